/*
 * Reports whether a permission request ended granted or denied, via two methods.
 */
package pl.minerex.aktywna.interfaces;

public interface CallbackPermissions {
    void onGranted();
    void onDenied();
}
