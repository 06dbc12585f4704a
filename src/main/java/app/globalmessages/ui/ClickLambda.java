/*
 * Turns a fixed event choice into a no-argument click handler. The kind chosen at construction
 * selects which value is sent to the callback each time invoke runs, and invoke always returns
 * Unit. Most kinds send a shared singleton event, so one callback type can receive events from
 * several screens, depending on the kind the caller picked.
 */
package app.globalmessages.ui;

import app.notes.NoteCreated;
import app.notes.NoteSelected;
import app.shared.utils.AppBackgrounded;
import app.shared.utils.AppForegrounded;
import app.shared.utils.NetworkAvailable;
import app.shared.utils.NetworkLost;
import school2.SchoolPicked;
import school2.SchoolToggle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind and callback are final, so an instance always sends the same value. callback is used
 * without a null check, so a null callback throws NullPointerException on invoke.
 */
public final class ClickLambda implements Function0 {
    public ClickLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 both send DismissAction.INSTANCE, so the two values give the same
            // result.
            case 0:
                this.callback.invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(app.preview.PreviewOpened.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(app.preview.PreviewClosed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(app.announcements.AnnouncementEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 sends a boxed Boolean.TRUE rather than an event object, so its callback
                // must accept a Boolean.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(NetworkAvailable.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(NetworkLost.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(AppForegrounded.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(AppBackgrounded.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10, 14 and 15 send null, so their callbacks must accept a null argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(app.chat.thread.ComposerSendAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(app.chat.thread.MessageComposerBarSetter.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(app.chat.thread.ComposerMediaAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(NoteSelected.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(NoteCreated.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(overview.OverviewClosed.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(overview.SettingsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(pinnedmessages.GoBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(app.messages.threadinfo.ThreadInfoClosed.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(app.messages.threadinfo.ThreadMembersClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(app.messages.threadinfo.ThreadTitleClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(app.messages.threadinfo.MediaClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(app.messages.threadinfo.FileClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(app.messages.threadinfo.LinkClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(SchoolPicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 builds a new SchoolToggle(false) on every invoke, unlike the singleton
                // events.
                this.callback.invoke(new SchoolToggle(false));
                return Unit.INSTANCE;
            // Every kind not matched above lands here, for example 29, 100 or -1, and sends a new
            // SchoolToggle(true).
            default:
                this.callback.invoke(new SchoolToggle(true));
                return Unit.INSTANCE;
        }
    }

    /**
     * Receives exactly one value per invoke call, and its return value is ignored.
     */
    public final Function1 callback;
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and anything else takes
     * the default.
     */
    public final int kind;

}
