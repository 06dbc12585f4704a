/*
 * The forms v2 detail screen's binding (databinding.FragmentFormsDetailsBinding) under the name the first commit's
 * detail observers give it (app.forms.details.DisclosureStateObserver, ProgressVisibilityContinuation), with the
 * names they read: the question list (formRecyclerView) and the progress indicator (progressIndicatorContainer).
 */
package app.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentFormsDetailsBinding

typealias FormBinding = FragmentFormsDetailsBinding

val FormBinding.formRecyclerView: RecyclerView get() = rvQuestions

val FormBinding.progressIndicatorContainer: View get() = progressCircular

/** The same binding as the detail screen's collectors name it (app.forms.details.ActionStateCollector). */
typealias FormDetailsBinding = FragmentFormsDetailsBinding
