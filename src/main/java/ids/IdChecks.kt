/*
 * Id checks for contact ids: -1 is the "no user" sentinel that the contact rows pass for a channel entry.
 */
package ids

object IdChecks {
    @JvmStatic
    fun isValid(id: Int): Boolean = id != -1
}
