/*
 * The channel media screen's view model under the name the paged attachment sources use
 * (AttachmentsSource), with its media and file data sources under theirs.
 */
package app.globalmessages.ui

typealias MediaViewModel = GlobalMessagesViewModel

val GlobalMessagesViewModel.mediaAttachmentsDeps: MediaAttachmentsDeps get() = mediaAttachmentsDataSource

val GlobalMessagesViewModel.fileAttachmentsDeps: FileAttachmentsDeps get() = fileAttachmentsDataSource
