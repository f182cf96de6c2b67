/*
 * Formats date parts as text, padding single-digit months and days with a zero, so 7 gives "07".
 */
package unnamed;

public class ZeroPadDateFormatter implements DateFormatter {

    @Override
    public String formatMonth(int month) {
        return "" + (month < 10 ? "0" : "") + month;
    }

    @Override
    public String formatDay(int day) {
        return "" + (day < 10 ? "0" : "") + day;
    }

    @Override
    public String formatYear(int year) {
        // Years below 1000 get 1000 added, so 5 becomes "1005".
        if (year < 1000) year = year + 1000;
        return "" + year;
    }

}
