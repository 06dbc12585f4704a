package attachments

import android.content.Context
import java.io.File

/**
 * A file picked or recorded on the device, to be attached, with the context that reads it (ContextCallbackAdapter
 * hands a list of them to its callback).
 */
class FileAttachmentLoader(val context: Context, val file: File)
