// Stand-in for the Google Mobile Ads remote ad manager interface; k3 = set the full-screen callback.
package C2;

import android.os.RemoteException;

public interface L_2 {
    void k3(t_2 callback) throws RemoteException;
}
