// Stand-in for a Google Mobile Ads internal future callback (o = success, s = failure).
package com.google.android.gms.internal.ads;

public interface kw {
    void o(Object result);

    void s(Throwable error);
}
