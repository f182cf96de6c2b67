/*
 * Lets a subclass override only the buttons it handles, such as onLeftClick alone; a click on any
 * other button is ignored.
 */
package unnamed;

import android.view.View;

/**
 * OnWindowClickListener whose buttons do nothing until overridden.
 */
public abstract class PopupClickListener implements OnWindowClickListener {
    @Override
    public void onLeftClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTopClick(View view) {
    }

    @Override
    public void onBottomClick(View view) {
    }
}
