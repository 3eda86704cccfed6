// Stand-in for Firebase encoders' JSON encoder context; writes a value as a JSON scalar.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncoderContext {
    public final JsonWriter writer;

    public JsonEncoderContext(Writer out, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
    }

    public void encode(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else {
            // Other values become strings here; Firebase instead applies registered encoders and
            // nests collections.
            writer.value(String.valueOf(value));
        }
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
