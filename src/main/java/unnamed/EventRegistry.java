package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screens that are alive to hear app updates (key and data) through updateUi.
 */
public class EventRegistry {
    /**
     * Copy-on-write: a pass over the list sees a fixed snapshot, even if a listener registers or
     * unregisters meanwhile.
     */
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    public interface Listener {
        void updateUi(int key, Object data);
    }

    public static void register(Listener listener) {
        // A listener is held once, however often it registers.
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregister(Listener listener) {
        LISTENERS.remove(listener);
    }
}
