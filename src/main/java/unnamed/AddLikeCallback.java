/*
 * Applies a successful add-like reply to the comment row held by the click listener. The JSON body
 * is parsed as BaseResults, and only code "0" changes anything.
 */
package unnamed;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.BaseResults;

import org.jetbrains.annotations.NotNull;

public class AddLikeCallback extends RequestCallback<String> {
    public final LikeClickListener clickListener;

    public AddLikeCallback(LikeClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(@NotNull String s) {
        BaseResults results = (BaseResults) JsonUtils.fromJson(s, JsonUtils.getType(BaseResults.class, String.class));
        // The count goes up by one before the text is set, so the label shows the new value. The
        // icon and the flag then mark the item as liked.
        if (results.code.equals("0")) {
            clickListener.model.setLikeNum(clickListener.model.getLikeNum() + 1);
            clickListener.binding.tvLikeNum.setText(String.valueOf(clickListener.model.getLikeNum()));
            ImageLoader.loadResource(clickListener.binding.ivLike, R.mipmap.like_pre);
            clickListener.model.setLikeFlag(true);
        }
    }
}
