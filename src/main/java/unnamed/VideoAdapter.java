/*
 * A BaseAdapter over a list of VideoInfo owned by the caller; each cell reuses the photo picker's
 * item layout. selectItem stores one position and redraws the whole grid. getView shows the mask
 * only at that position, so at most one cell is masked, and -1 means none. Entries flagged carmera
 * show a centred stock camera icon instead of a frame loaded by Glide, and they hide the length
 * label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrolor.android.R;
import com.fenrolor.android.app.home.model.VideoInfo;

import java.util.List;
import java.util.Locale;

/**
 * Grid of local videos for the video picker: a frame of each video with its length; the one
 * picked is masked. A camera entry shows the camera icon.
 */
public class VideoAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoInfo> videos;
    /**
     * -1 matches no position, so no cell is masked until selectItem is called.
     */
    private int selectedPosition = -1;

    public VideoAdapter(Context context, List<VideoInfo> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void selectItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public VideoInfo getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells keep their earlier state, so both branches below reset the scale type,
        // the image and the label's visibility.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_picker, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.photo_picker_iv);
        View mask = convertView.findViewById(R.id.photo_picker_mask_view);
        TextView length = convertView.findViewById(R.id.tv_index);
        VideoInfo video = videos.get(position);
        if (video.carmera) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(android.R.drawable.ic_menu_camera);
            length.setVisibility(View.GONE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(video.getPath()).into(imageView);
            // The duration is in milliseconds and is truncated to whole seconds: 125400 ms gives
            // 125 s, shown as 02:05. Minutes do not roll over into hours, so 3725 s shows as
            // 62:05.
            long seconds = video.getDuration() / 1000L;
            length.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
            length.setVisibility(View.VISIBLE);
        }
        mask.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
