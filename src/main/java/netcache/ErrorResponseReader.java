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

    public ErrorResponseReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    // Returns null for a 2xx response, otherwise a message with the URL, status code and error body.
    public final String getErrorMessage() {
        boolean succeeded = false;
        // An IOException here leaves succeeded false, so the response is treated as a failure. The second
        // status read below then decides the outcome.
        try {
            if (connection.getResponseCode() / 100 == 2) {
                succeeded = true;
            }
        } catch (IOException unused) {
        }
        if (succeeded) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(connection.getURL());
            sb.append(". Failed with ");
            sb.append(connection.getResponseCode());
            sb.append("\n");
            InputStream errorStream = connection.getErrorStream();
            // A reply without an error body gives no stream; the message then ends at the status.
            if (errorStream == null) {
                return sb.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder body = new StringBuilder();
            try {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    body.append(line);
                    body.append('\n');
                }
            } finally {
                // A failure while closing is ignored so it cannot replace the body already read.
                try {
                    bufferedReader.close();
                } catch (Exception unused2) {
                }
            }
            return sb.append(body.toString()).toString();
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
