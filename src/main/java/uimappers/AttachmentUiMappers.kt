/*
 * The attachment of a classroom post as the lists show it (PlatformStubs.toAttachmentUI: the
 * public URL becomes the url, every other field is copied by name).
 */
package uimappers

import app.support2.PlatformStubs
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.ui.models.AttachmentUI

fun Attachment.toAttachmentUI(): AttachmentUI = PlatformStubs.toAttachmentUI(this)
