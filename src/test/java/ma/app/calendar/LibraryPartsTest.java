/*
 * Checks that ErrorResponseReader turns a failed fetch without an error body into a message built
 * from the URL and the status code.
 */
package ma.app.calendar;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import netcache.ErrorResponseReader;

/** Library parts that the app carries: the message of a failed fetch. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void aFailedFetchWithoutAnErrorBodyIsToldByItsStatus() throws Exception {
        // Its abstract methods are overridden as no-ops, so no connection is made; only the status
        // (404) and the null error stream are given.
        HttpURLConnection noBody = new HttpURLConnection(new URL("http://localhost/animation.json")) {
            @Override
            public int getResponseCode() {
                return 404;
            }

            @Override
            public InputStream getErrorStream() {
                return null;
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
        // The expected message names the full URL and the status, and ends with a newline.
        assertEquals("Unable to fetch http://localhost/animation.json. Failed with 404\n",
                new ErrorResponseReader(noBody).getErrorMessage());
    }
}
