package flags

/** The feature-flag SDK's client, as the app installs it. */
typealias LaunchDarklyClient = com.launchdarkly.sdk.android.C_2
