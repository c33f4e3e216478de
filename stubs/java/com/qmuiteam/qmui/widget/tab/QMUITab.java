package com.qmuiteam.qmui.widget.tab;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for a QMUI tab: what the QMUITabBuilder gave it.
 */
public class QMUITab {
    Drawable normalIcon;
    Drawable selectedIcon;
    String text;
    int normalTextSize;
    int selectedTextSize;
    Typeface normalTypeface;
    Typeface selectedTypeface;
}
