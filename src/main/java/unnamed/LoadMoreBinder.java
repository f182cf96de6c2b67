package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.app.home.model.LoadMoreModel;
import com.fenrolor.android.databinding.ItemCommentLoadMoreBinding;

/**
 * The footer under a comment's replies. With replies not yet shown (sonCommentCount > 0, or -1
 * after folding) it offers to open them; once some are shown (-2) it offers more until all are
 * (isExpand), and to fold them.
 */
public class LoadMoreBinder extends BaseBindingAdapter<LoadMoreModel, DataBindingHolder<ItemCommentLoadMoreBinding>> {
    private OnFoldListener onFoldListener;
    private OnLoadMoreListener onLoadMoreListener;

    public interface OnFoldListener {
        void onFold(int position, LoadMoreModel item);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position, LoadMoreModel item);
    }

    public LoadMoreBinder(Activity activity) {
        super(activity);
    }

    public void setOnFoldListener(OnFoldListener onFoldListener) {
        this.onFoldListener = onFoldListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemCommentLoadMoreBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new DataBindingHolder<>(ItemCommentLoadMoreBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemCommentLoadMoreBinding> holder, LoadMoreModel item) {
        ItemCommentLoadMoreBinding binding = holder.getBinding();
        binding.progressBar.setVisibility(View.GONE);
        int count = item.getSonCommentCount();
        if (count > 0) {
            binding.tvMore.setText("展开" + count + "条回复");
            binding.llExpandLoadMore.setVisibility(View.VISIBLE);
            binding.llFold.setVisibility(View.GONE);
        } else if (count == -1) {
            binding.tvMore.setText("展开回复");
            binding.llExpandLoadMore.setVisibility(View.VISIBLE);
            binding.llFold.setVisibility(View.GONE);
        } else {
            binding.tvMore.setText("展开更多回复");
            binding.llExpandLoadMore.setVisibility(item.isExpand() ? View.GONE : View.VISIBLE);
            binding.tvMoreFold.setText("收起");
            binding.llFold.setVisibility(View.VISIBLE);
        }
        binding.llExpandLoadMore.setOnClickListener(v -> {
            if (onLoadMoreListener != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                onLoadMoreListener.onLoadMore(holder.getBindingAdapterPosition(), item);
            }
        });
        binding.llFold.setOnClickListener(v -> {
            if (onFoldListener != null) {
                onFoldListener.onFold(holder.getBindingAdapterPosition(), item);
            }
        });
    }
}
