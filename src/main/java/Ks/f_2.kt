// Kotlin's Lazy under its shrunk name (Ks.f_2), as app.actions.AttachmentInvoker casts kotlin-reflect's lazy values to it.
package Ks

typealias f_2<T> = Lazy<T>
