package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the name the app uses for photoeditor's PhotoEditor; each call hands on to it:
 * t brush mode, u/s/x brush colour, opacity and size, j text, i image, v filter, w listener, r
 * save as file. f_2 is its Builder, g_2 its OnSaveListener.
 */
public class k_2 {

    private final PhotoEditor editor;

    private k_2(PhotoEditor editor) {
        this.editor = editor;
    }

    public void t(boolean brushDrawingMode) {
        editor.setBrushDrawingMode(brushDrawingMode);
    }

    public void u(int color) {
        editor.setBrushColor(color);
    }

    public void s(int opacity) {
        editor.setOpacity(opacity);
    }

    public void x(int size) {
        editor.setBrushSize(size);
    }

    public void j(String text, s style) {
        editor.addText(text, style);
    }

    public void i(Bitmap image) {
        editor.addImage(image);
    }

    public void v(l filter) {
        editor.setFilterEffect(PhotoFilter.valueOf(filter.name()));
    }

    public void w(i_2 listener) {
        editor.setOnPhotoEditorListener(listener);
    }

    public void r(String path, q options, g_2 listener) {
        editor.saveAsFile(path, options.settings, listener);
    }

    public static class f_2 {
        private final PhotoEditor.Builder builder;

        public f_2(Context context, PhotoEditorView view) {
            builder = new PhotoEditor.Builder(context, view);
        }

        public f_2 j(boolean pinchTextScalable) {
            builder.setPinchTextScalable(pinchTextScalable);
            return this;
        }

        public k_2 i() {
            return new k_2(builder.build());
        }
    }

    /** Told where a save went: a with the path, onFailure with the error. */
    public interface g_2 extends PhotoEditor.OnSaveListener {
        void a(String path);

        @Override
        default void onSuccess(String imagePath) {
            a(imagePath);
        }
    }
}
