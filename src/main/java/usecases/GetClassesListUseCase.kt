// Compose's float Animatable under the name the merged lambda's offset branch reads it by (app.actions.a_2 case 23).
package usecases

typealias GetClassesListUseCase = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
