package keyboard

import android.view.Window
import android.view.WindowManager
import app.ui.keyboard.SoftInputAdjust

/** Makes the window pan or resize its content for the soft keyboard. */
fun Window.applySoftInputMode(adjust: SoftInputAdjust) {
    setSoftInputMode(
        when (adjust) {
            SoftInputAdjust.ADJUST_PAN -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            SoftInputAdjust.ADJUST_RESIZE -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
    )
}
