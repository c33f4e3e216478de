package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for the name the app uses for photoeditor's ViewType, with the same constants.
 */
public enum v {
    BRUSH_DRAWING, TEXT, IMAGE, EMOJI
}
