/*
 * The selection action-mode callback TextViewCompat wraps around a TextView's own on API 26 and 27 (shrunk to
 * b2.i_2; private in androidx.core): every call goes to the wrapped callback [a]. On those releases the library
 * also rebuilds the text-processing menu items; later releases never wrap.
 */
package b2

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

class i_2(@JvmField val a: ActionMode.Callback, @JvmField val view: TextView) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = a.onCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = a.onPrepareActionMode(mode, menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = a.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = a.onDestroyActionMode(mode)
}
