// Stand-in for a Google Mobile Ads internal supplier of a wrapped banner view.
package com.google.android.gms.internal.ads;

import wrapper.WrappedObject;

public interface aw {
    WrappedObject b_8();
}
