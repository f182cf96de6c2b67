/*
 * Sends the post-init-complete callback across a binder as a parcel, with the IGmsCallbacks
 * interface descriptor passed to the base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public final class GmsCallbacksProxy extends BinderProxyBase implements GmsCallbacks {
    public GmsCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void sendConnectionInfo(int statusCode, IBinder iBinder, zzj connectionInfo) throws RemoteException { throw null; }

    @Override
    public final void sendPostInitComplete(int statusCode, IBinder iBinder, Bundle bundle) throws RemoteException {
        // Fields are written as status, binder, then bundle, and the receiving side reads them in
        // this same order, so reordering them would misparse the transaction.
        Parcel parcel = obtainData();
        parcel.writeInt(statusCode);
        parcel.writeStrongBinder(iBinder);
        ParcelWriter.writeParcelable(parcel, bundle);
        // Transaction code 1 selects the post-init-complete method on the remote side.
        sendTransaction(1, parcel);
    }

    @Override
    public final void sendAccountValidation(int statusCode, Bundle bundle) throws RemoteException {
        throw null;
    }
}
