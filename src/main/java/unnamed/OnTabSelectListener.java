package unnamed;

/**
 * 指示器标签被选中。
 */
public interface OnTabSelectListener {
    void onTabSelected(int index);
}
