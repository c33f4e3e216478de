package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's tab segment; a linked pager turns with a tab click, and a page
 * change selects the tab.
 */
public class QMUITabSegment extends LinearLayout {

    private final List<QMUITab> tabs = new ArrayList<>();
    private ViewPager pager;
    private int selected;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUITabBuilder tabBuilder() {
        return new QMUITabBuilder();
    }

    public QMUITabSegment addTab(QMUITab tab) {
        tabs.add(tab);
        return this;
    }

    /**
     * Each tab becomes a plain TextView with its icon on top and no indicator, unlike QMUI's own
     * tab views.
     */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            int index = i;
            view.setOnClickListener(v -> select(index));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(selected);
    }

    /**
     * autoRefresh is ignored here; QMUI uses it to rebuild the tabs from the pager adapter's page
     * titles.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            QMUITab tab = tabs.get(i);
            boolean on = i == index;
            TextView view = (TextView) getChildAt(i);
            view.setText(tab.text);
            view.setSelected(on);
            view.setTypeface(on ? tab.selectedTypeface : tab.normalTypeface);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, on ? tab.selectedTextSize : tab.normalTextSize);
            view.setCompoundDrawablesWithIntrinsicBounds(null, on ? tab.selectedIcon : tab.normalIcon, null, null);
        }
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index, false);
        }
    }
}
