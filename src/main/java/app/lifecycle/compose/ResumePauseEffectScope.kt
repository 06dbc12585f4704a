package app.lifecycle.compose

/** The scope a LifecycleResumeEffect's block runs in. */
typealias ResumePauseEffectScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
