/*
 * The answer to a one-time code check of the forms API: confirm is true when the code matched.
 */
package response

typealias OtpValidationResponse = com.branelor.media.formsv2.provider.repository.remote.api.models.OTPVerificationResponseDTO
