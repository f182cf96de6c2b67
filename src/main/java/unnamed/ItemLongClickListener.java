package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on a list item: its holder, adapter position and the pressed view.
 */
public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
