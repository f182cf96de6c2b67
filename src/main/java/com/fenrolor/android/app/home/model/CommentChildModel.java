/*
 * Adds nothing to CommentModel; the inherited class check keeps it unequal to sibling types.
 */
package com.fenrolor.android.app.home.model;

public class CommentChildModel extends CommentModel {
    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }
}
