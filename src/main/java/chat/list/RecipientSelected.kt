/*
 * A tap on a recipient row of ContactsAdapter: the row's adapter position when it was tapped and
 * the recipient bound to it. ChatThreadViewModel takes it from its events and flips the
 * recipient's selection.
 */
package chat.list

import com.branelor.chat.ui.models.RecipientUI

data class RecipientSelected(val position: Int, val recipient: RecipientUI)
