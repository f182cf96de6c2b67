package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * A MultiTypeAdapter row type of the comment lists, bound on the screen (activity) that shows it.
 */
public abstract class BaseBindingAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {
    /**
     * The screen the rows are bound on, held as long as this delegate lives.
     */
    public final Activity activity;

    public BaseBindingAdapter(Activity activity) {
        this.activity = activity;
    }
}
