package app.animation

/** The scope of an animated visibility's content. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
