/*
 * A screen's state as app.ui.common.showMessageJob tells it apart: a screen that has loaded
 * (SuccessState) or failed (ErrorState) shows its message in the snackbar, any other state as a
 * toast. The caller reads no member of them.
 */
package state

interface UiState

open class SuccessState : UiState

open class ErrorState : UiState
