/*
 * Integer size constants for layouts with no unit stated; several names share a value, such as
 * both margins at 6 and three paddings at 4.
 */
package unnamed;

public final class LayoutSizes {
    public static final int CORNER_RADIUS = 16;
    public static final int HEADER_HEIGHT = 38;
    public static final int ICON_SPACING = 3;
    public static final int MARGIN_LARGE = 6;
    public static final int MARGIN_SMALL = 6;
    public static final int NO_MARGIN = 0;
    public static final int PADDING_MEDIUM = 4;
    public static final int PADDING_SMALL = 4;
    public static final int TEXT_PADDING = 4;
}
