// Stand-in for Play services' binder proxy for IAccountAccessor.
package common;

import android.os.IBinder;

public class BinderProxy implements AccountAccessor {
    private final IBinder remote;

    public BinderProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
