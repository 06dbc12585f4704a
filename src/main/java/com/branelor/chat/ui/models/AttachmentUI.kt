// A class chat file as the thread info screen's paged list submits it: the attachments module's AttachmentUI.
package com.branelor.chat.ui.models

typealias AttachmentUI = com.branelor.attachments.ui.models.AttachmentUI
