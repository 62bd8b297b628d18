// A small stand-in for versionchecklib (com.allenliu.versionchecklib), which is not served.
// Called when the user turns down the update dialog of a mission that has this listener.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
