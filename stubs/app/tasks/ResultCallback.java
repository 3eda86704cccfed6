// Stand-in for AndroidX profileinstaller's ProfileInstaller.DiagnosticsCallback result method.
package app.tasks;

import java.io.Serializable;

public interface ResultCallback {
    void onResultReceived(int code, Serializable data);
}
