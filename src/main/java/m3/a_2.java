/*
 * Base binder stub with two modes chosen by constructor. The no-argument form sets w to 1 and
 * decodes a fixed set of transaction codes, acknowledging each; the descriptor form sets w to 0,
 * registers itself under that descriptor, and hands every code to t1, which subclasses override.
 */
package m3;

import api.SignInHandler;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class a_2 extends Binder implements IInterface {

    public final int w;

    public a_2() {
        this.w = 1;
    }

    @Override
    public final IBinder asBinder() {
        return switch (this.w) {
            case 0 -> this;
            default -> this;
        };
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.w) {
            case 0:
                // Codes up to IBinder.LAST_CALL_TRANSACTION (0x00ffffff) must carry the interface
                // token; higher codes go to Binder's own handling first and, if it declines, fall
                // through to t1.
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return t1(code, data, reply);
            default:
                boolean isLarge = true;
                // Same header check as mode 0, but a declined high code falls on to the switch
                // below.
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                // Codes 3, 4, 6, 7 and 9 only consume their payload and are acknowledged; code 8
                // is the only one that acts on its data.
                switch (code) {
                    case 3:
                        ConnectionResult result = (ConnectionResult) k3.a_2.a(data, ConnectionResult.CREATOR);
                        zaa resolutionData = (zaa) k3.a_2.a(data, zaa.CREATOR);
                        k3.a_2.b(data);
                        break;
                    case 4:
                        Status status = (Status) k3.a_2.a(data, Status.CREATOR);
                        k3.a_2.b(data);
                        break;
                    case 6:
                        Status status2 = (Status) k3.a_2.a(data, Status.CREATOR);
                        k3.a_2.b(data);
                        break;
                    case 7:
                        Status status3 = (Status) k3.a_2.a(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) k3.a_2.a(data, GoogleSignInAccount.CREATOR);
                        k3.a_2.b(data);
                        break;
                    case 8:
                        zak signInResponse = (zak) k3.a_2.a(data, zak.CREATOR);
                        k3.a_2.b(data);
                        // Code 8 assumes this instance is a SignInHandler; any other subclass receiving it
                        // throws ClassCastException.
                        SignInHandler callback = (SignInHandler) this;
                        // Work is posted to SignInHandler's handler rather than run on the binder thread
                        // that delivered the call.
                        callback.y.post(new app.tasks.TaskRunnable(callback, signInResponse, 20, false));
                        break;
                    case 9:
                        zag getServiceResponse = (zag) k3.a_2.a(data, zag.CREATOR);
                        k3.a_2.b(data);
                        break;
                    // Unrecognized codes, such as 5, return false without writing a reply.
                    default:
                        return false;
                }
                // Handled codes end with an empty success reply and return true.
                reply.writeNoException();
                return isLarge;
        }
    }

    /**
     * Default for descriptor mode: no code is handled, so every transaction fails unless a
     * subclass overrides this.
     */
    public boolean t1(int code, Parcel data, Parcel reply) {
        return false;
    }

    public a_2(String descriptor) {
        this.w = 0;
        // Afterwards queryLocalInterface with the same descriptor returns this object to callers
        // in the same process.
        attachInterface(this, descriptor);
    }
}
