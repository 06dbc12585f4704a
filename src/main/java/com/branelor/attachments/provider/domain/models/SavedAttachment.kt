/*
 * An attachment the app saved as a file (app.attachments.saveAttachment, a form's picked files): [name] in
 * [directory], shown with [tag]; its publicUrl is the file's Uri, as the files it saves are not uploaded ([isUploaded]
 * false).
 */
package com.branelor.attachments.provider.domain.models

import android.net.Uri
import java.io.File

fun Attachment(
    directory: String,
    name: String,
    mimeType: String,
    tag: String = "",
    @Suppress("UNUSED_PARAMETER") isUploaded: Boolean,
    size: Long,
): Attachment =
    Attachment(
        publicUrl = Uri.fromFile(File(directory, name)).toString(),
        fileName = name,
        mimeType = mimeType,
        altText = tag,
        fileSize = size,
    )
