package unnamed;

/**
 * Records a tracking event by its code in the log.
 */
public class TrackUtils {

    public static void track(int code) {
        // Only writes a log line tagged TrackUtils with the event code.
        LogUtils.log("TrackUtils", "event " + code);
    }
}
