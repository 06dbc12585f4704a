// Stand-in for the LaunchDarkly Android SDK (the log adapter under the shrunk name C_2): writes the SDK's log lines to android.util.Log.
package com.launchdarkly.sdk.android;

import android.util.Log;
import java.util.concurrent.atomic.AtomicBoolean;

public final class C_2 {
    /** Set once the adapter has been created, so it is only installed once. */
    public static final AtomicBoolean C = new AtomicBoolean(false);

    public final String tag;

    public C_2(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String message) {
        Log.println(priority, tag, message);
    }
}
