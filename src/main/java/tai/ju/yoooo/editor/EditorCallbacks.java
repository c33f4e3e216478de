package tai.ju.yoooo.editor;

import ja.burhanrashid52.photoeditor.l;

/**
 * What the editor's filter strip reports.
 */
public interface EditorCallbacks {
    void onFilterSelected(l item);
}
