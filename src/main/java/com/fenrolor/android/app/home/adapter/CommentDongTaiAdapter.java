package com.fenrolor.android.app.home.adapter;

/**
 * 说明：动态评论的适配器。VideoDetailActivity keeps a field of this type but shows its comments through
 * its own comment list, so nothing more is needed here.
 */
public class CommentDongTaiAdapter {
}
