/*
 * Shows a bottom sheet with colour swatches and opacity and size seek bars. Each change is passed
 * to the listener as it happens, and dismissing reports onTextDialogDismissed. The listener must
 * be set before the view is created, because the method references below capture it at that point.
 */
package tai.ju.yoooo.editor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import java.util.function.IntConsumer;

import tai.ju.yoooo.R;

/**
 * The brush sheet: colour choices, opacity and size, each change handed on as it is made.
 */
public class TextDialog extends DialogFragment {

    public interface TextDialogListener {
        void onColorChanged(int value);

        void onOpacityChanged(int value);

        void onBrushSizeChanged(int value);

        void onTextDialogDismissed();
    }

    private TextDialogListener listener;

    public void setListener(TextDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The brush sheet layout must hold a colours row and seek bars with the ids opacity and
        // size.
        View view = inflater.inflate(R.layout.dialog_brush, container, false);
        // The swatches come from ColorPicker.addSwatches, so the brush offers the same colours as
        // the text tool. listener::onColorChanged is evaluated here, so a null listener fails at
        // this point.
        ColorPicker.addSwatches(view.findViewById(R.id.colors), listener::onColorChanged);
        watch(view.findViewById(R.id.opacity), listener::onOpacityChanged);
        watch(view.findViewById(R.id.size), listener::onBrushSizeChanged);
        return view;
    }

    /**
     * The dialog's window exists by onStart, so it can be moved to the bottom of the screen here.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal.
        listener.onTextDialogDismissed();
    }

    /**
     * Passes the raw progress value on for every change, whether the user made it or code set it,
     * because fromUser is not checked.
     */
    private static void watch(SeekBar bar, IntConsumer change) {
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                change.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
