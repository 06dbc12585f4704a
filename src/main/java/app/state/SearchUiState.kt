/*
 * The receiver of a text field's keyboard action (the search key), under the name FocusClearCallback
 * takes it by: the documents search clears focus when the search key is pressed.
 */
package app.state

typealias SearchUiState = androidx.compose.foundation.text.KeyboardActionScope
