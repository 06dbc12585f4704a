/*
 * Material's dropdown menu end icon delegate (package-private DropdownMenuEndIconDelegate) under the name the
 * dropdown's touch listener (news.nav.NewsClickListener's last kind) reads it by: lastTouchTime is when the popup
 * was last shown or hidden (dropdownPopupActivatedAt), clickAllowed whether its state is stale
 * (dropdownPopupDirty), and resetClickState shows or hides the popup (showHideDropdown). The delegate's members
 * are reached by reflection.
 */
package ui.callbacks

class ClickDebouncer(private val delegate: Any) {

    private fun field(name: String) = delegate.javaClass.getDeclaredField(name).apply { isAccessible = true }

    var lastTouchTime: Long
        get() = field("dropdownPopupActivatedAt").getLong(delegate)
        set(value) = field("dropdownPopupActivatedAt").setLong(delegate, value)

    var clickAllowed: Boolean
        get() = field("dropdownPopupDirty").getBoolean(delegate)
        set(value) = field("dropdownPopupDirty").setBoolean(delegate, value)

    fun resetClickState() {
        delegate.javaClass.getDeclaredMethod("showHideDropdown").apply { isAccessible = true }.invoke(delegate)
    }
}
