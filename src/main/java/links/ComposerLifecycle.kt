/*
 * Which links in expandable text go to the Google Docs app first: Google Drive file and folder
 * links, as in the message text's link handling.
 */
package links

object ComposerLifecycle {
    fun isGoogleDocsUrl(url: String): Boolean = Fk.ComposerLifecycle.isDriveLink(url)
}
