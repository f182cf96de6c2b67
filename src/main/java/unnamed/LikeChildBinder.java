/*
 * Binds the child comment rows of a comment list, showing avatar, name, optional reply target,
 * decoded content, formatted time, like count and like icon. An avatar tap opens the author's
 * detail page. A like tap goes to a new LikeClickListener that posts to likeUrl or cancelLikeUrl.
 * A reply tap reaches the OnReplyClickListener set through setReplyListener. Each of these actions
 * sits behind a login check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.R;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.CommentChildModel;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.databinding.ItemCommentChildBinding;

import java.util.List;

public class LikeChildBinder extends BaseBindingAdapter<CommentChildModel, DataBindingHolder<ItemCommentChildBinding>> {
    public LikeChildBinder.OnReplyClickListener listener;
    public String likeUrl;
    /**
     * Both URLs stay null when the one-argument constructor is used, and LikeClickListener posts
     * to them as they are.
     */
    public String cancelLikeUrl;

    public LikeChildBinder(Activity activity) {
        super(activity);
    }

    public LikeChildBinder(Activity activity, String likeUrl, String cancelLikeUrl) {
        super(activity);
        this.likeUrl = likeUrl;
        this.cancelLikeUrl = cancelLikeUrl;
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemCommentChildBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        ItemCommentChildBinding binding = ItemCommentChildBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DataBindingHolder<>(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemCommentChildBinding> holder, CommentChildModel item) {
        ItemCommentChildBinding binding = holder.getBinding();
        // The margin check uses the holder's current layout position to look at the previous
        // adapter item.
        int position = holder.getLayoutPosition();
        List<Object> datas = this.getAdapterItems();
        RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // 紧跟在父评论后面的子评论留出顶部间距
        if (position > 0 && datas.get(position - 1) instanceof CommentParentModel) {
            // Example: if the item at position 2 is a CommentParentModel, the child at position 3
            // gets a 10 dp top margin.
            rootLayoutParams.setMargins(0, DensityUtils.dp2px(10f), 0, 0);
        } else {
            // Margins are reset in every other case because recycled holders keep the layout
            // params from their last bind.
            rootLayoutParams.setMargins(0, 0, 0, 0);
        }
        binding.ivLogo.setOnClickListener(v -> openUserDetail(item, v));
        binding.ivLogo.setTag(item);
        ImageLoader.load(binding.ivLogo, item.getCommentImg());
        // The name, the reply name and the content all pass through DensityUtils.decode before
        // display.
        binding.tvName.setText(DensityUtils.decode(item.getCommentNickName()));

        // An empty reply name hides the second name view; a non-empty one is shown with its
        // decoded text.
        if (TextUtils.isEmpty(item.getReplyNickName())) {
            binding.tvName1.setText(DensityUtils.decode(item.getReplyNickName()));
            binding.tvName1.setVisibility(View.GONE);
        } else {
            binding.tvName1.setText(DensityUtils.decode(item.getReplyNickName()));
            binding.tvName1.setVisibility(View.VISIBLE);
        }

        binding.tvContent.setText(DensityUtils.decode(item.getContext()));
        binding.tvTime.setText(DateUtils.formatTime(item.getCreateTime()));
        binding.tvLikeNum.setText(String.valueOf(item.getLikeNum()));
        binding.tvLikeNum.setTag(item);

        // The icon follows the model's like flag, which the like callbacks change after a
        // successful request.
        if (item.getLikeFlag())
            ImageLoader.loadResource(binding.ivLike, R.mipmap.like_pre);
        else
            ImageLoader.loadResource(binding.ivLike, R.mipmap.like_nor);
        // A fresh listener on each bind carries this item and this binding, so the like callbacks
        // update that model and those views.
        binding.areaLike.setOnClickListener(new LikeClickListener(this, item, binding));
        binding.tvReplay.setOnClickListener(v -> onReplyClick(holder, item, v));
    }

    private void openUserDetail(CommentChildModel item, View v) {
        // Avatar taps check needLogin, while reply taps check isLogin.
        if (LoginHelper.needLogin()) {
            LoginHelper.toLogin(activity);
        } else {
            UserDetailActivity.launch(item.getTdId(), activity);
        }
    }

    private void onReplyClick(DataBindingHolder<ItemCommentChildBinding> holder, CommentChildModel item, View v) {
        if (!LoginHelper.isLogin()) {
            LoginHelper.toLogin(activity);
            return;
        }

        if (listener != null) {
            // The position is read at click time, not at bind time. Nothing happens if no listener
            // is set.
            listener.onReplyClick(holder.getLayoutPosition(), item);
        }
    }

    public void setReplyListener(LikeChildBinder.OnReplyClickListener listener) {
        this.listener = listener;
    }

    public interface OnReplyClickListener {
        void onReplyClick(int position, CommentChildModel item);
    }
}
