// Stand-in for Firebase Crashlytics' SettingsProvider.
package B4;

public class d_2 {
}
