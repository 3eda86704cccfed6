// Stand-in for Firebase Crashlytics' parsed settings.
package settings;

public class Settings {
}
