/*
 * Builds the text tool's dialog from a layout holding a text field and a row of swatches. The
 * chosen colour is kept in a one-slot array that the swatch taps update, and it also tints the
 * typed text as a preview. Confirming reports the text and colour; the negative button or
 * cancelling reports onCancel. addSwatches is shared with the brush sheet.
 */
package tai.ju.yoooo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.function.IntConsumer;

import tai.ju.yoooo.R;

/**
 * The text tool's dialog: a text field and colour choices; confirm hands on the text and colour.
 */
public class ColorPicker {

    /**
     * Fully opaque ARGB colours; index 5 is 0xFF2196F3.
     */
    static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0};

    public interface ColorPickerListener {
        void onCancel();

        void onConfirm(String text, int color);
    }

    private final Activity activity;

    private ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public static ColorPicker with(Activity activity) {
        return new ColorPicker(activity);
    }

    public void show(ColorPickerListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_color_picker, null);
        EditText text = view.findViewById(R.id.text);
        // A one-element array lets the swatch lambda change the colour. It starts at COLORS[0], so
        // confirming without tapping a swatch reports the first colour.
        int[] color = {COLORS[0]};
        addSwatches(view.findViewById(R.id.colors), picked -> {
            color[0] = picked;
            // The typed text takes the picked colour at once, as a preview.
            text.setTextColor(picked);
        });
        // The negative button and a cancel, such as back or a tap outside, both end in onCancel;
        // only the positive button hands on text and colour.
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm(text.getText().toString(), color[0]))
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    /**
     * Adds a swatch per colour to the row; a tap marks that swatch and hands on its colour.
     */
    static void addSwatches(LinearLayout row, IntConsumer listener) {
        // One swatch per entry in COLORS, added in array order, so child index i of the row has
        // COLORS[i].
        for (int color : COLORS) {
            View swatch = new View(row.getContext());
            swatch.setBackgroundColor(color);
            // Every swatch starts dimmed; none shows as picked until the first tap.
            swatch.setAlpha(0.4f);
            swatch.setOnClickListener(v -> {
                // All children of the row are dimmed before the tapped one is lit, so the row
                // should hold only swatches.
                for (int i = 0; i < row.getChildCount(); i++) {
                    row.getChildAt(i).setAlpha(0.4f);
                }
                v.setAlpha(1f);
                listener.accept(color);
            });
            // A width of 0 with weight 1 splits the row equally among the swatches; each is 96
            // pixels high.
            row.addView(swatch, new LinearLayout.LayoutParams(0, 96, 1));
        }
    }
}
