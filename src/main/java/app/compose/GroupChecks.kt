package app.compose

import androidx.compose.runtime.Composer

object GroupChecks {
    /** Groups.restartGroupChanged: next replace group under [key], and whether [value] changed. */
    @JvmStatic
    fun nextGroupChanged(composer: Composer, byInstance: Boolean, key: Int, value: Any?): Boolean =
        Groups.restartGroupChanged(composer, byInstance, key, value)
}
