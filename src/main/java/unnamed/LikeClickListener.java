/*
 * Click handler for a comment row's like area. It toggles the like on the server and leaves the
 * row update to AddLikeCallback or CancelLikeCallback, which read model and binding from this
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrolor.android.app.home.model.CommentChildModel;
import com.fenrolor.android.databinding.ItemCommentChildBinding;
import com.rxjava.rxlife.RxLife;

public class LikeClickListener implements View.OnClickListener {
    public final LikeChildBinder likeChildBinder;
    public final CommentChildModel model;
    public final ItemCommentChildBinding binding;

    public LikeClickListener(LikeChildBinder likeChildBinder, CommentChildModel item, ItemCommentChildBinding binding) {
        this.likeChildBinder = likeChildBinder;
        this.model = item;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // A user who must log in is sent to login and no request is made. Otherwise the request
        // body carries the model id, and RxLife binds the subscription to the activity's
        // lifecycle, which needs the activity to be an AppCompatActivity.
        if (LoginHelper.needLogin()) {
            LoginHelper.toLogin(likeChildBinder.activity);
            return;
        }

        // 已点赞则取消点赞，否则点赞
        if (model.getLikeFlag())
            HttpRequest.postJson(likeChildBinder.cancelLikeUrl)
                    .add("id", model.getId())
                    .asString().to(RxLife.to((AppCompatActivity) likeChildBinder.activity))
                    .subscribe(new CancelLikeCallback(this));
        else
            HttpRequest.postJson(likeChildBinder.likeUrl)
                    .add("id", model.getId())
                    .asString().to(RxLife.to((AppCompatActivity) likeChildBinder.activity))
                    .subscribe(new AddLikeCallback(this));
    }
}
