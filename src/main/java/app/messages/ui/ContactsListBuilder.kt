package app.messages.ui

import app.messages.contacts.ContactsUiState

/** Fills the contacts list: a header, the paged contacts and a footer for the current load state. */
class ContactsListBuilder(
    private val listState: S3.c_2,
    private val uiState: ContactsUiState,
    private val onContactClick: (Any?) -> Unit,
    private val onSectionClick: (Any?) -> Unit,
    private val onLongPress: (Any?) -> Unit,
    private val onSearch: (Any?) -> Unit,
    private val showHeader: Boolean,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // The header item is always added first, whatever the load state.
        androidx.compose.foundation.lazy.LazyListScope.q(scope, androidx.compose.runtime.internal.composableLambdaInstance(1537028744, true, ScreenContentLambda(uiState, 10)))
        val count = listState.c()
        val itemContent = ContactsItemContent(
            listState,
            uiState,
            onContactClick,
            onSectionClick,
            onLongPress,
            onSearch,
            showHeader,
        )
        // Emits one row per entry in count. The footer below is added after all rows.
        androidx.compose.foundation.lazy.LazyListScope.s(scope, count, androidx.compose.runtime.internal.composableLambdaInstance(632624991, true, itemContent))
        // Only the first matching condition adds a footer. If none match, no footer is added.
        when {
            listState.e().c is androidx.paging.LoadState.Loading -> androidx.compose.foundation.lazy.LazyListScope.q(scope, SurveyViewModel.loadingItem)
            listState.e().c is androidx.paging.LoadState.Error -> androidx.compose.foundation.lazy.LazyListScope.q(scope, SurveyViewModel.errorItem)
            // The empty footer needs both this state and zero entries. Once any entry exists, this
            // branch adds nothing.
            listState.e().c is androidx.paging.LoadState.NotLoading && listState.c() == 0 -> androidx.compose.foundation.lazy.LazyListScope.q(scope, SurveyViewModel.emptyItem)
            listState.e().c.a && uiState.selectionEnabled -> androidx.compose.foundation.lazy.LazyListScope.q(scope, SurveyViewModel.endItem)
        }
    }
}
