// Stand-in for a Google Mobile Ads internal successful load outcome.
package com.google.android.gms.internal.ads;

import results.LoadResult;

public final class pt {
    public pt(int kind, LoadResult result) {
    }
}
