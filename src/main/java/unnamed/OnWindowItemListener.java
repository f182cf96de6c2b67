package unnamed;

/**
 * A choice in a popup window's list: its position and item (null where the row has none).
 */
public interface OnWindowItemListener {
    void onItemClick(int position, Object item);
}
