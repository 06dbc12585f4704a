// A document file's options under its shrunk holder (i2.b_2.l), as app.actions.AttachmentInvoker kind 6 makes them.
package i2

import app.chat.util5.ChatUtils
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions

fun b_2.l(file: Document.File): DocumentOptions = ChatUtils.optionsForFile(file)
