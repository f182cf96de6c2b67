package unnamed;

/**
 * Label of a work's evidence record: status 0 is certified; any other is still waiting for
 * payment (its detail can't be opened yet).
 */
public class StatusFormatter {

    public static String formatStatus(int status) {
        // Only 0 gives the certified label. Every other value, negative ones included, reads as
        // waiting for payment.
        return status == 0 ? "已存证" : "待支付";
    }
}
