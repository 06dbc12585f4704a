// Calls of FormDetailClickListener under the names its code uses.
package survey.question.adapter

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.answers.ChoiceUi

/** The option with its selection set. */
internal fun ChoiceUi.copy(isSelected: Boolean): ChoiceUi = copy(selected = isSelected)

/** Navigates to a destination or action id with its arguments. */
internal fun NavController.b(destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    navigate(destinationId, args, navOptions)

/** The classwork list's paging sources (FormDetailClickListener kind 7 reloads the current one). */
internal val app.classwork.ui.ClassworkListViewModel.source: app.classwork.loader.ClassworkState
    get() = pagingSourceFactory

internal val app.classwork.loader.ClassworkState.current: androidx.paging.PagingSource<*, *>?
    get() = currentSource

/** Reloads the list from a new paging source. */
internal fun androidx.paging.PagingSource<*, *>.b() = invalidate()

/** Watches the adapter's data changes. */
internal fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.q(observer: androidx.recyclerview.widget.RecyclerView.AdapterDataObserver) =
    registerAdapterDataObserver(observer)
