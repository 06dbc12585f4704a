package app.assignment.listeners

import android.util.Log
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.branelor.app.main.activity.MainActivity
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.auth.login.ui.TermsOfUseFragment
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.branelor.submit.assignment.ViewAssignmentFragment
import androidx.navigation.fragment.NavHostFragment
import com.launchdarkly.sdk.android.p_2
import r2.S_2
import java.util.Collections

class FragmentBackPressedCallback : OnBackPressedCallback {

    constructor(target: Any, kind: Int) : super(true) { this.kind = kind; this.target = target }
    /**
     * This overload always starts disabled.
     */
    constructor(target: Any, enabled: Boolean, kind: Int) : super(false) { this.kind = kind; this.target = target }
    /**
     * Kind 8 hands the callback itself to the lambda, so the lambda can disable or remove it.
     */
    constructor(onBack: (OnBackPressedCallback) -> Unit) : super(true) { this.kind = 8; this.target = onBack }

    private val kind: Int
    private val target: Any

    override fun handleOnBackCancelled() {
        when (kind) {
            // Only kind 9 reacts to a cancelled predictive back gesture; other kinds ignore it.
            9 -> {
                val fm = target as FragmentManager
                // Each log is guarded by isLoggable, so its message string is built only when
                // logging is on for this tag.
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fm")
                }
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fm.h)
                }
                val transition = fm.h
                if (transition != null) {
                    transition.s = false
                    transition.d()
                    val current = fm.h
                    val runnable = p_2(fm, 15)
                    // The runnable list is created on first use before the runnable is added.
                    if (current.q == null) {
                        current.q = ArrayList()
                    }
                    current.q.add(runnable)
                    fm.h.e()
                    // i is raised only while A(true) and I() run. h is cleared last, so those
                    // calls still see the cancelled transition.
                    fm.i = true
                    fm.A(true)
                    fm.I()
                    fm.i = false
                    fm.h = null
                }
            }
            else -> { }
        }
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> { (target as SubmitAssignmentFragment).viewModel.cancel() }
            1 -> { (target as ViewAssignmentFragment).viewModel.cancel() }
            // When g() returns false, the task goes to the back instead of the activity finishing.
            2 -> { val activity = target as MainActivity; if (!activity.navController.g()) activity.moveTaskToBack(true) }
            3 -> { NavHostFragment.findNavController(target as ConsultTermsOfUseFragment).f() }
            4 -> { (target as NavController).g() }
            5 -> { (target as AttachmentViewerFragment).returnAttachmentsToPrevious() }
            6 -> { (target as FormV2DetailsFragment).getViewModel() }
            7 -> { (target as TermsOfUseFragment).viewModel.cancel() }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val onBack = target as (OnBackPressedCallback) -> Unit
                onBack(this)
            }
            9 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager $fm")
                }
                // Pending actions run first, so h and the callback state below are current before
                // a path is chosen.
                fm.i = true
                fm.A(true)
                fm.i = false
                val transition = fm.h
                val callback = fm.j
                // A started predictive transition is completed here. Otherwise an enabled callback
                // pops the back stack, and a disabled one hands back to g.d().
                if (transition != null) {
                    val listeners = fm.o
                    if (!listeners.isEmpty()) {
                        // The set removes duplicate fragments while keeping order, so each
                        // listener gets one call per fragment.
                        val fragments = LinkedHashSet(FragmentManager.J(fm.h))
                        for (listener in listeners) {
                            for (fragment in fragments) {
                                listener.a(fragment, true)
                            }
                        }
                    }
                    for (op in fm.h.a) {
                        val fragment = op.b
                        if (fragment != null) {
                            fragment.N = false
                        }
                    }
                    // Controllers are built for this single transition only (range 0 to 1).
                    for (controller in fm.f(ArrayList(Collections.singletonList(fm.h)), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ")
                        }
                        val operations = controller.c
                        controller.o(operations)
                        controller.c(operations)
                    }
                    // This runs after the effects complete, so fragment state moves only once the
                    // back animation has finished.
                    for (op in fm.h.a) {
                        val fragment = op.b
                        if (fragment != null && fragment.h0 == null) {
                            fm.g(fragment).k()
                        }
                    }
                    // h is cleared before o0(), so the next gesture starts with no transition.
                    fm.h = null
                    fm.o0()
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "Op is being set to null")
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + callback.isEnabled + " for  FragmentManager " + fm)
                    }
                } else if (callback.isEnabled) {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback")
                    }
                    fm.W()
                } else {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback")
                    }
                    fm.g.d()
                }
            }
            else -> { (target as RoomsFormsDetailsFragment).showErrorDialog() }
        }
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        when (kind) {
            9 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager $fm")
                }
                // Progress is ignored when no transition was started.
                if (fm.h != null) {
                    for (controller in fm.f(ArrayList(Collections.singletonList(fm.h)), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent.progress)
                        }
                        val operations = controller.c
                        val effects = ArrayList<Any?>()
                        for (operation in operations) {
                            effects.addAll(operation.k)
                        }
                        // Operations can share an effect. toSet drops duplicates in first-seen
                        // order, so each effect gets this progress once per event.
                        val distinctEffects = effects.toSet().toList()
                        val size = distinctEffects.size
                        for (i in 0 until size) {
                            (distinctEffects[i] as r2.j0_2).c(backEvent, controller.a)
                        }
                    }
                }
            }
            else -> super.handleOnBackProgressed(backEvent)
        }
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        when (kind) {
            // Only kind 9 handles the gesture start; other kinds keep the default behaviour.
            9 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fm")
                }
                fm.x()
                fm.y(S_2(fm), false)
            }
            else -> super.handleOnBackStarted(backEvent)
        }
    }
}
