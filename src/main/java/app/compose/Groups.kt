package app.compose

import androidx.compose.runtime.Composer

/** Composer group steps shared by hand-written composition code. */
object Groups {
    /**
     * Ends the current replace group and starts the next one under [key], then tells whether
     * [value] changed since the last composition (compared by instance when [byInstance]).
     */
    fun restartGroupChanged(composer: Composer, byInstance: Boolean, key: Int, value: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return if (byInstance) composer.changedInstance(value) else composer.changed(value)
    }
}
