/*
 * Kind checks of a chat attachment, read from its type field ("image", "video", "file",
 * "voiceRecording").
 */
package app.ui.support

import io.getstream.chat.android.models.Attachment

fun Attachment.isImage(): Boolean = type == "image"

fun Attachment.isVideo(): Boolean = type == "video"

fun Attachment.isFile(): Boolean = type == "file"

fun Attachment.isVoiceRecording(): Boolean = type == "voiceRecording"
