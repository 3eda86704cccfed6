// Stand-in for Firebase Crashlytics' settings environment.
package services;

public class SettingsEnvironment {
}
