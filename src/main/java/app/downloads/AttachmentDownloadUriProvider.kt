/* The download-link maker under the package the media gallery's option handler imports it from (app/chat/ui2/AttachmentActionDispatcher.kt). */
package app.downloads

typealias AttachmentDownloadUriProvider = app.attachments.AttachmentDownloadUriProvider
