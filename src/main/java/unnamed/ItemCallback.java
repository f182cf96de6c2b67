/*
 * Listener for item selection, with a deprecated no-op default for added items.
 */
package unnamed;

import java.util.List;

public interface ItemCallback {

    void onItemSelected(ItemSelection selection);

    @Deprecated
    default void onItemsAdded(List<ItemEntry> items) {}
}
