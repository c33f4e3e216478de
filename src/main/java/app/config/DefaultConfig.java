package app.config;

import h.a.a.b.a;

/**
 * Stateless singleton that the base initializer installs as the default handler.
 */
final public class DefaultConfig implements a {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {

    }

}
