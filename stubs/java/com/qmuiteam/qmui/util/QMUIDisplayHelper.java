package com.qmuiteam.qmui.util;

import android.content.Context;

/**
 * Stand-in for QMUI's display helper: turns sp into pixels.
 */
public class QMUIDisplayHelper {

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
