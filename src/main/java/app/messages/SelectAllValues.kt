/*
 * The select-all switches of the contacts menu sheet, one per section: all contacts, staff and
 * students. The sheet's toggles write the fields in place; OnSelectAll hands them to the screen.
 */
package app.messages

data class SelectAllValues(
    @JvmField var contacts: Boolean = false,
    @JvmField var staff: Boolean = false,
    @JvmField var students: Boolean = false,
)
