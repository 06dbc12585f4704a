// Stand-in for the LaunchDarkly Android SDK (the platform state under the shrunk name c_2: network and foreground).
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class c_2 {
    public final Application application;
    public final e_2 taskExecutor;
    public final x_2.Logger logger;

    public c_2(Application application, e_2 taskExecutor, x_2.Logger logger) {
        this.application = application;
        this.taskExecutor = taskExecutor;
        this.logger = logger;
    }

    /** Whether the device has a connected network. */
    @SuppressWarnings("deprecation")
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
