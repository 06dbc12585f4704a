package app.glide

/**
 * What a Glide load has produced so far: a placeholder drawable (Placeholder) or the loaded
 * resource (Resource), each with its LoadStatus.
 */
sealed class GlideState
