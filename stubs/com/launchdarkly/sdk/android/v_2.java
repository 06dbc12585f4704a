// Stand-in for the LaunchDarkly Android SDK (context modifier under its shrunk name v_2).
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;

public interface v_2 {
    LDContext x(LDContext context);
}
