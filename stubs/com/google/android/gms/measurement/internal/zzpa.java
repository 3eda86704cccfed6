// Stand-in for the measurement SDK's sGTM upload row (row id w, payload B).
package com.google.android.gms.measurement.internal;

public class zzpa {
    public long w;
    public Object B;
}
