// A toolbar menu item's click callback under its shrunk name, as the merged menu callbacks implement it.
package Ni

import android.view.MenuItem

fun interface e_2 {
    fun onMenuItemClick(item: MenuItem)
}
