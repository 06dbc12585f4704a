/*
 * Adapts a single kind-tagged object to several SDK callback interfaces and hosts static helpers
 * that open the attachments bottom sheet. Most interface members do nothing or return fixed values
 * (null files, a default outcome, a new NetworkState). The list-based dialog form computes which
 * URLs are already present and then delegates to the full form. The full form attaches the three
 * listeners to a new dialog, packs its options into a Bundle and shows it. getValue evaluates the
 * flag definitions and the measurement config supplier, then reads one flag chosen by kind.
 */
package app.intents

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.chat.util5.ChatUtils
import app.chat4.ConfiguredProvider
import app.attachments.LinkAttachment
import com.branelor.attachments.provider.domain.models.Attachment
import batching.BatchIdentifier
import com.bumptech.glide.load.Option.CacheKeyUpdater as KeyDigestUpdater
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.google.android.gms.internal.measurement.MeasurementConfigSupplier
import com.google.android.gms.internal.measurement.MeasurementFlags
import files.BatchFileListener
import files.BatchMetadata
import network.NetworkInfoSource
import options.ClientOptions
import pagination.BasePaginationDataMapper
import removal.RemovalCause
import sampling.EventContext
import sampling.EventFilter
import sdkcontext.NetworkState
import sdkcontext.SdkContext
import setup.SetupConfiguration
import storage.BatchFileProvider
import upload.BatchUploader
import upload.UploadOutcomes
import uploadstatus.UploadOutcome
import java.io.File
import java.security.MessageDigest

/**
 * No-op implementations of several callbacks; only [getValue] depends on [kind].
 */
class AttachmentsBridge(@JvmField val kind: Int) :
    FlagSupplier,
    BatchUploader,
    EventFilter,
    BatchFileListener,
    NetworkInfoSource,
    BatchFileProvider,
    KeyDigestUpdater<Any> {

    /**
     * The argument is ignored and kind is fixed at 6, so getValue falls to its else branch and
     * returns uploadEnabled.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(basePaginationDataMapper: BasePaginationDataMapper) : this(6)

    /**
     * The argument is likewise ignored; kind 5 also lands in getValue's else branch.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(options: ClientOptions) : this(5)

    companion object {
        /**
         * The form the submit screen's click listener calls: each file and each link picked that was not in the lists
         * handed in goes to [onAttachmentAdded] (as a list of that one file) or [onLinkAdded].
         */
        fun showAttachmentsDialog(manager: FragmentManager, attachmentsList: ArrayList<Attachment>?, linksList: ArrayList<LinkAttachment>?,
                                  sectionName: String, onAttachmentAdded: (List<Attachment>) -> Unit, onLinkAdded: (LinkAttachment) -> Unit) {
            // The sets come from the lists as they were passed in, before the dialog opens, and a
            // null list counts as empty. A picked file whose publicUrl matches one of them is
            // dropped.
            val knownFiles = attachmentsList.orEmpty().map { it.publicUrl }.toSet()
            val knownLinks = linksList.orEmpty().map { it.url }.toSet()
            // Each surviving pick gets its own callback call. For example, picking three files of
            // which one is already known gives two onAttachmentAdded calls, each with a
            // one-element list.
            showAttachmentsDialog(manager, attachmentsList, linksList, sectionName,
                attachmentListener = { picked -> picked.filter { it.publicUrl !in knownFiles }.forEach { onAttachmentAdded(listOf(it)) } },
                linkListener = { picked -> picked.filter { it.url !in knownLinks }.forEach(onLinkAdded) })
        }

        @JvmStatic
        fun showAttachmentsDialog(manager: FragmentManager,
                                  attachmentsList: ArrayList<Attachment>?, linksList: ArrayList<LinkAttachment>? = arrayListOf(), sectionName: String,
                                  attachmentListener: (ArrayList<Attachment>) -> Unit, linkListener: (ArrayList<LinkAttachment>) -> Unit = {},
                                  statusListener: (Int, Int) -> Unit = { _, _ -> }, formsAttachmentLimit: Int = 0, imagesLimit: Int = 0,
                                  documentsLimit: Int = 0, altDescriptionRequired: Boolean = true) {
            val attachmentsDialog = AttachmentsBottomSheetDialog()
            // Each value the dialog delivers is cast to ArrayList here. Because of erasure, the
            // element types are not checked at this point.
            attachmentsDialog.attachmentListener = { attachmentListener(it as ArrayList<Attachment>) }
            attachmentsDialog.linkListener = { linkListener(it as ArrayList<LinkAttachment>) }
            attachmentsDialog.statusListener = { first, second -> statusListener(first as Int, second as Int) }
            val args = Bundle()
            args.putParcelableArrayList("attachmentsList", attachmentsList)
            args.putParcelableArrayList("linksList", linksList)
            args.putString("sectionName", sectionName)
            // These two flags are always false, whatever the caller passes.
            args.putBoolean("hideLinks", false)
            args.putBoolean("showVideo", false)
            args.putInt("imagesLimit", imagesLimit)
            args.putInt("documentsLimit", documentsLimit)
            // When ChatUtils.isPositive accepts formsAttachmentLimit, it is passed through;
            // otherwise the sum is sent. For example, with imagesLimit 3, documentsLimit 2 and the
            // default 0, the dialog gets 5; with all three left at 0 it gets 0.
            args.putInt("formsAttachmentLimit", if (ChatUtils.isPositive(formsAttachmentLimit)) formsAttachmentLimit else imagesLimit + documentsLimit)
            args.putBoolean("alt_description_required", altDescriptionRequired)
            attachmentsDialog.arguments = args
            // The fragment tag is the literal text "javaClass", not a class name.
            attachmentsDialog.show(manager, "javaClass")
        }
    }

    override fun register(context: Context) {}

    /** Reads the measurement flag selected by [kind]. */
    override fun getValue(): Any? {
        // Kinds 0 to 3 each read one specific flag. Any other value, including the 5 and 6 set by
        // the secondary constructors, returns uploadEnabled. Every branch evaluates
        // FlagDefinitions.all and the supplier first and discards both results.
        return when (kind) {
            0 -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                MeasurementFlags.endpointScheme.value() as String?
            }
            1 -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                MeasurementFlags.endpointHost.value() as String?
            }
            2 -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                MeasurementFlags.endpointPath.value() as String?
            }
            // batchLimit is read as a Long and narrowed with toInt, which keeps only the low 32
            // bits.
            3 -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                (MeasurementFlags.batchLimit.value() as Long).toInt()
            }
            else -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                MeasurementFlags.uploadEnabled.value() as Boolean
            }
        }
    }

    override fun upload(context: SdkContext, batch: List<*>, batchMeta: ByteArray?, batchId: BatchIdentifier?): UploadOutcome {
        // The batch and its metadata are never read; every call returns the same shared DEFAULT
        // outcome.
        return UploadOutcomes.DEFAULT
    }

    /**
     * Together with readableFile, this means the provider never hands out a file.
     */
    override fun writableFile(): File? = null

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {}

    override fun shouldHandle(context: EventContext): Boolean = false

    override fun onBatchWritten(batchFile: File, batchMetadata: BatchMetadata) {}

    override fun onBatchDeleted(batchFile: File, removalReason: RemovalCause, count: Int) {}

    /**
     * Each call builds a fresh NetworkState with its default values.
     */
    override fun currentNetworkInfo(): NetworkState = NetworkState()

    override fun readableFile(): File? = null

    /**
     * A new ConfiguredProvider is built on every call, and kind plays no part.
     */
    fun createProvider(configuration: SetupConfiguration): ConfiguredProvider {
        return ConfiguredProvider(configuration)
    }
}
