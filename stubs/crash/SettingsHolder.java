// Stand-in for Firebase Crashlytics' settings-loaded continuation owner (its controller).
package crash;

public class SettingsHolder {
    public ReportController controller;
}
