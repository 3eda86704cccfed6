// Stand-in for androidx.media's MediaSessionCompat under its short name (its class loader
// reads media bundles).
package android.support.v4.media.session;

public class a_2 {
}
