/*
 * Dispatches one suspend callback to one of six event handlers by an integer code, casting the
 * event, the argument and the view model to the types that code expects. Most handlers derive a
 * new state copy from the view model and pass it to the setState callback given as the argument;
 * code 3 instead sends a load request built from the class info and the ward list.
 */
package app.classdetail

import app.classes.selector.BadgesUpdate
import app.classes.selector.ChatStateHolder
import app.classes.selector.LoadRequest
import app.classes.selector.SelectionChangedEvent
import app.common.Outcome
import app.common.collections.ListChecks
import app.common.result.dataOrNull
import app.eventbus.EventViewModel
import app.media.pages.MediaPagesState
import app.media.pages.OpenPageLink
import app.media.pages.PageSelected
import app.media.pages.PagesAvailable
import app.media.pages.PagesViewModel
import app.media.pages.SingleLinkPage
import app.messaging.ClassInfo
import badge.ContactsTabType
import kotlinx.collections.immutable.toImmutableMap

/**
 * Event handlers shared by the classes, pages and chat selector view models; [kind] selects the handler.
 */
class ClassDataLoader(
    private val viewModel: EventViewModel<*, *>,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(event: Any?, argument: Any?) {
        // Each branch casts with as, so pairing a code with the wrong event or view model throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val search = event as SearchClassesEvent
                val setState = argument as (ClassroomsState) -> Unit
                val classesViewModel = viewModel as ChatState
                // An empty query restores the full map, so clearing the search shows every school
                // again.
                val classes = if (search.query.isEmpty()) {
                    classesViewModel.currentState.classes
                } else {
                    // Keep only classes whose name or teacher matches the query, then drop empty schools
                    classesViewModel.currentState.classes
                        .mapValues { (_, items) ->
                            items.filter {
                                // Matching is a case-insensitive substring test, so the query
                                // "MAT" keeps a class named "Mathematics".
                                it.name.contains(search.query, ignoreCase = true) ||
                                    it.teacher.fullName().contains(search.query, ignoreCase = true)
                            }
                        }
                        .filterValues { it.isNotEmpty() }
                }
                setState(classesViewModel.currentState.copy(filteredClasses = classes))
            }
            1 -> {
                val selection = event as PageSelected
                val setState = argument as (MediaPagesState) -> Unit
                val pagesViewModel = viewModel as PagesViewModel
                val pagesState = pagesViewModel.currentState.pagesState
                // Selection only applies once pages are loaded; in any other pages state the event
                // is ignored.
                if (pagesState is PagesAvailable) {
                    setState(
                        pagesViewModel.state.value.copy(
                            pagesState = pagesState.copy(selectedIndex = selection.index),
                        ),
                    )
                }
            }
            2 -> {
                val openLink = event as OpenPageLink
                val setState = argument as (MediaPagesState) -> Unit
                val pagesViewModel = viewModel as PagesViewModel
                val pagesState = pagesViewModel.currentState.pagesState
                if (pagesState is PagesAvailable) {
                    // The link page is only set when ListChecks.isSingle accepts the pages and the
                    // first page's content is an http or https URL; its title and URL come from
                    // the event, not from that page.
                    if (ListChecks.isSingle(pagesState.pages)) {
                        val content = pagesState.pages.first().content
                        if (content.startsWith("http://") || content.startsWith("https://")) {
                            setState(
                                pagesViewModel.state.value.copy(
                                    pagesState = SingleLinkPage(url = openLink.url, title = openLink.title),
                                ),
                            )
                        }
                    }
                }
            }
            3 -> {
                val classInfo = event as ClassInfo
                // A null from dataOrNull becomes an empty ward list, so the load request is still
                // sent.
                val wards = (argument as Outcome<*>).dataOrNull() ?: emptyList<Any?>()
                (viewModel as ChatStateHolder).sendEvent(LoadRequest(classInfo, wards as List<*>))
            }
            4 -> {
                val update = event as BadgesUpdate
                val setState = argument as (Any?) -> Unit
                // Counts are summed per room, leaving out MESSAGES badges: badges for room A with
                // counts 2 and 3 give A mapped to 5.
                val unreadCounts = update.badges
                    .filter { it.type != ContactsTabType.MESSAGES }
                    .groupBy { it.roomId }
                    .mapValues { (_, badges) -> badges.sumOf { it.count } }
                    .toImmutableMap()
                setState((viewModel as ChatStateHolder).state.value.copy(unreadCounts = unreadCounts))
            }
            else -> {
                // Any code other than 0 to 4 lands here and is treated as a tag selection.
                val selection = event as SelectionChangedEvent
                val setState = argument as (Any?) -> Unit
                setState((viewModel as ChatStateHolder).state.value.copy(selectedTag = selection.tag))
            }
        }
    }
}
