// A tap on a picked contact's chip of the group being built (shrunk to V9.O_2, kind 5): the contact is taken out of
// the group (RemoveContactForGroup).
package V9

import app.messages.contacts.RemoveContactForGroup
import com.branelor.global.messages.ui.models.ContactsSectionItemUI

class O_2(private val onSelect: Function1<*, *>, private val item: ContactsSectionItemUI, private val kind: Int) : bt.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onSelect as (Any?) -> Any?).invoke(RemoveContactForGroup(item))
}
