/*
 * Routes one-argument calls to many different receivers through a single Function1: the secondary
 * constructor fills the reference metadata from kind, and invoke casts receiver and argument to
 * the types that kind expects before forwarding. A receiver or argument of the wrong type for the
 * chosen kind throws ClassCastException when invoked, not when constructed.
 */
package app.preview2

import android.app.DownloadManager
import app.chat.messages.isCreatedAfter
import app.chat.sorting.MessageVisibilityFilter
import app.chat.ui2.DownloadRequestInterceptor
import app.messages.threadinfo.ChannelInfoViewModel
import app.messages.threadinfo.ChannelUpdateEvent
import arrays.ArrayUtils
import arrays.GetClassesListUseCase
import downloads.AttachmentDownloadUriProvider
import com.canhub.cropper.CropImageActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl
import overview.RewardsEvent
import overview.RewardsViewModel
import pinnedmessages.PinnedMessagesEvent
import pinnedmessages.PinnedMessagesViewModel
import util.DrawableUtils
import viewmodel.BaseViewModel

// Bound function reference whose target is selected by [kind].
class ReferenceInvoker(
    arity: Int,
    owner: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, owner, ownerClass, name, signature, flags),
    Function1<Any?, Any?> {

    /**
     * Always builds an arity-1 reference; owner class, name, signature and flags are looked up
     * from kind, so callers pass only the receiver and kind.
     */
    constructor(owner: Any?, kind: Int) : this(
        1,
        owner,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        flagsOf(kind),
        kind
    )

    /**
     * The result is whatever the target returns: Unit for kind 16 and Boolean for kinds 4 and 12
     * to 15.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (receiver as FeedSettings).onAction(p1 as GetCurrentLocaleUseCase)
            1 -> (receiver as RewardsViewModel).onEvent(p1 as RewardsEvent)
            2 -> (receiver as AttachmentDownloadUriProvider).generateDownloadUri(p1 as Attachment)
            3 -> (receiver as DownloadRequestInterceptor).intercept(p1 as DownloadManager.Request)
            4 -> {
                val message = p1 as Message
                val hideMessagesBefore = (receiver as MessageVisibilityFilter).hideMessagesBefore
                // With no cutoff set every message is visible; otherwise visibility is
                // isCreatedAfter(message, cutoff).
                hideMessagesBefore == null || isCreatedAfter(message, hideMessagesBefore)
            }
            5 -> (receiver as PinnedMessagesViewModel).onEvent(p1 as PinnedMessagesEvent)
            // Kinds 12, 14 and 15 run the same lookup of the string argument in the receiver
            // array; kind 13 checks a Set instead.
            12 -> ArrayUtils.contains(p1 as String, receiver as Array<Any>)
            13 -> (receiver as Set<*>).contains(p1 as String)
            14 -> ArrayUtils.contains(p1 as String, receiver as Array<Any>)
            15 -> ArrayUtils.contains(p1 as String, receiver as Array<Any>)
            16 -> {
                val source = p1 as CropImageActivity.Source
                val crop = receiver as CropImageActivity
                // Ordinal 0 captures into a new temp file, ordinal 1 picks an existing image.
                when (source.ordinal) {
                    0 -> {
                        // The temp file goes in the activity's cache directory and is marked for
                        // deletion when the VM exits; its uri is kept in f0 before being passed to
                        // h0.a.
                        val tempFile = File.createTempFile(
                            "tmp_image_file",
                            ".png",
                            crop.cacheDir
                        ).apply {
                            createNewFile()
                            deleteOnExit()
                        }
                        crop.f0 = DrawableUtils.getUriForFile(crop, tempFile)
                        crop.h0.a(crop.f0)
                    }
                    1 -> crop.g0.a("image/*")
                }
                Unit
            }
            // After this, kinds 6 to 11 and any unlisted value reach setState with the argument as
            // the new state.
            17 -> (receiver as ChannelInfoViewModel).onEvent(p1 as ChannelUpdateEvent)
            else -> (receiver as BaseViewModel).setState(p1)
        }
    }

    private companion object {
        /**
         * Only kinds 3, 4, 12, 14 and 15 get their own metadata; every other kind reports
         * generateDownloadUri on AttachmentDownloadUriProvider.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            3 -> DownloadRequestInterceptor::class.java
            4 -> MessageVisibilityFilter::class.java
            12 -> GetClassesListUseCase::class.java
            14 -> GetClassesListUseCase::class.java
            15 -> GetClassesListUseCase::class.java
            else -> AttachmentDownloadUriProvider::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            3 -> "intercept"
            4 -> "isMessageVisible"
            12 -> "contains"
            14 -> "contains"
            15 -> "contains"
            else -> "generateDownloadUri"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            3 -> "intercept(Landroid/app/DownloadManager\$Request;)V"
            4 -> "isMessageVisible(Lio/getstream/chat/android/models/Message;)Z"
            12 -> "contains([Ljava/lang/Object;Ljava/lang/Object;)Z"
            14 -> "contains([Ljava/lang/Object;Ljava/lang/Object;)Z"
            15 -> "contains([Ljava/lang/Object;Ljava/lang/Object;)Z"
            else -> "generateDownloadUri(Lio/getstream/chat/android/models/Attachment;)Landroid/net/Uri;"
        }

        /**
         * Flag 1 is set for the three contains kinds only.
         */
        fun flagsOf(kind: Int): Int = when (kind) {
            12 -> 1
            14 -> 1
            15 -> 1
            else -> 0
        }
    }
}
