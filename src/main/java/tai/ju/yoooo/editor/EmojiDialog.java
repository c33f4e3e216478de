/*
 * Shows a grid of fixed emoji in a dialog. A tap draws that emoji into a bitmap, hands it to the
 * listener, and dismisses the sheet. Every dismissal, including the one after a pick, also calls
 * onEmojiDialogDismissed. The listener must be set before the grid is tapped or the dialog
 * dismissed.
 */
package tai.ju.yoooo.editor;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;

import tai.ju.yoooo.R;

/**
 * The sticker sheet: a grid of emoji; the one tapped is drawn into a bitmap and handed on.
 */
public class EmojiDialog extends DialogFragment {

    /**
     * Grid positions index this array directly, so its order is the order shown.
     */
    private static final String[] EMOJIS = {"😀", "😂", "😍", "😎", "😭", "😡", "👍", "🎉", "❤", "⭐", "🌸", "🐱"};

    public interface EmojiListener {
        void onEmojiSelected(Bitmap bmp);

        void onEmojiDialogDismissed();
    }

    private EmojiListener listener;

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.dialog_emoji, container, false);
        // Reuses the filter cell layout, putting each emoji string into its R.id.name text view.
        grid.setAdapter(new ArrayAdapter<>(inflater.getContext(), R.layout.item_filter, R.id.name, EMOJIS));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // The bitmap is handed on before dismiss, so the listener sees onEmojiSelected first
            // and onEmojiDialogDismissed after it.
            listener.onEmojiSelected(draw(EMOJIS[position]));
            dismiss();
        });
        return grid;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether or not an emoji was picked.
        listener.onEmojiDialogDismissed();
    }

    /**
     * Sizes the bitmap to the emoji at a text size of 120: the width is the measured advance, and
     * the height is descent minus ascent. Ascent is negative, so drawing at y = -ascent puts the
     * top of the glyph at the top edge. For ascent -111 and descent 29, the bitmap is 140 high
     * with its baseline at 111.
     */
    private static Bitmap draw(String emoji) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(120);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(emoji)),
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(emoji, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
