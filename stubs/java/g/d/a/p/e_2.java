package g.d.a.p;

import android.content.Context;

/**
 * Stand-in for QMUI's display helper: k turns sp into pixels.
 */
public class e_2 {

    public static int k(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
