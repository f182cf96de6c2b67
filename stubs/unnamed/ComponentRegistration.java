// Stand-in for Glide's package-private RegistersComponents, which unnamed.ComponentRegistrar implements.
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public interface ComponentRegistration {
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
