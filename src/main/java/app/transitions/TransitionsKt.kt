// The framework's delayed transition under the name the merged click listener calls it by.
package app.transitions

import android.transition.Transition
import android.transition.TransitionManager
import android.view.ViewGroup

object TransitionsKt {
    /** Animates the changes made to [sceneRoot]'s views in this frame; a null transition is the default one. */
    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
