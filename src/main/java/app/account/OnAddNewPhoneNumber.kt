/*
 * An event of type ThreadEvent that carries a phone-number string, which may be null.
 */
package app.account

data class OnAddNewPhoneNumber(
    val number: String?,
) : ThreadEvent
