/*
 * Fixed attribute id array: three platform attributes followed by one literal id.
 */
package tai.ju.yoooo;

public final class StyleableIds {
    public static final int[] ATTRS = { android.R.attr.fadingEdgeLength, android.R.attr.divider,
            android.R.attr.requiresFadingEdge, 2130968874 };
}
