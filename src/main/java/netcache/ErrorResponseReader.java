package netcache;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Builds a readable failure message from an HTTP connection. Closing it disconnects that
 * connection.
 */
public final class ErrorResponseReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorResponseReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    // Returns null for a 2xx response, otherwise a message with the URL, status code and error body.
    public final String getErrorMessage() {
        HttpURLConnection httpURLConnection = this.connection;
        boolean z = false;
        // An IOException here leaves z false, so the response is treated as a failure. The second
        // status read below then decides the outcome.
        try {
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                z = true;
            }
        } catch (IOException unused) {
        }
        if (z) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(httpURLConnection.getURL());
            sb.append(". Failed with ");
            sb.append(httpURLConnection.getResponseCode());
            sb.append("\n");
            InputStream errorStream = httpURLConnection.getErrorStream();
            // A reply without an error body gives no stream; the message then ends at the status.
            if (errorStream == null) {
                return sb.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder sb2 = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb2.append(readLine);
                    sb2.append('\n');
                }
            } finally {
                // A failure while closing is ignored so it cannot replace the body already read.
                try {
                    bufferedReader.close();
                } catch (Exception unused2) {
                }
            }
            return sb.append(sb2.toString()).toString();
        } catch (IOException e) {
            // When reading fails, the exception message is returned in place of the built text.
            logging.Logger.warn("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
