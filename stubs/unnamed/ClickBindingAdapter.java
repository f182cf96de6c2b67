// Stand-in for MVVMHabit's binding.viewadapter.view.ViewAdapter: click, visibility and background adapters of bound views.
package unnamed;

import android.view.View;
import android.widget.ImageView;

public class ClickBindingAdapter {
    /** Clicks within this many ms after a handled click are dropped when throttling. */
    public static final int CLICK_INTERVAL = 1000;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.uptimeMillis();
                if (isThrottleFirst && last != 0 && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                if (clickCommand != null) {
                    // Passes the clicked view; MVVMHabit's adapter calls execute() with no value.
                    clickCommand.execute(v);
                }
            }
        });
    }

    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setViewBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** value is a drawable id when isRes, otherwise a colour. */
    public static void setBackground(View view, int value, boolean isRes) {
        if (isRes) {
            view.setBackgroundResource(value);
        } else {
            view.setBackgroundColor(value);
        }
    }
}
