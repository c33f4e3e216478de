package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for the name the app uses for photoeditor's SaveSettings; its builder b hands on f to
 * setTransparencyEnabled, g to setClearViewsEnabled and e to build.
 */
public class q {

    final SaveSettings settings;

    private q(SaveSettings settings) {
        this.settings = settings;
    }

    public static class b {
        private final SaveSettings.Builder builder = new SaveSettings.Builder();

        public b f(boolean enabled) {
            builder.setTransparencyEnabled(enabled);
            return this;
        }

        public b g(boolean enabled) {
            builder.setClearViewsEnabled(enabled);
            return this;
        }

        public q e() {
            return new q(builder.build());
        }
    }
}
