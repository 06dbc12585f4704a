/*
 * Renders one contact row for the lazy list. It fetches the entry at the given index from
 * listState and passes it to G_2.t under a full-width modifier, together with the four callbacks
 * and the selection, search and section settings read from uiState.
 */
package app.messages.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.messages.contacts.ContactsUiState
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.launchdarkly.sdk.android.G_2

/** Content of one row in the paged contacts list. */
class ContactsItemContent(
    private val listState: S3.c_2,
    private val uiState: ContactsUiState,
    private val onContactClick: (Any?) -> Unit,
    private val onSectionClick: (Any?) -> Unit,
    private val onLongPress: (Any?) -> Unit,
    private val onSearch: (Any?) -> Unit,
    private val showHeader: Boolean,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Skip when the index is unchanged and the composer allows skipping
        val dirty = if ((flags and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
        // Only the index takes part in skipping. For example, flags 128 with an unchanged index
        // give dirty 144, which matches and skips when allowed. Flags 0 give 16 or 32, and the
        // body always runs.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val selected = uiState.selectedItems
            // The nullable cast lets a null entry through to G_2.t. A non-null entry of another
            // type throws ClassCastException.
            val contact = listState.b(index) as ContactsSectionItemUI?
            val mod = androidx.compose.foundation.layout.c_2.s(Modifier, null, 3).fillMaxWidth(1.0f)
            G_2.t(
                uiState.sectionType,
                contact,
                selected,
                uiState.searchQuery,
                onContactClick,
                onSectionClick,
                onLongPress,
                onSearch,
                mod,
                uiState.selectionEnabled,
                uiState.isMultiSelect,
                showHeader,
                composer,
                100663296,
            )
        }
    }
}
