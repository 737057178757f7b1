/* Stand-in for the HeyTap OpenID AIDL proxy: holds the remote binder that calls are transacted on. */
package aidl;

import android.os.IBinder;

public class OpenIdProxy implements IOpenID {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
