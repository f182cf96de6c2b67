/*
 * Click handler for the like area of a comment row. It either sends the user to login, or posts a
 * like or cancel-like request with the comment id. The request is bound to the binder's activity
 * lifecycle, and its callback receives this listener to reach the model and binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.databinding.ItemCommentParentBinding;
import com.rxjava.rxlife.RxLife;

public class ParentLikeClickListener implements View.OnClickListener {

    public final ParentCommentBinder binder;
    public final CommentParentModel model;
    public final ItemCommentParentBinding binding;

    public ParentLikeClickListener(ParentCommentBinder parentCommentBinder, CommentParentModel commentParentModel, ItemCommentParentBinding itemCommentParentBinding) {
        this.binder = parentCommentBinder;
        this.model = commentParentModel;
        binding = itemCommentParentBinding;
    }

    @Override
    public void onClick(View v) {
        if (LoginHelper.needLogin()) {
            LoginHelper.toLogin(binder.activity);
        } else {
            // The model's current flag picks the request. A liked comment posts to the cancel-like
            // URL and an unliked one to the like URL, each sending the model id as "id". The flag
            // changes only when a success response arrives, so a second click before then repeats
            // the same request.
            if (model.getLikeFlag()) {
                // binder.activity must be an AppCompatActivity, or the cast throws.
                HttpRequest.postJson(binder.cancelLikeUrl).add("id", model.getId()).asString().to(RxLife.to((AppCompatActivity) binder.activity)).subscribe(new UnlikeRequestCallback(this));

            } else {
                // RxLife.to ties the subscription to the activity, so the request is dropped when
                // the activity goes away.
                HttpRequest.postJson(binder.likeUrl).add("id", model.getId()).asString().to(RxLife.to((AppCompatActivity) binder.activity)).subscribe(new LikeRequestCallback(this));
            }
        }
    }
}
