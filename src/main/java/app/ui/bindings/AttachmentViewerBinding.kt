// The attachment viewer's web page binding (a ConstraintLayout with its progress bar and web view) under the name
// app.webview2.ContentWebViewClient imports: BlurComposeBinding's variant 1 holds it.
package app.ui.bindings

typealias AttachmentViewerBinding = BlurComposeBinding
