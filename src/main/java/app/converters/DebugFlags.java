/*
 * Holds two process-wide switches, both off until setFlags replaces them together.
 */
package app.converters;

public class DebugFlags {
    private static boolean debugEnabled = false;
    private static boolean traceEnabled = false;

    public static void setFlags(boolean debugEnabled, boolean traceEnabled) {
        DebugFlags.debugEnabled = debugEnabled;
        DebugFlags.traceEnabled = traceEnabled;
    }
}
