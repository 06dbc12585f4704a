package app.animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
