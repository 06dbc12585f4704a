/*
 * Carries one attachment's identifiers, URLs, file details and flag as an immutable Parcelable
 * value, and every field defaults to an empty string, false or zero.
 */
package com.branelor.attachments.provider.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Attachment(
    val id: String = "",
    val presignedUrl: String = "",
    val publicUrl: String = "",
    val fileName: String = "",
    val mimeType: String = "",
    val altText: String = "",
    val isFlagged: Boolean = false,
    val fileSize: Long = 0,
    val thumbnail: String = ""
) : Parcelable
