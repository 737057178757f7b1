/*
 * Binds the helper to the remote OpenID service. On connect it stores an IOpenID for the binder in
 * the helper's service field and wakes a thread waiting on the helper's lock. On disconnect it
 * clears that field.
 */
package app.openid;

import aidl.IOpenID;
import aidl.OpenIdProxy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdConnection implements ServiceConnection {

    public final OpenIdHelper client;

    public OpenIdConnection(OpenIdHelper client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        OpenIdHelper oUIDClient = this.client;
        IOpenID iInterface;
        if (iBinder == null) {
            iInterface = null;
        } else {
            // A binder from the same process yields its local IOpenID. Otherwise the raw binder is
            // wrapped in an OpenIdProxy so it can be called by transaction.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IOpenID)) {
                iInterface = (IOpenID) queryLocalInterface;
            } else {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = iBinder;
                iInterface = proxy;
            }
        }
        oUIDClient.service = iInterface;
        // Wake up the thread waiting for the binding.
        synchronized (this.client.lock) {
            this.client.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.client.service = null;
    }
}
