package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options shared by the album grid and the user banner: the image fills its view.
 */
public class DefaultRequestOptions {
    /**
     * centerCrop scales the image to cover the view and cuts off the overflow.
     */
    public static final RequestOptions DEFAULT = new RequestOptions().centerCrop();
}
