package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for the name the app uses for photoeditor's PhotoFilter, with the same constants.
 */
public enum l {
    NONE, AUTO_FIX, BLACK_WHITE, BRIGHTNESS, CONTRAST, CROSS_PROCESS, DOCUMENTARY, DUE_TONE, FILL_LIGHT,
    FISH_EYE, FLIP_VERTICAL, FLIP_HORIZONTAL, GRAIN, GRAY_SCALE, LOMISH, NEGATIVE, POSTERIZE, ROTATE,
    SATURATE, SEPIA, SHARPEN, TEMPERATURE, TINT, VIGNETTE
}
