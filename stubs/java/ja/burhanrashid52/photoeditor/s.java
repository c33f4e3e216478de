package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for the name the app uses for photoeditor's TextStyleBuilder: i sets the text colour.
 */
public class s extends TextStyleBuilder {

    public void i(int color) {
        withTextColor(color);
    }
}
