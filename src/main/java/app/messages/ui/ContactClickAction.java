/*
 * A zero-argument action that forwards data from one contacts-section item to a stored
 * one-argument callback, with index choosing what is sent.
 */
package app.messages.ui;

import app.messages.contacts.RemoveContactForGroup;
import com.branelor.global.messages.ui.models.ContactsSectionItemUI;

public final class ContactClickAction implements bt.a_2 {
    public final int index;
    public final bt.l_2 onClick;
    public final ContactsSectionItemUI sectionItem;

    public ContactClickAction(bt.l_2 onClick, ContactsSectionItemUI sectionItem, int index) {
        this.index = index;
        this.onClick = onClick;
        this.sectionItem = sectionItem;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 2 send the item itself, 3 and 4 send its contact's user id, and any other
        // value wraps the item in a RemoveContactForGroup. For example, index 7 takes that last
        // branch.
        switch (index) {
            case 0:
                onClick.invoke(sectionItem);
                return Ks.z_2.a;
            case 1:
                onClick.invoke(sectionItem);
                return Ks.z_2.a;
            case 2:
                onClick.invoke(sectionItem);
                return Ks.z_2.a;
            case 3:
                // getContact() is read when the action runs, not when it is built.
                onClick.invoke(sectionItem.getContact().getUserId());
                return Ks.z_2.a;
            case 4:
                onClick.invoke(sectionItem.getContact().getUserId());
                return Ks.z_2.a;
            default:
                onClick.invoke(new RemoveContactForGroup(sectionItem));
                return Ks.z_2.a;
        }
    }
}
