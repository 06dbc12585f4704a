@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Compose's filter that hands pointer events to an Android view's onTouchEvent, and its state.
package pointer

typealias InteropFilter = androidx.compose.ui.input.pointer.PointerInteropFilter

typealias DispatchState = androidx.compose.ui.input.pointer.PointerInteropFilter.DispatchToViewState
