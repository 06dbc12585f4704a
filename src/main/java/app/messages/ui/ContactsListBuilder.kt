/*
 * Builds the contacts list contents in order. First comes a header from ScreenContentLambda kind
 * 10, then listState.c() rows each rendered by ContactsItemContent, then at most one footer picked
 * from the type of listState.e().c.
 */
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
) : (I.k_2) -> Unit {
    override fun invoke(scope: I.k_2) {
        I.k_2.q(scope, m0.b_2(ScreenContentLambda(uiState, 10), true, 1537028744))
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
        I.k_2.s(scope, count, m0.b_2(itemContent, true, 632624991))
        // Cases are tried top to bottom, so a T_2 or S_2 state wins even with zero rows. The empty
        // item needs U_2 and a count of 0. The end item needs listState.e().c.a plus selection
        // enabled. If none match, no footer is added.
        when {
            listState.e().c is R3.T_2 -> I.k_2.q(scope, SurveyViewModel.loadingItem)
            listState.e().c is R3.S_2 -> I.k_2.q(scope, SurveyViewModel.errorItem)
            listState.e().c is R3.U_2 && listState.c() == 0 -> I.k_2.q(scope, SurveyViewModel.emptyItem)
            listState.e().c.a && uiState.selectionEnabled -> I.k_2.q(scope, SurveyViewModel.endItem)
        }
    }
}
