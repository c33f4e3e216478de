package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's bottom sheet: a dialog at the bottom of the screen listing the items of its
 * builder e_2.
 */
public class b extends Dialog {

    public b(Context context) {
        super(context);
    }

    /**
     * Builder: k sets the title, m adds an item, o the item listener, n centres the items, i adds a
     * cancel row, j lets a touch outside close the sheet; a builds the dialog.
     */
    public static class e_2 {

        /** Told of the item clicked, with its position and text. */
        public interface c {
            void a(b dialog, View itemView, int position, String tag);
        }

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private String title;
        private boolean center;
        private boolean cancelRow;
        private boolean cancelOutside;
        private c listener;

        public e_2(Context context) {
            this.context = context;
        }

        public e_2 n(boolean center) {
            this.center = center;
            return this;
        }

        public e_2 k(String title) {
            this.title = title;
            return this;
        }

        public e_2 i(boolean cancelRow) {
            this.cancelRow = cancelRow;
            return this;
        }

        public e_2 j(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public e_2 o(c listener) {
            this.listener = listener;
            return this;
        }

        public e_2 m(String item) {
            items.add(item);
            return this;
        }

        public b a() {
            b dialog = new b(context);
            LinearLayout sheet = new LinearLayout(context);
            sheet.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                row(sheet, title);
            }
            for (int i = 0; i < items.size(); i++) {
                int position = i;
                TextView row = row(sheet, items.get(i));
                row.setOnClickListener(v -> listener.a(dialog, v, position, items.get(position)));
            }
            if (cancelRow) {
                row(sheet, "取消").setOnClickListener(v -> dialog.dismiss());
            }
            dialog.setCanceledOnTouchOutside(cancelOutside);
            dialog.setContentView(sheet);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private TextView row(LinearLayout sheet, String text) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setPadding(40, 30, 40, 30);
            row.setGravity(center ? Gravity.CENTER : Gravity.START);
            sheet.addView(row);
            return row;
        }
    }
}
