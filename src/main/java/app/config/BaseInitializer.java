package app.config;

/**
 * Subclasses inherit the one-time static install of the default handler.
 */
public abstract class BaseInitializer {
    // Install the default handler only when none has been set yet
    static {
        if (h.a.a.c.a.a() == null) {
            h.a.a.c.a.b(DefaultConfig.INSTANCE);
        }
    }
}
