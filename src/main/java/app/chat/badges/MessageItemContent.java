/*
 * Composable lambda with two forms, chosen by constructor. Variant 0 renders a whole screen
 * through ChatUtilsKt.ScreenContent from a ComposerStateHolder. Variant 1 renders one message
 * through ColumnHelpers.MessageItem from a Message, a User and a MessageContext. The untyped
 * target, author and action fields hold different types in each variant, and invoke casts them
 * back to match. Both forms pass the stored flags with bit 0 set, through e0.w_2.G, as the changed
 * value.
 */
package app.chat.badges;

import app.chat.composables.ComposableSingletons;
import app.chat.messagelist.ColumnHelpers;
import app.chat.messages.MessageContext;
import app.chat.util4.ChatUtilsKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

public final class MessageItemContent implements bt.Function2 {

    public final int variant;
    /**
     * Holds the ComposerStateHolder in variant 0 and the Message in variant 1.
     */
    public final Object target;
    public final bt.Function1 onFirst;
    public final bt.Function1 onSecond;
    public final bt.Function1 onThird;
    /**
     * Holds a Function0 in variant 0 and the User in variant 1.
     */
    public final Object author;
    /**
     * Holds an r0.p_2 value in variant 0 and the MessageContext in variant 1.
     */
    public final Object action;
    /**
     * Typed as Function2 so it can hold a ComposableLambda in variant 0, which is cast back in
     * invoke, or any Function2 in variant 1.
     */
    public final bt.Function2 content;
    public final int flags;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        Ks.Unit unit = Ks.Unit.a;
        Object actionValue = this.action;
        Object authorValue = this.author;
        Object targetValue = this.target;
        int flagBits = this.flags;
        // Any variant other than 0 takes the message branch; the two constructors set only 0 or 1.
        switch (variant) {
            case 0: {
                e0.Composer comp = (e0.Composer) input;
                ((Integer) changedValue).getClass();
                int changed = e0.w_2.G(flagBits | 1);
                m0.ComposableLambda defaultContent = ComposableSingletons.defaultContent;
                m0.ComposableLambda contentLambda = (m0.ComposableLambda) content;
                // The casts follow the variant 0 constructor: state, three callbacks, then author
                // as Function0 and action as r0.p_2.
                ChatUtilsKt.ScreenContent((ComposerStateHolder) targetValue, onFirst, onSecond, onThird, (bt.Function0) authorValue, (r0.p_2) actionValue, contentLambda, comp, changed);
                return unit;
            }
            default: {
                e0.Composer comp = (e0.Composer) input;
                ((Integer) changedValue).getClass();
                int changed = e0.w_2.G(flagBits | 1);
                bt.Function1 thirdFn = onThird;
                bt.Function2 contentFn = content;
                // In this branch onThird and content pass through with their stored types, and
                // only target, author and action are cast.
                ColumnHelpers.MessageItem((Message) targetValue, (User) authorValue, (MessageContext) actionValue, onFirst, onSecond, thirdFn, contentFn, comp, changed);
                return unit;
            }
        }
    }

    /**
     * Variant 0 constructor: author takes a Function0 and action an r0.p_2, matching the casts in
     * the first branch.
     */
    public MessageItemContent(ComposerStateHolder state, bt.Function1 onFirst, bt.Function1 onSecond, bt.Function1 onThird, bt.Function0 author, r0.p_2 action, m0.ComposableLambda content, int flags) {
        this.variant = 0;
        m0.ComposableLambda defaultContent = ComposableSingletons.defaultContent;
        this.target = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.author = author;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Variant 1 constructor: target, author and action take the message, user and context in the
     * order MessageItem expects them.
     */
    public MessageItemContent(Message message, User user, MessageContext context, bt.Function1 onFirst, bt.Function1 onSecond, bt.Function1 onThird, bt.Function2 content, int flags) {
        this.variant = 1;
        this.target = message;
        this.author = user;
        this.action = context;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.content = content;
        this.flags = flags;
    }
}
