/*
 * Receives the gallery result for EditTheCoverActivity and switches its cover from a video frame
 * to the picked image. It writes the image path into the activity, shows the image on the add
 * button and in the large preview, and reveals the delete button. It also clears the frame state,
 * so that a later confirm returns the path.
 */
package com.fenrolor.android.app.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import unnamed.LocalMediaUtils;
import unnamed.OnResultCallback;

public class CoverPickCallback extends OnResultCallback {
	
	private final EditTheCoverActivity activity;
	
	public CoverPickCallback(EditTheCoverActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void call(ArrayList<LocalMedia> resources) {
		// Only the first picked item is used.
		activity.coverPath = LocalMediaUtils.getPath(resources.get(0));
		if (!TextUtils.isEmpty(activity.coverPath)) {
			activity.getCoverBinding().deleteButton.setVisibility(View.VISIBLE);
			Glide.with(activity)
					.load(activity.coverPath)
					.into(activity.getCoverBinding().addButton);
			Bitmap decoded = BitmapFactory.decodeFile(activity.coverPath);
			if (decoded != null) {
				activity.displayBitmap(decoded.copy(Bitmap.Config.ARGB_8888, true));
			}
			// Setting selectTime to -1 and coverBitmap to null makes onConfirmClick return
			// coverPath with no frame time. Removing the thumb drops the old frame marker from the
			// seek bar.
			activity.selectTime = -1;
			activity.getCoverBinding().seekBar.setThumb(null);
			activity.coverBitmap = null;
		}
	}
}
