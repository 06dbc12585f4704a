// AndroidX transition's TransitionManager under its shrunk holder name (u4.t_2): a runs a transition on the next layout.
package u4

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object t_2 {
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: Transition) = TransitionManager.beginDelayedTransition(sceneRoot, transition)
}
