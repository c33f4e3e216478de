package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI's top bar: a row of left buttons, the title and right buttons.
 */
public class QMUITopBarLayout extends LinearLayout {

    private final TextView title;

    /**
     * The buttons and the weighted title are direct children of this LinearLayout. The library's
     * top bar layout is instead a FrameLayout that wraps its own top bar view.
     */
    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    public ImageButton addLeftImageButton(int drawableId, int id) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(drawableId);
        return add(button, id, 0);
    }

    public Button addLeftTextButton(String text, int id) {
        return add(textButton(text), id, 0);
    }

    public Button addRightTextButton(String text, int id) {
        return add(textButton(text), id, getChildCount());
    }

    private Button textButton(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        return button;
    }

    private <T extends View> T add(T view, int id, int index) {
        view.setId(id);
        addView(view, index);
        return view;
    }
}
