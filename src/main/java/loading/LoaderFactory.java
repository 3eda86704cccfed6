/*
 * Builds the month fragment's UriLoader: the fragment prepares and builds its uri first and is
 * marked loaderReady, then the loader starts reading at once.
 */
package loading;

import app.picker.CalendarFragment;
import loader.UriLoader;

/** Makes the month view's loader for its fragment and starts it. */
public final class LoaderFactory {
    private final CalendarFragment owner;

    private LoaderFactory(CalendarFragment owner) {
        this.owner = owner;
    }

    public static LoaderFactory forOwner(CalendarFragment owner) {
        return new LoaderFactory(owner);
    }

    public UriLoader createLoader(CalendarFragment fragment) {
        fragment.prepareLoad();
        fragment.uri = fragment.buildUri();
        // Results go to the factory's owner through owner.onEventsLoaded, which need not be the
        // fragment passed in.
        UriLoader loader = new UriLoader(owner, fragment.uri);
        fragment.loaderReady = true;
        loader.startLoading();
        return loader;
    }
}
