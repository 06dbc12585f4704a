package textfield

typealias VisualTransform = androidx.compose.ui.text.input.VisualTransformation
