/*
 * A zero-argument action that forwards data from one contacts-section item to a stored
 * one-argument callback, with index choosing what is sent.
 */
package app.messages.ui;

import app.messages.contacts.RemoveContactForGroup;
import com.branelor.global.messages.ui.models.ContactsSectionItemUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactClickAction implements Function0 {
    public final int index;
    public final Function1 onClick;
    public final ContactsSectionItemUI sectionItem;

    public ContactClickAction(Function1 onClick, ContactsSectionItemUI sectionItem, int index) {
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
                return Unit.INSTANCE;
            case 1:
                onClick.invoke(sectionItem);
                return Unit.INSTANCE;
            case 2:
                onClick.invoke(sectionItem);
                return Unit.INSTANCE;
            case 3:
                // getContact() is read when the action runs, not when it is built.
                onClick.invoke(sectionItem.getContact().getUserId());
                return Unit.INSTANCE;
            case 4:
                onClick.invoke(sectionItem.getContact().getUserId());
                return Unit.INSTANCE;
            default:
                onClick.invoke(new RemoveContactForGroup(sectionItem));
                return Unit.INSTANCE;
        }
    }
}
