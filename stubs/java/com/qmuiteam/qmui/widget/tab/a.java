package com.qmuiteam.qmui.widget.tab;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for a QMUI tab: what the builder c gave it.
 */
public class a {
    Drawable normalIcon;
    Drawable selectedIcon;
    String text;
    int normalTextSize;
    int selectedTextSize;
    Typeface normalTypeface;
    Typeface selectedTypeface;
}
