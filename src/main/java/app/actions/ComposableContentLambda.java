/*
 * Replays one of five composable calls with arguments captured in six untyped fields, acting as a
 * two-argument function of a Composer and an int. Each constructor fixes which call runs and puts
 * that call's arguments into the fields in its own order. As a result one field can hold different
 * types: $scope holds a Message in variants 0 to 2, a Modifier2 in 3, a ModifierCompanion in 4 and
 * a UserHolder otherwise. invoke casts the fields back to the types of the chosen call, so each
 * constructor and its branch must agree on every slot.
 */
package app.actions;

import app.chat.navigation.ChatUser;
import app.chat.organization.ChatSheetHelper;
import app.dispatch.CoroutineScope;
import base.KFunction;
import base.Unit;
import app.ui4.ChannelState;
import columns.ColumnHelpers;
import com.google.android.gms.internal.measurement.w1_2;
import composables.ComposableLambda;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.HeaderContent;
import home.MenuCallback;
import home.MenuState;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import items.MessageItemState;
import messages.MessageLayout;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import reactions.ReactionsRenderer;
import runtime.Composer;
import runtime.ComposerKt;
import school2.UserHolder;

public final class ComposableContentLambda implements Function2 {
    public final Object $callback;
    public final Object $scope;
    public final Object $this_apply;
    public final Object $this_paddingFromBaseline;
    public final Object $user;
    public final Object $scaffoldState;
    public final int variant;
    /**
     * Changed flags for the replayed call; every branch sets the lowest bit with | 1 before
     * updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int $$changed;

    /**
     * Used only for variant 4, the reactions call. The Function2 goes into
     * $this_paddingFromBaseline and the companion into $scope, matching the argument order that
     * invoke uses for renderReactions.
     */
    public ComposableContentLambda(Function2 function2, Function1 function1, Function1 function12, ModifierCompanion companion, MenuState menuState, MenuCallback menuCallback, int i) {
        this.variant = 4;
        this.$this_paddingFromBaseline = function2;
        this.$this_apply = function1;
        this.$callback = function12;
        this.$scope = companion;
        this.$user = menuState;
        this.$scaffoldState = menuCallback;
        this.$$changed = i;
    }

    /**
     * The caller picks the variant, and invoke handles 0 and 3 with fields cast to specific types.
     * In variant 0, $user must be a HeaderContent and $scaffoldState a Function3; in variant 3
     * both must be Function1, or the cast fails when the lambda runs.
     */
    public ComposableContentLambda(Object obj, Object obj2, Function1 function1, Function1 function12, KFunction kFunction, KFunction kFunction2, int i, int i2) {
        this.$this_paddingFromBaseline = obj;
        this.variant = i2;
        this.$scope = obj2;
        this.$this_apply = function1;
        this.$callback = function12;
        this.$user = kFunction;
        this.$scaffoldState = kFunction2;
        this.$$changed = i;
    }

    /**
     * Sets variant 5, which invoke handles in its default branch, as it does every value outside 0
     * to 4.
     */
    public ComposableContentLambda(ChannelState channelState, UserHolder userHolder, ChatUser chatUser, CoroutineScope coroutineScope, Function1 function1, Modifier2 modifier, int i) {
        this.$this_paddingFromBaseline = channelState;
        this.variant = 5;
        this.$scope = userHolder;
        this.$callback = chatUser;
        this.$user = coroutineScope;
        this.$this_apply = function1;
        this.$scaffoldState = modifier;
        this.$$changed = i;
    }

    /**
     * Used for variant 2: the first Message goes into $scope and the second into $callback, and
     * both composable lambdas fill the last two slots.
     */
    public ComposableContentLambda(Message message, User user, Modifier2 modifier, Message message2, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i) {
        this.$scope = message;
        this.variant = 2;
        this.$this_paddingFromBaseline = user;
        this.$this_apply = modifier;
        this.$callback = message2;
        this.$user = composableLambda;
        this.$scaffoldState = composableLambda2;
        this.$$changed = i;
    }

    /**
     * Used for variant 1, the message content call. Unlike variant 2, the companion goes into
     * $user and the Function2 into $scaffoldState.
     */
    public ComposableContentLambda(Message message, User user, ModifierCompanion modifierCompanion, Function1 function1, Function2 function2, Function1 function12, int i) {
        this.$scope = message;
        this.variant = 1;
        this.$this_paddingFromBaseline = user;
        this.$user = modifierCompanion;
        this.$this_apply = function1;
        this.$scaffoldState = function2;
        this.$callback = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the int argument without using it, so a null or non-Integer value
        // fails before anything is drawn; every branch returns Unit.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerKt.updateChangedFlags(this.$$changed | 1);
                HeaderContent content = (HeaderContent) this.$user;
                Function3 item = (Function3) this.$scaffoldState;
                // The argument order follows renderAttachment: the Attachment from
                // $this_paddingFromBaseline comes first and the Message from $scope second.
                AttachmentContentRenderer.renderAttachment((Attachment) this.$this_paddingFromBaseline, (Message) this.$scope, (Function1) this.$this_apply, (Function1) this.$callback, content, item, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerKt.updateChangedFlags(this.$$changed | 1);
                Function2 function2 = (Function2) this.$scaffoldState;
                Function1 function1 = (Function1) this.$callback;
                MessageLayout.MessageContent((Message) this.$scope, (User) this.$this_paddingFromBaseline, (ModifierCompanion) this.$user, (Function1) this.$this_apply, function2, function1, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerKt.updateChangedFlags(this.$$changed | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.$user;
                ComposableLambda composableLambda2 = (ComposableLambda) this.$scaffoldState;
                w1_2.g((Message) this.$scope, (User) this.$this_paddingFromBaseline, (Modifier2) this.$this_apply, (Message) this.$callback, composableLambda, composableLambda2, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerKt.updateChangedFlags(this.$$changed | 1);
                Function1 function1 = (Function1) this.$user;
                Function1 function12 = (Function1) this.$scaffoldState;
                // The item state comes from $this_paddingFromBaseline and the Modifier2 from
                // $scope. The four Function1 values follow in field order: $this_apply, $callback,
                // $user, $scaffoldState.
                ColumnHelpers.ColumnContent((MessageItemState) this.$this_paddingFromBaseline, (Modifier2) this.$scope, (Function1) this.$this_apply, (Function1) this.$callback, function1, function12, composer, i);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerKt.updateChangedFlags(this.$$changed | 1);
                MenuState menuState = (MenuState) this.$user;
                MenuCallback menuCallback = (MenuCallback) this.$scaffoldState;
                ReactionsRenderer.renderReactions((Function2) this.$this_paddingFromBaseline, (Function1) this.$this_apply, (Function1) this.$callback, (ModifierCompanion) this.$scope, menuState, menuCallback, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerKt.updateChangedFlags(this.$$changed | 1);
                ChannelState channelState = (ChannelState) this.$this_paddingFromBaseline;
                Function1 function1 = (Function1) this.$this_apply;
                Modifier2 modifier = (Modifier2) this.$scaffoldState;
                // The coroutine scope stored in $user is passed fourth, after the ChatUser held in
                // $callback.
                ChatSheetHelper.SheetContent(channelState, (UserHolder) this.$scope, (ChatUser) this.$callback, (CoroutineScope) this.$user, function1, modifier, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
