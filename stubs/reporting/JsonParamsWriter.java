// Stand-in for Google Mobile Ads' internal request-logging params writer.
package reporting;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
