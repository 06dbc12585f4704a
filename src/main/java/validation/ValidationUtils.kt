/*
 * Checks of counts the list screens show or hide views by: the events list shows while its count is
 * a valid (above zero) one.
 */
package validation

object ValidationUtils {
    @JvmStatic
    fun isValidCode(value: Int?): Boolean = value != null && value > 0
}
