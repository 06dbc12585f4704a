// An e-signature acceptance made in the compiled argument order of its default-argument call (overview.CallbackLambda kind 7): the question, the default mask (8: the question's position left to its default), the acceptance time and whether it was accepted.
package app.answers

@Suppress("UNUSED_PARAMETER")
fun ESignatureAcceptance(questionId: String, defaults: Int, acceptedAt: String, accepted: Boolean): ESignatureAcceptance =
    ESignatureAcceptance(questionId, accepted, acceptedAt)
