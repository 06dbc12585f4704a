/*
 * Drives the media pages screen by folding events and the current-section stream into
 * MediaPagesState. Section names come only from CurrentSectionChanged events, while pages come
 * from each non-null section the use case emits. After that, LinkSelected and OpenDocumentViewer
 * switch between the page list and a single document.
 */
package app.media.pages

import androidx.lifecycle.viewModelScope
import app.eventbus.EventViewModel
import app.sections.GetCurrentSectionUseCase
import app.support2.GetPagesUseCase
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PagesViewModel(
    getCurrentSectionUseCase: GetCurrentSectionUseCase,
    private val getPagesUseCase: GetPagesUseCase
) : EventViewModel<MediaPagesState, MediaPagesEvent>() {

    init {
        subscribe<CurrentSectionChanged> { event ->
            updateState { copy(sectionName = event.section.name) }
        }

        getCurrentSectionUseCase()
            .filterNotNull()
            .onEach { section ->
                // The section's name is the screen's title.
                sendEvent(CurrentSectionChanged(section))
                val pages = getPagesUseCase(section)
                // Every new section replaces whatever pages state was shown, even a single
                // document, and resets the selection to index 0.
                // A section without pages shows as empty.
                updateState { copy(pagesState = if (pages.isEmpty()) PagesEmpty else PagesAvailable(pages.toPersistentList(), 0)) }
            }
            .launchIn(viewModelScope)

        subscribe<LinkSelected> { event ->
            val pagesState = state.value.pagesState
            // Link selection is ignored while pages are loading or a single document is shown.
            if (pagesState is PagesAvailable) {
                updateState { copy(pagesState = pagesState.copy(currentSelectedLinkIndex = event.index)) }
            }
        }

        subscribe<OpenDocumentViewer> {
            updateState { copy(pagesState = SingleLinkPage(it.url, it.title)) }
        }
    }

    override fun createInitialState(): MediaPagesState = MediaPagesState()
}
