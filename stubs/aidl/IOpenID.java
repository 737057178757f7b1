/* Stand-in for the HeyTap OpenID service's AIDL interface (a marker here; calls go through OpenIdProxy). */
package aidl;

public interface IOpenID extends android.os.IInterface {
}
