// Input checks of the settings screens.
package app.util.checks

object Inputs {
    /** Whether [value] holds text (not null, not empty). */
    @JvmStatic
    fun isFilled(value: CharSequence?): Boolean = !value.isNullOrEmpty()
}
