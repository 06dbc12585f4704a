/*
 * Whether and when a signature question was accepted; only questionPosition is mutable.
 */
package app.answers

data class ESignatureAcceptance(
    val questionId: String = "",
    val accepted: Boolean = false,
    val acceptedAt: String = "",
    var questionPosition: Int = 0,
)
