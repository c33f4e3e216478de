package app.config;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Subclasses inherit the one-time static install of the default handler.
 */
public abstract class BaseInitializer {
    // Install the default handler only when none has been set yet
    static {
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(DefaultConfig.INSTANCE);
        }
    }
}
