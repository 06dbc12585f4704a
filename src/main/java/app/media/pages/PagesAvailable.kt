/*
 * UI state holding the loaded pages and the index of the selected link.
 */
package app.media.pages

import com.branelor.media.pages.provider.domain.models.Page
import kotlinx.collections.immutable.PersistentList

internal data class PagesAvailable(val pages: PersistentList<Page>, val currentSelectedLinkIndex: Int) : PagesState
