// Stand-in for the measurement SDK's sGTM upload-status update (status, row id, payload).
package com.google.android.gms.measurement.internal;

public class zzag {
    public zzag(int status, long rowId, Object payload) {
    }
}
