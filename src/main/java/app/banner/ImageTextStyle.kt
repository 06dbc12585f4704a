/*
 * Holds an optional image string and title and body text colours, each defaulting to null.
 */
package app.banner

class ImageTextStyle(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null,
)
