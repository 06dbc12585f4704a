package common

import androidx.annotation.StringRes

/** Checks on resource ids held in screen states, where 0 means "not chosen yet". */
object ResourceIds {
    @JvmStatic
    fun isSet(@StringRes id: Int): Boolean = id != 0
}
