package flags

/** The class chat feature flags under the name the thread list imports them by. */
typealias FeatureFlagManager = app.flags.FeatureFlagManager
