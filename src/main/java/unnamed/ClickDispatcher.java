package unnamed;

import android.view.View;

/**
 * Click listener of a data binding: hands each click to the binding with the id of the view it
 * came from.
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final ClickCallback listener;
    private final int sourceId;

    public ClickDispatcher(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // One dispatcher per view; sourceId tells the shared callback which view was clicked.
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
