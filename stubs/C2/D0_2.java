// Stand-in for the ads SDK's AdRequest.Builder internals (network extras b, test devices d).
package C2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class D0_2 {
    public final Bundle b = new Bundle();
    public final Set<String> d = new HashSet<>();
}
