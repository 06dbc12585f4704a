// Stand-in for the LaunchDarkly Android SDK (the client configuration under its shrunk name z_2).
package com.launchdarkly.sdk.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class z_2 {
    /** Mobile keys by environment name; "default" is the primary environment. */
    public final Map<String, String> a;
    public final Object serviceEndpoints;
    public final h_2 dataSource;
    public final h_2 events;
    public final h_2 http;
    public final boolean offline;
    public final Object logAdapter;

    public z_2(Map<String, String> mobileKeys, Object serviceEndpoints, h_2 dataSource, h_2 events, h_2 http,
               boolean offline, Object logAdapter) {
        this.a = Collections.unmodifiableMap(new HashMap<>(mobileKeys));
        this.serviceEndpoints = serviceEndpoints;
        this.dataSource = dataSource;
        this.events = events;
        this.http = http;
        this.offline = offline;
        this.logAdapter = logAdapter;
    }
}
