package unnamed;

/**
 * OnFunctionClickListener whose actions do nothing until overridden.
 */
public abstract class DialogCallback implements OnFunctionClickListener {
    @Override
    public void onPositiveClick(String auth, Boolean black) {
    }

    @Override
    public void onDeleteClick() {
    }

    @Override
    public void onEditClick() {
    }
}
