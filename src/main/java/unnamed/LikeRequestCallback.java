/*
 * Handles the response of a like request sent by ParentLikeClickListener. Only when the parsed
 * code is "0" does it raise the model's like count by one, show the new count and the pressed
 * icon, and mark the model liked.
 */
package unnamed;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.BaseResults;

import org.jetbrains.annotations.NotNull;

public class LikeRequestCallback extends RequestCallback<String> {

    public final ParentLikeClickListener clickListener;

    public LikeRequestCallback(ParentLikeClickListener likeClickListener) {
        clickListener = likeClickListener;
    }

    @Override
    public void onSuccess(@NotNull String t) {
        BaseResults r= (BaseResults) JsonUtils.fromJson(t, JsonUtils.getType(BaseResults.class, String.class));
        // Any other code leaves the model and the row's views unchanged.
        if(r.code.equals("0")){
            clickListener.model.setLikeNum(clickListener.model.getLikeNum()+1);
            clickListener.binding.tvLikeNum.setText(String.valueOf(clickListener.model.getLikeNum()));

            ImageLoader.loadResource(clickListener.binding.ivLike, R.mipmap.like_pre);
            clickListener.model.setLikeFlag(true);
        }


    }
}
