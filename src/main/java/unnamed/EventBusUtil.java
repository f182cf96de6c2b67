package unnamed;

import com.fenrolor.android.bean.evnet.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an EventMessage with its type code and data on the default EventBus.
 */
public class EventBusUtil {

    public static <T> void post(int code, T data) {
        // Subscribers receive an EventMessage and tell events apart by its code.
        EventBus.getDefault().post(new EventMessage<>(code, data));
    }
}
