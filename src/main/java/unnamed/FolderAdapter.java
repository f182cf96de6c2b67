/*
 * Feeds the photo picker's folder list: setFolders copies the given folders into its own list,
 * setCurrentIndex moves the tick, and both redraw. Adapter positions are folder indexes plus one,
 * because row 0 is the summary row. currentIndex also uses adapter positions, so 0 ticks all
 * pictures. Rows are FolderRow views built in code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrolor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Album folders of the photo picker. Row 0 is "all pictures"; rows from 1 are the folders, each
 * with cover, name and count. The current row is ticked.
 */
public class FolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<ImageFolder> folders = new ArrayList<>();
    private int currentIndex;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setFolders(List<ImageFolder> folders) {
        // Copied rather than kept, so later changes to the caller's list don't show until
        // setFolders is called again; null clears the list.
        this.folders.clear();
        if (folders != null) {
            this.folders.addAll(folders);
        }
        notifyDataSetChanged();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for all pictures, so with no folders the count is 1.
        return folders.size() + 1;
    }

    /** The folder at position, null for row 0 ("all pictures"). */
    @Override
    public ImageFolder getItem(int position) {
        return position == 0 ? null : folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are cast straight to FolderRow, which holds because this adapter returns
        // only FolderRow views.
        FolderRow row = convertView == null ? new FolderRow(context) : (FolderRow) convertView;
        if (position == 0) {
            // The total is summed on each bind: folders of 3 and 5 images show 8张.
            int total = 0;
            for (ImageFolder folder : folders) {
                total += folder.images.size();
            }
            row.name.setText(R.string.camerasdk_album_all);
            row.count.setText(total + "张");
            // The all-pictures row borrows the first folder's cover; with no folders or no cover,
            // null goes to the loader.
            ImageLoader.load(row.cover, folders.isEmpty() || folders.get(0).cover == null ? null : folders.get(0).cover.getPath());
        } else {
            ImageFolder folder = folders.get(position - 1);
            row.name.setText(folder.folderName);
            row.count.setText(folder.images.size() + "张");
            ImageLoader.load(row.cover, folder.cover == null ? null : folder.cover.getPath());
        }
        // INVISIBLE keeps the tick's space, so names line up whether or not a row is current.
        row.tick.setVisibility(position == currentIndex ? View.VISIBLE : View.INVISIBLE);
        return row;
    }

    /** A folder row: cover, name over count, tick. Also used by VideoFolderAdapter. */
    static class FolderRow extends LinearLayout {
        final ImageView cover;
        final TextView name;
        final TextView count;
        final ImageView tick;

        FolderRow(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(context, 12);
            // Vertical padding is half the horizontal padding: 12dp at the sides, 6dp at top and
            // bottom.
            setPadding(padding, padding / 2, padding, padding / 2);
            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(cover, new LayoutParams(dp(context, 64), dp(context, 64)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            texts.addView(name);
            count = new TextView(context);
            count.setTextColor(0xFF999999);
            texts.addView(count);
            // Width 0 with weight 1 lets the texts fill the space between the 64dp cover and the
            // 20dp tick.
            addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tick = new ImageView(context);
            tick.setImageResource(R.mipmap.ic_check_round_true);
            addView(tick, new LayoutParams(dp(context, 20), dp(context, 20)));
        }

        /**
         * Truncates toward zero like the other dp helpers: 64dp at density 2.625 gives 168.
         */
        static int dp(Context context, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
