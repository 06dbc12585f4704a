package app.lifecycle.compose

/** The scope a LifecycleStartEffect's block runs in. */
typealias StartStopEffectScope = androidx.lifecycle.compose.LifecycleStartStopEffectScope
