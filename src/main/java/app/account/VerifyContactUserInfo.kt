/*
 * Verify-contact state whose public constructor always sets smsEnabled to true.
 */
package app.account

data class VerifyContactUserInfo private constructor(
    val currentNumber : String,
    val smsEnabled : Boolean,
    val otpAttempt : String?
) : VerifyContactState {
    constructor(currentNumber : String, otpAttempt : String?) : this(currentNumber, true, otpAttempt)
}
