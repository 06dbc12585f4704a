/*
 * What the contact verification sheet (ChatSheetState) is told beside the events of their own files:
 * the focus going back to the first code cell (SyncEvent, ResetEvent, RefreshEvent), the code typed,
 * the contact to save, and the platform's answer to it.
 */
package app.account

object SyncEvent : ThreadEvent

object ResetEvent : ThreadEvent

object RefreshEvent : ThreadEvent

/** The code typed so far ([newValue], digits). */
data class MessageEvent2(val newValue: String?) : ThreadEvent

/** Save [contactInfo] (a phone number, [contactType]) for [notificationType] notifications. */
data class ContactSaveEvent(
    val contactInfo: String,
    val notificationType: NotificationType,
    val contactType: String,
) : ThreadEvent

/** The platform verified [phoneNumber] with the code typed. */
data class ContactVerifiedEvent(val phoneNumber: String) : ThreadEvent

/** The platform refused the number or the code. */
data class ContactErrorEvent(val errorType: ErrorType) : ThreadEvent

/** The event says only that the code cells show (its text reads isVisible=true). */
val VerifyViewVisible.isVisible: Boolean
    get() = true

val OnSetCountryCode.countryCode: String
    get() = code

val FieldFocusChanged.focusedIndex: Int
    get() = index
