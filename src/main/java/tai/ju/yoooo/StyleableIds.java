package tai.ju.yoooo;

/**
 * Attribute IDs for a styleable array. Order matters, since index lookups depend on this position.
 */
public final class StyleableIds {
    public static final int[] ATTRS = { 16842976, 16843049, 16843685, 2130968874 };
}
