package tai.ju.yoooo.editor;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * What the editor's filter strip reports.
 */
public interface EditorCallbacks {
    /**
     * Called with the filter whose strip cell was tapped.
     */
    void onFilterSelected(PhotoFilter item);
}
