// Stand-in for Firebase Crashlytics' FileStore (its root directory).
package files;

import java.io.File;

public final class FileStore {
    public File rootDir;
}
