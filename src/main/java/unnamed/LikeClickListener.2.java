package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.databinding.ItemCommentParentBinding;

/**
 * Toggles a comment's like. It sends cancelLikeUrl if the comment is liked, else likeUrl, each
 * with the comment id.
 */
public class LikeClickListener implements View.OnClickListener {

    public final ParentCommentBinder binder;
    public final CommentParentModel model;
    public final ItemCommentParentBinding binding;

    public LikeClickListener(ParentCommentBinder parentCommentBinder, CommentParentModel commentParentModel, ItemCommentParentBinding itemCommentParentBinding) {
        this.binder = parentCommentBinder;
        this.model = commentParentModel;
        binding = itemCommentParentBinding;
    }

    @Override
    public void onClick(View v) {
        if (LoginHelper.needLogin()) {
            LoginHelper.toLogin(binder.context);
        } else {
            // Count, icon and flag change only in the request callbacks, after the server answers.
            if (model.getLikeFlag()) {
                // binder.context must be an AppCompatActivity, or the cast throws.
                HttpRequest.o0(binder.cancelLikeUrl).X0("id", model.getId()).q().F7(bl4.y((AppCompatActivity) binder.context)).b(new UnlikeRequestCallback(this));

            } else {
                HttpRequest.o0(binder.likeUrl).X0("id", model.getId()).q().F7(bl4.y((AppCompatActivity) binder.context)).b(new LikeRequestCallback(this));
            }
        }
    }
}
