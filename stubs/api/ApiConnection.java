// Stand-in for Play services' GoogleApiManager connection (zabq).
package api;

import com.google.android.gms.common.ConnectionResult;

public class ApiConnection {
    public void onConnectionFailed(ConnectionResult result, Exception error) {
    }
}
