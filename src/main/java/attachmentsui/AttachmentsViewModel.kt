/*
 * State of the attachments sheet: the files and links picked so far, the per-kind limits the host
 * passed in, and the messages and events the sheet shows. A picked file
 * is uploaded to the host's section on the platform (a record, then its bytes to the record's
 * presigned URL) and kept as that Attachment; a form's files ("forms_attachments")
 * and those of a sheet without a section stay local (publicUrl holds the content Uri). The host
 * receives them through the sheet's listeners.
 */
package attachmentsui

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.attachments.LinkAttachment
import app.attachments.api.AttachmentsApi
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentRequestDTO
import flow.MutableValueFlow
import imageeditor.ImageItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.io.InputStream

class AttachmentsViewModel(private val api: AttachmentsApi) : ViewModel() {

    /** Limits passed by the host; 0 means no limit of that kind. */
    var imagesLimit = 0
    var documentsLimit = 0
    var formsAttachmentLimit = 0

    /** The files picked so far, in the order they were added. */
    val attachments = ArrayList<Attachment>()

    /** The section the sheet adds to (for example "assignments"), as the host named it. */
    val sectionName = MutableValueFlow<String?>(null)

    /** The links the sheet was opened with. */
    val linkList = MutableValueFlow<List<LinkAttachment>>(emptyList())

    /** The links as they are now. */
    val linkStore = LinkStore()

    private val _attachmentsState = MutableStateFlow<List<Attachment>>(emptyList())
    val attachmentsState: StateFlow<List<Attachment>> = _attachmentsState.asStateFlow()

    val linksState: StateFlow<ArrayList<LinkAttachment>> get() = linkStore.links.flow

    private val _status = MutableStateFlow<Pair<Int, Int>?>(null)

    /** How many images and how many other files are attached. */
    val status: StateFlow<Pair<Int, Int>?> = _status.asStateFlow()

    private val _pickerState = MutableStateFlow(false)

    /** True disables the buttons; the buttons (AttachmentClickListener) open the pickers without setting it, so it stays false. */
    val pickerState: StateFlow<Boolean> = _pickerState.asStateFlow()

    /** A dialog the sheet is asked to show; none is: the buttons open the link dialogs themselves (AttachmentClickListener). */
    val dialogState: StateFlow<Any?> = MutableStateFlow(null)

    private val messageChannel = Channel<String>(Channel.UNLIMITED)

    /** Messages for the user, each shown once. */
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    private val eventFlow = MutableSharedFlow<AttachmentsEvent>(extraBufferCapacity = 16)

    /** What the sheet has to do next (close, or take what a picker returned); every collector gets each one. */
    val events: SharedFlow<AttachmentsEvent> = eventFlow.asSharedFlow()

    val selectedAttachments: ArrayList<Attachment> get() = ArrayList(attachments)

    fun uploadProgress(): StateFlow<Pair<Int, Int>?> = status

    fun updateAttachments(list: List<Attachment>) {
        if (list !== attachments) {
            attachments.clear()
            attachments.addAll(list)
        }
        _attachmentsState.value = attachments.toList()
        val images = attachments.count { it.mimeType.startsWith("image/") }
        _status.value = Pair(images, attachments.size - images)
    }

    fun updateLinks(links: List<LinkAttachment>) {
        linkStore.links.value = ArrayList(links)
    }

    /** How many photos the image editor may hold: the photos the picker may still return at once. */
    fun attachmentCount(): Int = maxImageSelection()

    /** A link the link dialogs accepted joins the links, and the sheet's work is done. */
    fun onLinkAttachment(link: LinkAttachment) {
        linkStore.links.value = ArrayList(linkStore.links.value + link)
        eventFlow.tryEmit(AttachmentsEvent.Done)
    }

    /** How many photos the photo picker may still return at once (at least 1). */
    fun maxImageSelection(): Int = maxOf(1, minOf(remaining(imagesLimit, imageCount()), remaining(formsAttachmentLimit, attachments.size), MAX_PICKER_ITEMS))

    /** Whether one more file of this kind may be added; if not, says so and returns false. */
    fun canAdd(isImage: Boolean): Boolean {
        val allowed = remaining(formsAttachmentLimit, attachments.size) > 0 &&
            (if (isImage) remaining(imagesLimit, imageCount()) else remaining(documentsLimit, attachments.size - imageCount())) > 0
        if (!allowed) messageChannel.trySend(LIMIT_REACHED)
        return allowed
    }

    /** Whether picked photos go to the server (a section other than a form's) rather than stay with the form. */
    fun requiresConfirmation(): Boolean = sectionName.value.let { it != null && it != FORMS_SECTION }

    fun pickerClosed() {
        _pickerState.value = false
    }

    /** Files picked together that are still on their way, and whether one of them was added. */
    private var uploads = 0
    private var addedAny = false

    /**
     * Adds a picked file ([bytes], with its [altText] for a photo), uploaded first where the section
     * takes uploads; the sheet closes once the files picked together are in and one was added.
     */
    fun addFile(uri: Uri, fileName: String, mimeType: String, fileSize: Long, bytes: ByteArray, altText: String = "") {
        if (!canAdd(mimeType.startsWith("image/"))) return pickerClosed()
        val local = Attachment(publicUrl = uri.toString(), fileName = fileName, mimeType = mimeType, altText = altText, fileSize = fileSize)
        uploads++
        viewModelScope.launch {
            val section = sectionName.value
            val attachment = if (section == null || section == FORMS_SECTION) local else upload(section, local, bytes)
            if (attachment == null) {
                showMessage(UPLOAD_FAILED, true)
            } else {
                attachments.add(attachment)
                updateAttachments(attachments)
                addedAny = true
            }
            if (--uploads > 0) return@launch
            _pickerState.value = false
            if (addedAny) eventFlow.tryEmit(AttachmentsEvent.Done)
            addedAny = false
        }
    }

    /** The photo picker's photos (AttachmentsDialogCallback kind 0): the sheet hands them to its pending action. */
    suspend fun onMultipleAttachments(uris: List<Uri>) = emitToSheet(AttachmentsEvent.PhotosPicked(uris))

    /**
     * A picked file (AttachmentsDialogCallback kinds 1, 3 and 4; [uri] null when nothing was picked, [fileName] when the
     * picker named it): the sheet checks it, reads it and adds it ([addFile]).
     */
    suspend fun onAttachmentSelected(uri: Uri?, fileName: String? = null) =
        emitToSheet(AttachmentsEvent.FileSelected(uri, fileName))

    /**
     * A photo the image editor returned (AttachmentsDialogCallback kind 2): [attachedFileStream]'s bytes are added with
     * [photoFile]'s alt text, typed by [attachmentContentType].
     */
    fun uploadAttachment(
        attachedFileStream: InputStream?,
        attachmentContentType: (Uri) -> String,
        photoFile: ImageItem,
        photoFilename: String,
        fileSize: Long,
    ) {
        val bytes = attachedFileStream?.use { it.readBytes() }
        val mimeType = attachmentContentType(photoFile.uri)
        viewModelScope.launch {
            if (bytes == null) pickerClosed()
            else addFile(photoFile.uri, photoFilename, mimeType, fileSize, bytes, photoFile.altText)
        }
    }

    /** How many picked items app.attachments.saveAttachment was asked to save. */
    var savedCount = 0

    /** The section the picked items are saved for (saveAttachment keeps a form's files itself). */
    val source: MutableValueFlow<String?> get() = sectionName

    /** A file kept here as it is (a form's, not uploaded) joins the files. */
    fun addAttachment(attachment: Attachment) {
        attachments.add(attachment)
        updateAttachments(attachments)
    }

    /** A photo saved as [path] in [directory] from [stream], with its [label]: added (uploaded where the section takes uploads). */
    fun saveImageFile(stream: InputStream?, directory: String, path: String, label: String) =
        addSaved(stream?.use { it.readBytes() }, File(directory, path), label)

    /** A file the app holds at [path]: added from its bytes. */
    fun saveFromSearch(path: String) = File(path).let { addSaved(it.takeIf(File::isFile)?.readBytes(), it, "") }

    /** A document saved as [path] in [directory] from [stream]: added. */
    fun saveFromEvent(stream: InputStream?, directory: String, path: String) =
        addSaved(stream?.use { it.readBytes() }, File(directory, path), "")

    private fun addSaved(bytes: ByteArray?, file: File, altText: String) {
        if (bytes == null) return pickerClosed()
        addFile(Uri.fromFile(file), file.name, mimeTypeOf(file.name), bytes.size.toLong(), bytes, altText)
    }

    /** Events the sheet acts on wait until its collectors (EventsCollector, EventsStateCollector) listen again. */
    private suspend fun emitToSheet(event: AttachmentsEvent) {
        eventFlow.subscriptionCount.first { it >= SHEET_COLLECTORS }
        eventFlow.emit(event)
    }

    /** The platform's record of [file] once its bytes reached the record's presigned URL; null when either step failed. */
    private suspend fun upload(section: String, file: Attachment, bytes: ByteArray): Attachment? = try {
        val created = api.createAttachments(section, CreateAttachmentRequestDTO(file.fileName, file.mimeType, file.altText.ifEmpty { null })).body()
        val id = created?.id
        val presignedUrl = created?.presignedUrl
        if (id == null || presignedUrl == null || !api.sendToUrl(presignedUrl, bytes.toRequestBody(file.mimeType.toMediaTypeOrNull())).isSuccessful) null
        else file.copy(id = id, presignedUrl = presignedUrl, publicUrl = created?.publicUrl.orEmpty())
    } catch (e: IOException) {
        null
    }

    /** The sheet's title (app.attachments.updateTitle puts it in the title line). */
    val titleState: StateFlow<String?> = MutableStateFlow(TITLE)

    private val _message = MutableStateFlow<String?>(null)

    /** The last message shown (the sheet's status line reads it); null before any. */
    val message: StateFlow<String?> = _message.asStateFlow()

    /**
     * Shows [text]: it becomes the current [message], and when [notify] is true it also goes out
     * once on [messages] for the sheet to show to the user.
     */
    fun showMessage(text: String, notify: Boolean) {
        _message.value = text
        if (notify) messageChannel.trySend(text)
    }

    private fun imageCount() = attachments.count { it.mimeType.startsWith("image/") }

    private fun remaining(limit: Int, used: Int) = if (limit <= 0) Int.MAX_VALUE else limit - used

    /** The links of the sheet as one value. */
    class LinkStore {
        val links = MutableValueFlow(ArrayList<LinkAttachment>())
    }

    companion object {
        const val MAX_PICKER_ITEMS = 10
        /** The sheet collects [events] twice (EventsCollector and EventsStateCollector). */
        private const val SHEET_COLLECTORS = 2
        const val TITLE = "Add attachments"
        const val LIMIT_REACHED = "You have reached the maximum number of attachments."
        const val UPLOAD_FAILED = "The file could not be uploaded. Please try again."
        /** The content type of a file named [path], by its extension (a plain byte stream when unknown). */
        @JvmStatic
        fun mimeTypeOf(path: String): String =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.', "").lowercase()) ?: "application/octet-stream"

        /** Writes [stream] to the file at [path]. */
        @JvmStatic
        fun writeStream(stream: InputStream, path: String) {
            File(path).outputStream().use { stream.copyTo(it) }
        }

        /** The forms' section: their files are sent with the form, not uploaded here. */
        const val FORMS_SECTION = "forms_attachments"
    }
}

/** What the attachments sheet is asked to do. */
sealed interface AttachmentsEvent {
    /** Something was added: the sheet closes. */
    object Done : AttachmentsEvent

    /** The photo picker returned [uris]. */
    class PhotosPicked(val uris: List<Uri>) : AttachmentsEvent

    /** A picker returned [uri] (null: nothing), named [fileName] when it said. */
    class FileSelected(val uri: Uri?, val fileName: String?) : AttachmentsEvent
}
