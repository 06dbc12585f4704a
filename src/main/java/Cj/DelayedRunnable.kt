/*
 * Runnables the shrinker merged; [kind] picks the body. Kind 11 is the cascading menu's delayed
 * sub-menu open on hover: the menu after the hovered one is closed, then the hovered item's
 * sub-menu is opened.
 */
package Cj

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

class DelayedRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val next: Any?,
    @JvmField val item: MenuItem,
    @JvmField val menu: MenuBuilder,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        // The next entry of the popup's showing menus (null for the last one) closes first.
        if (next != null) {
            androidx.appcompat.view.menu.AppCompatMenuAccess.menuOf(next).close(false)
        }
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4) // 4: keep the menu open while the sub-menu opens
        }
    }
}
