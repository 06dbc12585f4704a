// Stand-in for the LaunchDarkly Android SDK (a component configuration under its shrunk name h_2: 0 events, 1 HTTP, 2 data source).
package com.launchdarkly.sdk.android;

public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
