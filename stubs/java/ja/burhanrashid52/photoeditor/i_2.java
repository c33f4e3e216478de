package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the name the app uses for photoeditor's OnPhotoEditorListener: i is a text edit,
 * a a view added, j a view removed, g and d the start and end of a view's change.
 */
public interface i_2 extends OnPhotoEditorListener {
    void j(v item, int cnt);

    void i(View view, String content, int pos);

    void g(v item);

    void d(v item);

    void a(v item, int pos);

    @Override
    default void onEditTextChangeListener(View rootView, String text, int colorCode) {
        i(rootView, text, colorCode);
    }

    @Override
    default void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        a(v.valueOf(viewType.name()), numberOfAddedViews);
    }

    @Override
    default void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        j(v.valueOf(viewType.name()), numberOfAddedViews);
    }

    @Override
    default void onStartViewChangeListener(ViewType viewType) {
        g(v.valueOf(viewType.name()));
    }

    @Override
    default void onStopViewChangeListener(ViewType viewType) {
        d(v.valueOf(viewType.name()));
    }

    @Override
    default void onTouchSourceImage(MotionEvent event) {
    }
}
