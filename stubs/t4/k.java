// Stand-in for Firebase Crashlytics' CrashlyticsController (its workers e).
package t4;

public class k {
    public final Workers e = new Workers();

    /** Stand-in for Crashlytics' workers (the common worker a). */
    public static final class Workers {
        public final u4.b_2 a = new u4.b_2();
    }
}
