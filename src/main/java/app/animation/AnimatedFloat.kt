// Compose's animated Float (Animatable of a Float) under the name the offset callbacks use.
package app.animation

typealias AnimatedFloat = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
