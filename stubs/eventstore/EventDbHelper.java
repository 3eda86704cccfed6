// Stand-in for Google datatransport's SchemaManager (the events database helper).
package eventstore;

import android.content.Context;

public final class EventDbHelper {
    public static final int SCHEMA_VERSION = 1;

    public EventDbHelper(Context context, String name, int version) {
    }
}
