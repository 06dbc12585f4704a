package messages

/**
 * The kind of a row in the contacts list: a section title (HEADER) or a contact (ITEM).
 */
enum class ClassesMapper {
    HEADER,
    ITEM,
}
