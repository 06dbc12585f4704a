/*
 * A suspending block that shares one attachment from the gallery activity, written as a state
 * machine in invokeSuspend. invoke builds a fresh instance through create, so each run starts in
 * state 0. That state calls i(true) on I() and picks G for images, H for videos, or K for any
 * other type. state records which suspending call is pending, and a resume in state 1 or 2 only
 * completes with Unit.
 */
package app.chat.ui2

import Id.Y1_2
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment

class AttachmentShareCoroutine(
    val activity: MediaGalleryPreviewActivity,
    val attachment: Attachment,
    completion: Qs.c_2?,
) : Ss.j_2(2, completion), (Any?, Any?) -> Any? {
    var state = 0

    override fun create(value: Any?, completion: Qs.c_2?): Qs.c_2 {
        return AttachmentShareCoroutine(activity, attachment, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Au.F_2, p2 as Qs.c_2) as AttachmentShareCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(previous: Any?): Any? {
        val suspendResult = Rs.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                Y1_2.S(previous)
                activity.I().i(true)

                val attachmentType = attachment.type
                // The type match is exact, so null or other text such as IMAGE goes to K without
                // suspending.
                if (attachmentType == "image") {
                    // state is set before the call so that a later resume lands in the matching
                    // branch.
                    state = 1
                    if (MediaGalleryPreviewActivity.G(activity, attachment, this) === suspendResult) {
                        return suspendResult
                    }
                } else if (attachmentType == "video") {
                    state = 2
                    if (MediaGalleryPreviewActivity.H(activity, attachment, this) === suspendResult) {
                        return suspendResult
                    }
                } else {
                    activity.K()
                }
            }
            1 -> {
                Y1_2.S(previous)
            }
            2 -> {
                Y1_2.S(previous)
            }

            else -> {
                // Reached only if resumed in a state that no path sets.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
