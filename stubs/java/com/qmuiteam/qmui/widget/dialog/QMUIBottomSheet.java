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
 * BottomListSheetBuilder.
 */
public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
    }

    /**
     * Builds the sheet; a sheet that may be dragged away also closes on a touch outside.
     */
    public static class BottomListSheetBuilder {

        /** Told of the item clicked, with its position and text. */
        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private String title;
        private boolean center;
        private boolean cancelRow;
        private boolean allowDrag;
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder setGravityCenter(boolean center) {
            this.center = center;
            return this;
        }

        public BottomListSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BottomListSheetBuilder setAddCancelBtn(boolean cancelRow) {
            this.cancelRow = cancelRow;
            return this;
        }

        public BottomListSheetBuilder setAllowDrag(boolean allowDrag) {
            this.allowDrag = allowDrag;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomListSheetBuilder addItem(String item) {
            items.add(item);
            return this;
        }

        public QMUIBottomSheet build() {
            QMUIBottomSheet dialog = new QMUIBottomSheet(context);
            LinearLayout sheet = new LinearLayout(context);
            sheet.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                row(sheet, title);
            }
            for (int i = 0; i < items.size(); i++) {
                int position = i;
                TextView row = row(sheet, items.get(i));
                row.setOnClickListener(v -> listener.onClick(dialog, v, position, items.get(position)));
            }
            if (cancelRow) {
                row(sheet, "取消").setOnClickListener(v -> dialog.dismiss());
            }
            // Here, allowDrag only decides whether a touch outside cancels the sheet, and the
            // sheet cannot be dragged. In the library, allowDrag lets the user drag the sheet down
            // to dismiss it.
            dialog.setCanceledOnTouchOutside(allowDrag);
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
