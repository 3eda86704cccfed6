// Stand-in for the ads SDK's pending-signal holder (its deque a).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public class Gq {
    public final Deque a = new ArrayDeque();
}
