// Stand-in for the date picker's formatter type that unnamed.ZeroPadDateFormatter implements.
package unnamed;

public interface DateFormatter {
    String formatMonth(int month);

    String formatDay(int day);

    String formatYear(int year);
}
