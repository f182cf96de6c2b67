/*
 * Applies a successful cancel-like reply to the comment row held by the click listener. The JSON
 * body is parsed as BaseResults, and only code "0" changes anything.
 */
package unnamed;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.BaseResults;

import org.jetbrains.annotations.NotNull;

public class CancelLikeCallback extends RequestCallback<String> {
    public final LikeClickListener clickListener;

    public CancelLikeCallback(LikeClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(@NotNull String s) {
        BaseResults results = (BaseResults) JsonUtils.fromJson(s, JsonUtils.getType(BaseResults.class, String.class));
        // The count drops by one before the text is set, so the label shows the new value. The
        // icon and the flag then mark the item as not liked.
        if (results.code.equals("0")) {
            clickListener.model.setLikeNum(clickListener.model.getLikeNum() - 1);
            clickListener.binding.tvLikeNum.setText(String.valueOf(clickListener.model.getLikeNum()));
            ImageLoader.loadResource(clickListener.binding.ivLike, R.mipmap.like_nor);
            clickListener.model.setLikeFlag(false);
        }
    }
}
