/*
 * Popup callback for deleting a post the current user wrote; RecommendFragment creates it with the
 * tapped post and its adapter position.
 */
package com.fenrolor.android.app.home.fragment;

import android.view.View;

import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.viewmodel.RecommendViewModel;

import unnamed.PopupClickListener;

public class DeleteCardListener extends PopupClickListener {
    public final LogModel model;
    public final int position;
    public final RecommendFragment recommendFragment;

    public DeleteCardListener(RecommendFragment recommendFragment, LogModel model, int position) {
        this.recommendFragment = recommendFragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onLeftClick(View v) {
        // Base handling runs first, then the delete is requested by post id, and the position is
        // passed along so that onDeleteCardResult can remove that row.
        super.onLeftClick(v);
        ((RecommendViewModel) RecommendFragment.viewModelOf(recommendFragment)).deleteCard(model.getId(), position);
    }
}
