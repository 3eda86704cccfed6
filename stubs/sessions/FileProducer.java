// Stand-in for the data-store file producer over the app context.
package sessions;

import android.content.Context;

public final class FileProducer {
    public FileProducer(Context context, int kind) {
    }
}
