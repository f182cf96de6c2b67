package unnamed;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Result of the media picker for a screen: call() gets the picked media; cancelling does nothing.
 */
public abstract class OnResultCallback implements OnResultCallbackListener<LocalMedia> {
    protected final Context context;

    public OnResultCallback(Context context) {
        this.context = context;
    }

    public abstract void call(ArrayList<LocalMedia> result);

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        call(result);
    }

    @Override
    public void onCancel() {
    }
}
