package unnamed;

/**
 * The visibility dialog's actions: the chosen visibility and comment-blacklist flag, delete, edit.
 */
public interface OnFunctionClickListener {
    void onPositiveClick(String auth, Boolean black);

    void onDeleteClick();

    void onEditClick();
}
