/*
 * Binds comment models to comment item views for a list adapter. Each bind fills the avatar,
 * names, text, time, like count and like icon, and installs fresh click handlers. Avatar and like
 * clicks check LoginHelper.needLogin, and reply clicks check LoginHelper.isLogin; when login is
 * needed, they send the user to the login flow instead. Like clicks go through
 * ParentLikeClickListener, which reads this binder's activity and like URLs. Its request callbacks
 * then update the same model and binding that were bound here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.R;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.databinding.ItemCommentParentBinding;

public class ParentCommentBinder extends BaseBindingAdapter<CommentParentModel, DataBindingHolder<ItemCommentParentBinding>> {

    public interface OnCommentClickListener {

        void onCommentClick(int position, CommentParentModel commentModel);
    }

    /**
     * May stay null; the reply handler checks for that before calling it.
     */
    public OnCommentClickListener listener;
    /**
     * Like and cancel-like endpoints read by ParentLikeClickListener when it posts a request.
     */
    public String likeUrl;
    public String cancelLikeUrl;

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    public ParentCommentBinder(Activity activity) {
        super(activity);
    }

    /**
     * ParentLikeClickListener uses these URLs. The one-argument constructor leaves them null.
     */
    public ParentCommentBinder(Activity activity, String likeUrl, String cancelLikeUrl) {
        super(activity);
        this.likeUrl = likeUrl;
        this.cancelLikeUrl = cancelLikeUrl;
    }


    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemCommentParentBinding> holder, CommentParentModel model) {

        ItemCommentParentBinding binding = holder.getBinding();

        ImageView logoView = binding.ivLogo;
        // A new listener is set on every bind, replacing the one from any earlier model shown in
        // this recycled view. It captures the model, so a click opens the user bound at that
        // moment.
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When LoginHelper.needLogin() is true, LoginHelper.i runs instead of opening the user
                // page.
                if (LoginHelper.needLogin()) {
                    LoginHelper.toLogin(activity);
                } else {
                    UserDetailActivity.launch(model.getTdId(), activity);
                }
            }
        });
        // The model is also stored as the view's tag, so code holding only the view can reach its
        // comment.
        logoView.setTag(model);
        ImageLoader.load(logoView, model.getCommentImg());

        binding.tvName.setText(DensityUtils.decode(model.getCommentNickName()));
        // The reply name view is hidden when there is no reply nickname and shown otherwise. Its
        // text is set in both branches, so a recycled view never keeps an old name.
        if (TextUtils.isEmpty(model.getReplyNickName())) {
            binding.tvName1.setVisibility(View.GONE);
            binding.tvName1.setText(DensityUtils.decode(model.getReplyNickName()));
        } else {
            binding.tvName1.setVisibility(View.VISIBLE);
            binding.tvName1.setText(DensityUtils.decode(model.getReplyNickName()));
        }

        binding.tvContent.setText(DensityUtils.decode(model.getContext()));
        binding.tvTime.setText(DateUtils.formatTime(model.getCreateTime()));
        // The count is rendered from the model, the same value the like callbacks change by one
        // before redrawing it.
        binding.tvLikeNum.setText(String.valueOf(model.getLikeNum()));
        binding.tvLikeNum.setTag(model);

        // The icon follows the model's like flag, so a recycled row shows the state of its current
        // comment.
        if (model.getLikeFlag()) {
            ImageLoader.loadResource(binding.ivLike, R.mipmap.like_pre);
        } else {
            ImageLoader.loadResource(binding.ivLike, R.mipmap.like_nor);
        }
        // The like handler gets this binder, the model and the binding, so a response can update
        // this exact row without rebinding.
        binding.areaLike.setOnClickListener(new ParentLikeClickListener(this, model, binding));

        binding.tvReplay.setOnClickListener(view -> {
            if (LoginHelper.isLogin()) {
                if (listener != null) {
                    // getLayoutPosition is read at click time, not at bind time, so the position
                    // reflects the row's current place in the list.
                    listener.onCommentClick(holder.getLayoutPosition(), model);
                }
            } else {
                LoginHelper.toLogin(activity);
            }

        });

    }

    @NonNull
    @Override
    public DataBindingHolder<ItemCommentParentBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list attaches the item view itself; the holder wraps
        // the inflated root.
        return new DataBindingHolder<>(ItemCommentParentBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
    }


}
