// Stand-in for a library-internal object built around the Application.
package tasks;

import android.app.Application;

public final class ApplicationTask {
    public ApplicationTask(Application application) {
    }
}
