// Stand-in for a Play services task listener (holder, start time, kind) and the ads SDK's latency recorder.
package parcel;

import com.google.android.gms.internal.ads.Vk;

public class TaskCallback {
    public TaskCallback(Object holder, long startMillis, int kind) {
    }

    public static void recordLatency(Vk target, String name, long millis) {
    }
}
