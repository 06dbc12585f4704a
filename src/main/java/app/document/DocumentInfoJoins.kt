// A document's id under its shrunk name (a), as app.actions.AttachmentInvoker kind 7 reads a folder's.
package app.document

val DocumentInfo.a: Long get() = id
