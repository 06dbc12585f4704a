/*
 * Holds one page of ContactItem values with totals and integer page tokens.
 */
package chat.model

data class ContactsList(
    val list: List<ContactItem>,
    val totalItems: Int,
    val totalPages: Int,
    val nextPageToken: Int,
    val previousPageToken: Int
)
