package app.config;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stateless singleton that the base initializer installs as the default handler.
 */
final public class DefaultConfig implements Consumer<Throwable> {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {

    }

    /**
     * Reports an error that reached RxJava with no subscriber to take it.
     */
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

}
