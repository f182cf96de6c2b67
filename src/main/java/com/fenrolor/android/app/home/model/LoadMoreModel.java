/*
 * Adds a total count and an expanded flag to CommentModel; equals ignores both and still compares
 * only the five inherited fields.
 */
package com.fenrolor.android.app.home.model;

public class LoadMoreModel extends CommentModel {
    private boolean isExpand;
    private int total;

    public int getTotal() {
        return this.total;
    }

    public boolean isExpand() {
        return this.isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
