// Stand-in for Play services' messenger wrapper around the service binder.
package parcel;

import android.os.IBinder;
import android.os.RemoteException;

public class MessengerWrapper {
    public MessengerWrapper(IBinder binder) throws RemoteException {
    }
}
