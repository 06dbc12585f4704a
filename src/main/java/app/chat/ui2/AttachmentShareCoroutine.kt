@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
/*
 * A suspending block that shares one attachment from the gallery activity, written as a state
 * machine in invokeSuspend. invoke builds a fresh instance through create, so each run starts in
 * state 0. That state calls i(true) on I() and picks G for images, H for videos, or K for any
 * other type. state records which suspending call is pending, and a resume in state 1 or 2 only
 * completes with Unit.
 */
package app.chat.ui2

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment

class AttachmentShareCoroutine(
    val activity: MediaGalleryPreviewActivity,
    val attachment: Attachment,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var state = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return AttachmentShareCoroutine(activity, attachment, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as AttachmentShareCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(previous: Result<Any?>): Any? {
        val suspendResult = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                previous.getOrThrow()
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
                previous.getOrThrow()
            }
            2 -> {
                previous.getOrThrow()
            }

            else -> {
                // Reached only if resumed in a state that no path sets.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
