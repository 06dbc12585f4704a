/*
 * A message's file as the new-message screen's send handler (SendMessageLambda) builds it, by its argument names:
 * the local file, its name, its url (a GIF's) and its type. Here rather than beside chat.model.MessageFile, whose
 * constructor has the same parameter types: the handler's call falls through the imported constructor (no such
 * names) to this.
 */
package app.messages.contacts

import chat.model.MessageFile
import java.io.File

fun MessageFile(file: File?, fileName: String?, gifUrl: String?, mimeType: String?): MessageFile =
    MessageFile(file = file, name = fileName, url = gifUrl, mimeType = mimeType)
