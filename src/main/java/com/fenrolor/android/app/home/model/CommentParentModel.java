/*
 * Subtype of CommentModel with no members; equality comes from CommentModel's class-checked
 * equals.
 */
package com.fenrolor.android.app.home.model;

public class CommentParentModel extends CommentModel {
}
