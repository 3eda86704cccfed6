// Stand-in for Dagger's DoubleCheck: wraps a factory as a provider of one shared instance.
package di;

import providers.SessionProvider;

public final class Memoized implements SessionProvider {
    private final Object instance;

    private Memoized(Object instance) {
        this.instance = instance;
    }

    /**
     * get() returns the factory object itself, unlike DoubleCheck, which returns the one instance
     * its wrapped provider creates.
     */
    public static SessionProvider of(Object factory) {
        return new Memoized(factory);
    }

    @Override
    public Object get() {
        return instance;
    }
}
