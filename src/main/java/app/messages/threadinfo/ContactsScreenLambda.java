/*
 * Composable callback that renders ChatComposables.ContactsContent. It passes on an action, seven
 * Function1 handlers, a text, a modifier, the contacts array and the ChannelInfoViewModel, all
 * captured at construction. invoke does not use the incoming flags value; it passes the result of
 * e0.w_2.G(1) instead, so every call renders with the same flags whatever the caller passed.
 */
package app.messages.threadinfo;

import app.chat.ui8.ChatComposables;

import com.branelor.global.messages.ui.models.ContactsSectionItemUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsScreenLambda implements Function2 {
    public final Function0 action;
    public final Function1 firstHandler;
    public final String text;
    public final r0.s_2 modifier;
    public final ContactsSectionItemUI[] contacts;
    public final ChannelInfoViewModel viewModel;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;

    /**
     * The handlers are passed to ContactsContent in the same order as this parameter list, so
     * swapping two arguments here swaps which event each one handles.
     */
    public ContactsScreenLambda(Function0 action, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 seventhHandler, String text, r0.s_2 modifier, ContactsSectionItemUI[] contacts, ChannelInfoViewModel channelInfoViewModel, int i) {
        this.action = action;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.text = text;
        this.modifier = modifier;
        this.contacts = contacts;
        this.viewModel = channelInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        e0.k_2 composer = (e0.k_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = e0.w_2.G(1);
        String str = this.text;
        r0.s_2 contentModifier = this.modifier;
        ContactsSectionItemUI[] contactsSectionItemUIArr = this.contacts;
        ChannelInfoViewModel channelInfoViewModel = this.viewModel;
        // The array and the view model are passed by reference; nothing here copies the contacts.
        ChatComposables.ContactsContent(this.action, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, str, contentModifier, contactsSectionItemUIArr, channelInfoViewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
