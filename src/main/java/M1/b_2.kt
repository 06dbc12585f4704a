// androidx.core's font callback under its shrunk name (ResourcesCompat.FontCallback; its failure call is h, see
// app.livefeed.ui.members).
package M1

typealias b_2 = androidx.core.content.res.ResourcesCompat.FontCallback
