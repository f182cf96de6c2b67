/*
 * Lists video folders in rows that FolderAdapter.FolderRow builds in code. Each row shows the
 * folder's cover frame, its name and its number of entries. selectItem keeps one ticked position
 * and redraws the list. Rows are recycled by casting convertView, so this adapter works only with
 * views it produced itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.fenrolor.android.app.home.model.VideoFolderModel;

import java.util.List;

/**
 * Folders of the video picker, each with its first video's frame, name and count; the picked
 * folder is ticked.
 */
public class VideoFolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoFolderModel> folders;
    private int selectedPosition = -1;

    public VideoFolderAdapter(Context context, List<VideoFolderModel> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void selectItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public VideoFolderModel getItem(int position) {
        // Positions out of range, including -1 for no selection, give null instead of throwing.
        return position >= 0 && position < folders.size() ? folders.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderAdapter.FolderRow row = convertView == null ? new FolderAdapter.FolderRow(context) : (FolderAdapter.FolderRow) convertView;
        VideoFolderModel folder = folders.get(position);
        row.name.setText(folder.name);
        // A null list counts as zero entries; otherwise the count is the size of imageInfos.
        row.count.setText(folder.imageInfos == null ? "0" : String.valueOf(folder.imageInfos.size()));
        Glide.with(context).load(folder.cover == null ? null : folder.cover.getPath()).into(row.cover);
        // INVISIBLE keeps the tick's space, so the row content does not shift when the selection
        // moves.
        row.tick.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
