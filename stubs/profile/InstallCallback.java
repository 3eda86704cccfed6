// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback.
package profile;

import java.io.Serializable;

public interface InstallCallback {
    void onResultReceived(int resultCode, Serializable diagnostic);

    void onProfileCompressed();
}
