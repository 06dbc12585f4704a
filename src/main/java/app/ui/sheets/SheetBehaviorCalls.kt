// Bottom sheet behaviour calls of the sheets' show listener (BottomSheetShowListener) under the shrunk names its code uses.
package app.ui.sheets

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Moves the sheet to [state] (3 expanded, 4 collapsed, 5 hidden). */
internal fun BottomSheetBehavior<*>.K(state: Int) {
    this.state = state
}
