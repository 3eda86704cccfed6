// Stand-in for Guava's Futures.getDone.
package com.facebook.appevents;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class g_2 {
    private g_2() {
    }

    public static Object h(Future future) throws ExecutionException {
        try {
            // Waits here with no isDone check; Guava's getDone throws IllegalStateException on an
            // unfinished future.
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
