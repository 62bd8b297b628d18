// A small stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which is not served.
// The outcome of a permission request; for a combined request it stands for all the permissions.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;
    /** Refused, but the system would still ask again (the user did not tick "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
