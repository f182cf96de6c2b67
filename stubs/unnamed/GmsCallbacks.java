// Stand-in for Play services' IGmsCallbacks under the names unnamed.GmsCallbacksProxy implements.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public interface GmsCallbacks {
    void sendConnectionInfo(int statusCode, IBinder iBinder, zzj connectionInfo) throws RemoteException;

    void sendPostInitComplete(int statusCode, IBinder iBinder, Bundle bundle) throws RemoteException;

    void sendAccountValidation(int statusCode, Bundle bundle) throws RemoteException;
}
