/*
 * Turns millisecond timestamps into display strings: a relative form for recent times and fixed
 * date patterns otherwise, in the device's default time zone and locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示：评论、作品等的相对时间，以及日期时间。
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 相对时间（毫秒时间戳）：刚刚、x分钟前、x小时前、x天前；同一年内 MM-dd，更早 yyyy-MM-dd。
     */
    public static String formatTime(long time) {
        long now = System.currentTimeMillis();
        // A time in the future gives a negative diff, which falls under the first check and shows
        // as 刚刚.
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division floors: 59.9 minutes gives 59分钟前, and 90 minutes reaches the next
            // branch as 1小时前.
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(now);
        // Only the year decides the pattern, so a time ten days ago that falls before New Year
        // shows with its year.
        String pattern = then.get(Calendar.YEAR) == current.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 日期时间（毫秒时间戳）：yyyy-MM-dd HH:mm。
     */
    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
