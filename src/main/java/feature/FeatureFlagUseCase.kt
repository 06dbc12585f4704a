package feature

/** One of the school's feature flags, under the name the user metadata view model takes it by. */
typealias FeatureFlagUseCase = app.featureflags.FeatureFlagUseCase
