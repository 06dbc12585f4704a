package app.account

/**
 * The contact verification sheet's request to send a code to [phoneNumber] (the full number with
 * its country prefix); [otp] is the code typed so far, if any.
 */
data class ContactInfoEvent(val phoneNumber: String, val otp: String?)
