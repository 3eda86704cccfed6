// Stand-in for Play services' GoogleApiManager client callbacks (zabu).
package overlay;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public class ClientConnectionCallback {
    public Object apiManager;
    public Object apiKey;
    public boolean connected;
    public Object client;
    public Object accountAccessor;
    public Set scopes;

    public void onFailure(ConnectionResult result) {
    }
}
