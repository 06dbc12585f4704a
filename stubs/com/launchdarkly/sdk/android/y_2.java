// Stand-in for the LaunchDarkly Android SDK (the client interface under its shrunk name y_2).
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDValue;

/** A feature-flag client: j evaluates one flag, falling back to the given default. */
public interface y_2 {
    x_2.Evaluation j(String flagKey, LDValue defaultValue, boolean withReason);
}
