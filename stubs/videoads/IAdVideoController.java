// Stand-in for the ads SDK's remote video controller (IVideoController binder).
package videoads;

import android.os.RemoteException;

public interface IAdVideoController {
    void setLifecycleCallbacks(Object callbacks) throws RemoteException;
}
