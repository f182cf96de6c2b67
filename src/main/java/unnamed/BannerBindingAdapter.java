/*
 * Sets a Banner's adapter only when one is given.
 */
package unnamed;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

/**
 * Binding of a Banner to its adapter.
 */
public class BannerBindingAdapter {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setAdapter(Banner banner, BannerAdapter adapter) {
        // A null adapter leaves the banner as it was, keeping any adapter already set.
        if (adapter != null) {
            banner.setAdapter(adapter);
        }
    }
}
