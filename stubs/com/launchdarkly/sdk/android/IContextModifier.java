// Stand-in for the LaunchDarkly Android SDK (IContextModifier): rewrites the evaluation context before use.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;

public interface IContextModifier {
    LDContext modifyContext(LDContext context);
}
