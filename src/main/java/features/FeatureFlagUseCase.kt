package features

/** A remote feature flag (one definition, in app.featureflags). */
typealias FeatureFlagUseCase = app.featureflags.FeatureFlagUseCase
