/*
 * Toolbar menu clicks of a school section screen, by screen kind (15: athletics, whose one menu
 * item shows or hides the calendar over the list).
 */
package common

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.branelor.media.athletics.ui.AthleticsFragment

class MenuClickListener(private val target: Any, private val kind: Int) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            15 -> (target as AthleticsFragment).viewModel.toggleCalendar()
            else -> return false
        }
        return true
    }
}
