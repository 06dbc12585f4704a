// The owner of a file of the class materials.
package app.chat.ui5

data class FileOwner(
    val arn: String = "",
    val avatar: String = "",
    val email: String = "",
    val name: String = "",
)
