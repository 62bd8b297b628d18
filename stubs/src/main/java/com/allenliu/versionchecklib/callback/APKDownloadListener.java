// A small stand-in for versionchecklib (com.allenliu.versionchecklib), which is not served.
// Progress of the APK download, called on the main thread.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    /** Percent done, 0 to 100. */
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
