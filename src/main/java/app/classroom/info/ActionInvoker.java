/*
 * Zero-argument function that hands one preset value, chosen by index, to a one-argument callback
 * and then returns Unit. The index and callback are fixed at construction, so one class can serve
 * many call sites, each built with its own index. Most branches pass a shared singleton or
 * constant, a few build a fresh object, and the callback's own return value is dropped.
 */
package app.classroom.info;

import app.account.ClosedEvent;
import app.account.ErrorEvent;
import app.account.OpenedEvent;
import app.account.ReadyEvent;
import app.account.RefreshEvent;
import app.account.ResetEvent;
import app.account.StartEvent;
import app.account.SyncEvent;
import app.account.MessageEvent2;

import app.background.session.NavigationTarget;

import app.chat.badges.EventsTab;
import app.chat.badges.FeedTab;
import app.chat.badges.RoomsTab;
import app.chat.badges.TabKind;

import app.documents.ui.ScrollBottom;
import app.documents.ui.ScrollTop;

import app.globalmessages.ui.DismissAction;

import app.messages.contacts.ContentState;
import app.messages.contacts.EditStep;
import app.messages.contacts.EmptyState;
import app.messages.contacts.ExpandContactChips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int index;
    /**
     * Raw Function1 because the branches pass unrelated types: singletons, TabKind constants, new
     * MessageEvent2 and ExpandContactChips objects, and a String.
     */
    public final Function1 callback;

    public ActionInvoker(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    // Each index forwards one fixed action to the callback.
    @Override
    public final Object invoke() {
        // Each branch calls the callback exactly once and then returns Unit.INSTANCE, so the
        // caller gets Unit whatever the callback returns.
        switch (index) {
            case 0:
                DefaultAction a0 = DefaultAction.INSTANCE;
                callback.invoke(a0);
                return Unit.INSTANCE;
            case 1:
                NavigationTarget a1 = NavigationTarget.INSTANCE;
                callback.invoke(a1);
                return Unit.INSTANCE;
            case 2:
                StartEvent a2 = StartEvent.INSTANCE;
                callback.invoke(a2);
                return Unit.INSTANCE;
            case 3:
                OpenedEvent a3 = OpenedEvent.INSTANCE;
                callback.invoke(a3);
                return Unit.INSTANCE;
            case 4:
                ClosedEvent a4 = ClosedEvent.INSTANCE;
                callback.invoke(a4);
                return Unit.INSTANCE;
            case 5:
                ReadyEvent a5 = ReadyEvent.INSTANCE;
                callback.invoke(a5);
                return Unit.INSTANCE;
            case 6:
                ErrorEvent a6 = ErrorEvent.INSTANCE;
                callback.invoke(a6);
                return Unit.INSTANCE;
            case 7:
                RefreshEvent a7 = RefreshEvent.INSTANCE;
                callback.invoke(a7);
                return Unit.INSTANCE;
            case 8:
                SyncEvent a8 = SyncEvent.INSTANCE;
                callback.invoke(a8);
                return Unit.INSTANCE;
            case 9:
                ResetEvent a9 = ResetEvent.INSTANCE;
                callback.invoke(a9);
                return Unit.INSTANCE;
            case 10:
                // A new MessageEvent2 with a null argument is built on every call to this branch,
                // so two calls deliver two distinct objects, unlike the singleton branches.
                MessageEvent2 a10 = new MessageEvent2(null);
                callback.invoke(a10);
                return Unit.INSTANCE;
            case 11:
                FeedTab a11 = FeedTab.INSTANCE;
                callback.invoke(a11);
                return Unit.INSTANCE;
            case 12:
                EventsTab a12 = EventsTab.INSTANCE;
                callback.invoke(a12);
                return Unit.INSTANCE;
            case 13:
                RoomsTab a13 = RoomsTab.INSTANCE;
                callback.invoke(a13);
                return Unit.INSTANCE;
            // Indexes 14 to 18 pass TabKind constants, while 11 to 13 pass separate tab singleton
            // objects, so a callback serving both ranges must accept both kinds of value.
            case 14:
                TabKind a14 = TabKind.FEED;
                callback.invoke(a14);
                return Unit.INSTANCE;
            case 15:
                TabKind a15 = TabKind.EVENTS;
                callback.invoke(a15);
                return Unit.INSTANCE;
            case 16:
                TabKind a16 = TabKind.ROOMS;
                callback.invoke(a16);
                return Unit.INSTANCE;
            case 17:
                TabKind a17 = TabKind.MESSAGES;
                callback.invoke(a17);
                return Unit.INSTANCE;
            case 18:
                TabKind a18 = TabKind.MORE;
                callback.invoke(a18);
                return Unit.INSTANCE;
            case 19:
                ScrollTop a19 = ScrollTop.INSTANCE;
                callback.invoke(a19);
                return Unit.INSTANCE;
            case 20:
                ScrollBottom a20 = ScrollBottom.INSTANCE;
                callback.invoke(a20);
                return Unit.INSTANCE;
            case 21:
                // Index 21 passes a String rather than an action object, so the callback must
                // accept a String for this index.
                String v21 = "";
                callback.invoke(v21);
                return Unit.INSTANCE;
            case 22:
                EditStep a22 = EditStep.INSTANCE;
                callback.invoke(a22);
                return Unit.INSTANCE;
            case 23:
                // Built anew with true on each call.
                ExpandContactChips v23 = new ExpandContactChips(true);
                callback.invoke(v23);
                return Unit.INSTANCE;
            case 24:
                // Index 24 delivers the same EditStep object as 22, so a callback keyed on the
                // value cannot tell these two indexes apart.
                EditStep a24 = EditStep.INSTANCE;
                callback.invoke(a24);
                return Unit.INSTANCE;
            case 25:
                ContentState a25 = ContentState.INSTANCE;
                callback.invoke(a25);
                return Unit.INSTANCE;
            case 26:
                EmptyState a26 = EmptyState.INSTANCE;
                callback.invoke(a26);
                return Unit.INSTANCE;
            case 27:
                // Index 27 delivers the same EmptyState object as 26.
                EmptyState a27 = EmptyState.INSTANCE;
                callback.invoke(a27);
                return Unit.INSTANCE;
            case 28:
                DismissAction a28 = DismissAction.INSTANCE;
                callback.invoke(a28);
                return Unit.INSTANCE;
            // Any index outside 0 to 28, negative or above 28, lands here and sends DismissAction,
            // the same value as index 28.
            default:
                DismissAction a29 = DismissAction.INSTANCE;
                callback.invoke(a29);
                return Unit.INSTANCE;
        }
    }
}
