/*
 * A MIME type paired with one file extension it is saved under.
 */
package app.media

data class MimeEntry(val mimeType: String, val extension: String)
