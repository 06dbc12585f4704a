/*
 * Owner details for a document; all four string fields default to empty.
 */
package app.documents

data class DocumentOwner(
    val arn: String = "",
    val avatar: String = "",
    val email: String = "",
    val name: String = ""
)
