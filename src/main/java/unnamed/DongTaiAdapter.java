/*
 * Binds each LogModel into the home_item_dongtai_rv row through the shared recycler base. Every
 * visibility is set on each bind, so recycled rows carry nothing over from the item they showed
 * before.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseRecyclerAdapter;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.List;

/**
 * Feed of trends (动态): cover (a video shows a play mark and, without a cover, its first-second
 * snapshot), title, author and likes.
 */
public class DongTaiAdapter extends BaseRecyclerAdapter<LogModel> {

    public DongTaiAdapter(Activity activity, List<LogModel> items) {
        super(activity, items, R.layout.home_item_dongtai_rv);
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, LogModel item, int position) {
        ImageView cover = holder.getView(R.id.iv_works);
        String imageUrl = TextUtils.isEmpty(item.getCoverImg()) ? item.getFirstPicture() : item.getCoverImg();
        // Type 1 is treated as video. With no cover, the loader would otherwise get the raw video
        // URL, so a snapshot query is appended to firstPicture.
        if (item.getType() == 1) {
            holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getCoverImg())) {
                imageUrl = item.getFirstPicture() + "?x-oss-process=video/snapshot,t_1000,m_fast";
            }
        } else {
            holder.getView(R.id.iv_play).setVisibility(View.GONE);
        }
        ImageLoader.load(cover, imageUrl);
        // Title and nickname are held URL-encoded, so they are decoded before display.
        holder.setText(R.id.tv_title, DensityUtils.decode(item.getTitle()));
        holder.setText(R.id.tv_name, DensityUtils.decode(item.getPubNickName()));
        holder.setText(R.id.tv_like_num, String.valueOf(item.getLikeNum()));
        holder.getView(R.id.iv_liked).setVisibility(item.getLikeFlag() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_unliked).setVisibility(item.getLikeFlag() ? View.GONE : View.VISIBLE);
        // The status area is hidden on every bind in this feed.
        holder.getView(R.id.layout_status).setVisibility(View.GONE);
    }
}
