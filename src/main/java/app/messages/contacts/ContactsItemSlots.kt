/*
 * Maps a fixed integer index to one piece of composable content, with two Slot extensions deciding
 * what to draw. The companion holds one shared instance for each index from 0 through 12. Callers
 * pick an instance and call Slot from either a lazy-list item scope or a ButtonScope, and each
 * Slot matches the index against its own cases.
 */
package app.messages.contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.navigation.ChatText
import com.launchdarkly.sdk.android.G_2
import layout.ButtonScope

// Indices 0..11 render list item content, index 12 renders the text button label.
class ContactsItemSlots(val index: Int) {
    /**
     * What each constant renders is decided only by its index in the when branches below, not by
     * its name.
     */
    companion object {
        val emptyTextItemOne: ContactsItemSlots = ContactsItemSlots(0)
        val callCItemOne: ContactsItemSlots = ContactsItemSlots(1)
        val emptyTextItemTwo: ContactsItemSlots = ContactsItemSlots(2)
        val callCItemTwo: ContactsItemSlots = ContactsItemSlots(3)
        val callRItem: ContactsItemSlots = ContactsItemSlots(4)
        val emptyTextItemThree: ContactsItemSlots = ContactsItemSlots(5)
        val callCItemThree: ContactsItemSlots = ContactsItemSlots(6)
        val emptyTextItemFour: ContactsItemSlots = ContactsItemSlots(7)
        val callCItemFour: ContactsItemSlots = ContactsItemSlots(8)
        val emptyTextItemFive: ContactsItemSlots = ContactsItemSlots(9)
        val callRItemTwo: ContactsItemSlots = ContactsItemSlots(10)
        val fillWidthItem: ContactsItemSlots = ContactsItemSlots(11)
        val textButtonItem: ContactsItemSlots = ContactsItemSlots(12)
   }
    
    /**
     * Index 12, and any index outside 0..12, matches no branch here, so nothing is emitted.
     */
    @Composable fun LazyItemScope.Slot() {
        when (index) {
            1, 3, 7, 9 -> {
                G_2.c(null)
            }
            4, 10 -> {
                G_2.r(null)
            }
            0, 2, 6, 8 -> {
                G_2.v("", null)
            }
            // Indices 5 and 11 draw a blank full-width box 100 dp tall instead of calling G_2.
            5, 11  -> {
                Box(modifier = Modifier.fillMaxWidth(1f).height(100.dp))
            }
        }
    }
    
    /**
     * Only index 12 draws anything here; every other index leaves the button content empty.
     */
    @Composable fun ButtonScope.Slot( ) {
        when (index) {
            12  -> {
                ChatText(stringResource(R.string.messages_new_idelines_placeholder))
            }
        }
    }
}
