// Compose's animated float (an Animatable of a Float) under the name app/chat/composer/LambdaDispatcher.kt reads its
// horizontal offset from (app.animation.AnimatedFloat).
package app.animation

typealias AnimatedFloat = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
