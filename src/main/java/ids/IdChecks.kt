/*
 * The check the quick-contacts callback makes on its count: a positive number of direct messages to send opens the
 * message thread list with it; anything else (0, or -1 for none) opens the channel instead.
 */
package ids

object IdChecks {
    @JvmStatic
    fun isValid(count: Int): Boolean = count > 0
}
