package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;

import com.github.gzuliyujiang.wheelpicker.entity.SexEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Pickers of the profile editor: the birthday (yyyy-MM-dd) and the sex (1 男, 2 女, 0 保密).
 */
public class PickerUtils {

    /** What was picked: its text, and the picked item where there is one. */
    public interface OnPickedListener {
        void onPicked(String text, Object item);
    }

    /** A date picker starting at current (yyyy-MM-dd; today if it isn't a date), for dates up to today. */
    public static void showDatePicker(Activity activity, String current, OnPickedListener listener) {
        // Locale.ROOT keeps the digits ASCII, so the text matches yyyy-MM-dd whatever the device
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Calendar calendar = Calendar.getInstance();
        // An empty or malformed current throws ParseException and the picker opens at today.
        try {
            Date date = format.parse(current);
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException ignored) {
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // The picker's month is 0-based like Calendar's, so it passes through unchanged. Only
            // the date part is formatted.
            picked.set(year, month, dayOfMonth);
            listener.onPicked(format.format(picked.getTime()), null);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after today can't be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /** A list of the sexes with current checked; the item is the picked SexEntity. */
    public static void showSexPicker(Activity activity, String current, OnPickedListener listener) {
        // current is matched against the names, not the codes.
        SexEntity[] sexes = {new SexEntity("1", "男"), new SexEntity("2", "女"), new SexEntity("0", "保密")};
        String[] names = new String[sexes.length];
        // Stays -1, so nothing is checked, when current matches no name.
        int checked = -1;
        for (int i = 0; i < sexes.length; i++) {
            names[i] = sexes[i].getName();
            if (names[i].equals(current)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    // The text is the name, such as 保密; the code, such as "0", is on the
                    // SexEntity.
                    listener.onPicked(sexes[which].getName(), sexes[which]);
                })
                .show();
    }
}
