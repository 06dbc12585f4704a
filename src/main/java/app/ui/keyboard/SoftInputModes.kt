/*
 * Sets a window's keyboard adjustment and mirrors that choice in Compose state, which starts as
 * ADJUST_RESIZE before any call.
 */
package app.ui.keyboard

import android.view.Window
import android.view.WindowManager

object SoftInputModes {
  val softInputModeState = androidx.compose.runtime.mutableStateOf(SoftInputAdjust.ADJUST_RESIZE)

  fun applySoftInputMode(window: Window, mode: SoftInputAdjust) {
    val softInputModeFlag = when (mode) {
      SoftInputAdjust.ADJUST_PAN -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
      SoftInputAdjust.ADJUST_RESIZE -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }
    window.setSoftInputMode(softInputModeFlag)
    // The state is updated only after the window flag has been applied.
    softInputModeState.value = mode
  }
}
