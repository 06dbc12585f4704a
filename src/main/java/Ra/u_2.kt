// The documents page's request for a folder's directory under its shrunk name (Ra.u_2), as app.actions.AttachmentInvoker
// kind 7 makes it from a folder's id.
package Ra

typealias u_2 = app.documents.ui.OnRequestDirectory
