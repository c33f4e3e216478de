package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for QMUI's tab builder: e/f set the normal and selected icons, h the text, i the text
 * sizes, j the typefaces, a builds the tab. b, g and k are icon tint and scale options that this
 * stand-in draws without.
 */
public class c {

    private Drawable normalIcon;
    private Drawable selectedIcon;
    private String text;
    private int normalTextSize;
    private int selectedTextSize;
    private Typeface normalTypeface;
    private Typeface selectedTypeface;

    public c j(Typeface normal, Typeface selected) {
        normalTypeface = normal;
        selectedTypeface = selected;
        return this;
    }

    public c g(float scale) {
        return this;
    }

    public c i(int normalSize, int selectedSize) {
        normalTextSize = normalSize;
        selectedTextSize = selectedSize;
        return this;
    }

    public c b(boolean tint) {
        return this;
    }

    public c k(boolean tint) {
        return this;
    }

    public c e(Drawable icon) {
        normalIcon = icon;
        return this;
    }

    public c f(Drawable icon) {
        selectedIcon = icon;
        return this;
    }

    public c h(String text) {
        this.text = text;
        return this;
    }

    public a a(Context context) {
        a tab = new a();
        tab.normalIcon = normalIcon;
        tab.selectedIcon = selectedIcon;
        tab.text = text;
        tab.normalTextSize = normalTextSize;
        tab.selectedTextSize = selectedTextSize;
        tab.normalTypeface = normalTypeface;
        tab.selectedTypeface = selectedTypeface;
        return tab;
    }
}
