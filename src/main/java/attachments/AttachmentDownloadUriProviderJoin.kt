// The download-URI generator under the package ReferenceInvoker imports it from.
package attachments

typealias AttachmentDownloadUriProvider = downloads.AttachmentDownloadUriProvider
