/*
 * Composable lambda that draws either an attachment item or a message item from values captured at
 * construction. The constructor used fixes mode: the first sets 0 and the attachment path, the
 * second sets 1 and the message path. Several fields are typed Object and hold different things
 * per mode. invoke casts them back to the types that mode's constructor accepted, then calls the
 * matching composable function with the composer.
 */
package app.globalmessages.ui;

import app.chat.ui5.ChatComposables;
import chat.ui.util.ChatUtils;
import com.branelor.global.messages.ui.models.BranelorAttachment;
import app.messages.selected.SelectedMessageViewModel;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;
import io.getstream.chat.android.models.User;
import kotlin.Unit;

public final class ChatActionComposable implements bt.p_2 {

    public final boolean flagA;

    public final boolean flagB;

    /**
     * 0 selects AttachmentItem and 1 selects MessageItemContent. invoke sends every value other
     * than 0 to the message branch.
     */
    public final int mode;

    public final User user;

    /**
     * Holds an BranelorAttachment in mode 0 and a MessageItemState in mode 1.
     */
    public final Object payload;

    public final bt.l_2 callback;

    /**
     * Holds a bt.l_2 callback in mode 0 and a ChatUtils in mode 1.
     */
    public final Object channel;

    /**
     * Holds a bt.l_2 in mode 0 and a SelectedMessageViewModel in mode 1.
     */
    public final Object action;

    /**
     * Holds an r0.p_2 in mode 0 and a bt.a_2 in mode 1.
     */
    public final Object extra;

    public ChatActionComposable(
            boolean flagA,
            User user,
            BranelorAttachment payload,
            bt.l_2 callback,
            bt.l_2 channel,
            bt.l_2 action,
            boolean flagB,
            r0.p_2 extra,
            int mode) {
        this.mode = 0;

        this.flagA = flagA;

        this.user = user;

        this.payload = payload;

        this.callback = callback;

        this.channel = channel;

        this.action = action;

        this.flagB = flagB;

        this.extra = extra;
    }

    /**
     * The message-path constructor takes its arguments in a different order from the first: flagB
     * comes second, payload third, channel fourth and user fifth.
     */
    public ChatActionComposable(
            boolean flagA,
            boolean flagB,
            MessageItemState payload,
            ChatUtils channel,
            User user,
            bt.l_2 callback,
            SelectedMessageViewModel action,
            bt.a_2 extra,
            int mode) {
        this.mode = 1;

        this.flagA = flagA;

        this.flagB = flagB;

        this.payload = payload;

        this.channel = channel;

        this.user = user;

        this.callback = callback;

        this.action = action;

        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        BranelorAttachment attachment;

        switch (mode) {

            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

                // The flags value comes from e0.w_2.G applied to a constant: 1 here and 4609 in
                // the message branch.
                int flags = e0.w_2.G(1);

                attachment = (BranelorAttachment) this.payload;

                boolean flagB = this.flagB;

                r0.p_2 extra = (r0.p_2) this.extra;

                app.chat.compose.ChatComposables.AttachmentItem(
                        this.flagA,
                        this.user,
                        attachment,
                        this.callback,
                        (bt.l_2) this.channel,
                        (bt.l_2) this.action,
                        flagB,
                        extra,
                        composer,
                        flags);

                break;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

                int flags = e0.w_2.G(4609);

                // These casts succeed because the mode 1 constructor's parameter types are exactly
                // these. A field set with another type would throw ClassCastException here.
                MessageItemState messageItemState = (MessageItemState) this.payload;

                SelectedMessageViewModel selectedMessageViewModel = (SelectedMessageViewModel) this.action;

                bt.a_2 extra = (bt.a_2) this.extra;

                ChatComposables.MessageItemContent(
                        this.flagA,
                        this.flagB,
                        messageItemState,
                        (ChatUtils) this.channel,
                        this.user,
                        this.callback,
                        selectedMessageViewModel,
                        extra,
                        composer,
                        flags);

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
