package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for QMUI's tab builder. The icon scale and tint options are taken and
 * drawn without.
 */
public class QMUITabBuilder {

    private Drawable normalIcon;
    private Drawable selectedIcon;
    private String text;
    private int normalTextSize;
    private int selectedTextSize;
    private Typeface normalTypeface;
    private Typeface selectedTypeface;

    public QMUITabBuilder setTypeface(Typeface normal, Typeface selected) {
        normalTypeface = normal;
        selectedTypeface = selected;
        return this;
    }

    /**
     * The scale is ignored in this stub, whereas QMUI enlarges the selected icon by it.
     */
    public QMUITabBuilder setSelectedIconScale(float scale) {
        return this;
    }

    public QMUITabBuilder setTextSize(int normalSize, int selectedSize) {
        normalTextSize = normalSize;
        selectedTextSize = selectedSize;
        return this;
    }

    /**
     * Ignored here; QMUI tints the icon with the tab's colors when this is true.
     */
    public QMUITabBuilder setDynamicChangeIconColor(boolean tint) {
        return this;
    }

    public QMUITabBuilder skinChangeWithTintColor(boolean tint) {
        return this;
    }

    public QMUITabBuilder setNormalDrawable(Drawable icon) {
        normalIcon = icon;
        return this;
    }

    public QMUITabBuilder setSelectedDrawable(Drawable icon) {
        selectedIcon = icon;
        return this;
    }

    public QMUITabBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public QMUITab build(Context context) {
        QMUITab tab = new QMUITab();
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
