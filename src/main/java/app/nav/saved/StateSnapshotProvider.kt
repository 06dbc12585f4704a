/*
 * The saved-state providers NavHostFragment registers (CaseRunner's last branch): kind 1 saves the
 * controller's state, kind 2 the fragment's graph id.
 */
package app.nav.saved

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class StateSnapshotProvider(private val target: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        1 -> (target as NavHostController).saveState() ?: Bundle.EMPTY
        else -> {
            val graphId = NavHostFragment::class.java.getDeclaredField("graphId").also { it.isAccessible = true }.getInt(target)
            if (graphId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } else Bundle.EMPTY
        }
    }
}
