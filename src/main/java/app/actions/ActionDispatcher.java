/*
 * Captures the arguments of one composable call so that the same call can be run again later. A
 * constructor records a kind, up to five arguments and an int flag value. When invoke receives a
 * Composer and a boxed Integer, it switches on kind, casts each argument back to its type and
 * calls the matching composable with a flag value derived from the stored int. The typed
 * constructors set kind themselves, and the untyped constructors take it from their last int. Each
 * constructor spreads its arguments over the five slots in its own order, and the case for that
 * kind reads them back in the matching order, so a constructor and its case must be changed
 * together.
 */
package app.actions;

import app.actionitems.ActionItem;
import app.actions2.ActionsController;
import app.activitylog.ScreensKt;
import app.attachments.ui.FeedState;
import app.behavior.BehaviorPageState;
import app.behavior.ClassFilter;
import app.chat.events.UserMetadataState;
import app.chat.message.MessageItemState;
import app.chat.navigation.ChatUser;
import app.chat.organization.ComponentDialogs;
import app.chat.organization.InterpolatingCurve;
import app.chat.ui4.ColumnHelpers;
import app.chat.ui5.ChatComposables;
import app.chat.ui9.ChatUiUtils;
import app.chat.util4.ChatUtilsKt;
import app.dialog.DialogState;
import app.dispatch.CoroutineScope;
import home.FeedViewModel;
import home.MenuState;
import app.lists.ListHelpers;
import pinnedmessages.PinnedMessagesState;
import app.preview.DocumentPreviewState;
import school2.UserHolder;
import app.shared.utils.LanguageConfig;
import app.theme.ThemeConfig;
import app.ui.lambda.ComposableLambda;
import app.ui.modifiers.Modifier2;
import app.ui.modifiers.ModifierCompanion;
import app.ui.singletons.ComposableSingletons;
import app.ui.support.ComposeSupport2;
import androidx.compose.runtime.Composer;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Command;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import messaging.support.MessagingHelpers;

// Restart lambda that re-invokes the composable selected by kind with its captured arguments.
public final class ActionDispatcher implements Function2 {
    /**
     * Selects the switch case in invoke. Values 0 to 15 each have their own case, and any other
     * value, including a negative one, falls to the default case, which calls MetadataList.
     */
    public final int kind;
    /**
     * These five slots are untyped. Which argument goes into which slot depends on the
     * constructor, and invoke casts each slot to the type the selected case needs. A wrong
     * placement therefore shows up as a ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * The flag value captured at construction. For every kind except 7, invoke ORs 1 into it
     * before deriving the value it passes on. For kind 7 it is passed unchanged as an extra
     * trailing argument.
     */
    public final int changedFlags;

    /**
     * Kind 6: a1, a2 and a3 go into arg2, arg3 and arg1. Case 6 reads arg0, arg2, arg3, arg1 and
     * arg4, so MessageItemContent receives a0 to a4 in constructor order.
     */
    public ActionDispatcher(MessageItemState a0, Function1 a1, Function1 a2, Function1 a3, Function1 a4, int cf) {
        this.kind = 6;
        this.arg0 = a0;
        this.arg2 = a1;
        this.arg3 = a2;
        this.arg1 = a3;
        this.arg4 = a4;
        this.changedFlags = cf;
    }

    /**
     * Kind 13: a2 goes to arg4, a3 to arg2 and a4 to arg3. Case 13 reads these slots back as the
     * third, fourth and fifth arguments of FeedScreen.
     */
    public ActionDispatcher(Function0 a0, ComposableLambda a1, ModifierCompanion a2, FeedViewModel a3, MenuState a4, int cf) {
        this.kind = 13;
        ComposableLambda defaultContent = ComposableSingletons.lambda;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg4 = a2;
        this.arg2 = a3;
        this.arg3 = a4;
        this.changedFlags = cf;
    }

    /**
     * Kind 4: a0 and a1 go to arg2 and arg3, and a2 and a3 go to arg0 and arg1. Case 4 reads arg2,
     * arg3, arg0, arg1 and arg4, which restores the order a0 to a4 for renderScreenContent.
     */
    public ActionDispatcher(Function1 a0, Function1 a1, Function0 a2, DocumentPreviewState a3, ModifierCompanion a4, int cf) {
        this.kind = 4;
        this.arg2 = a0;
        this.arg3 = a1;
        this.arg0 = a2;
        this.arg1 = a3;
        this.arg4 = a4;
        this.changedFlags = cf;
    }

    /**
     * Kind 7: changedFlags stores the last int, of, and case 7 hands it unchanged to
     * ChannelMembersHeader. The Modifier2 a2 goes to arg3 and the Function1 a3 to arg2, which case
     * 7 reads back in that order.
     */
    public ActionDispatcher(Channel a0, User a1, Modifier2 a2, Function1 a3, Function0 a4, int cf, int of) {
        this.kind = 7;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg3 = a2;
        this.arg2 = a3;
        this.arg4 = a4;
        this.changedFlags = of;
    }

    /**
     * Kind 3: the ModifierCompanion a1 goes to arg4, a3 to arg1 and a4 to arg3. Case 3 reads arg0,
     * arg4, arg2, arg1 and arg3, so CommandRow gets a0 to a4 in order.
     */
    public ActionDispatcher(Command a0, ModifierCompanion a1, Function1 a2, bt.r_2 a3, bt.r_2 a4, int cf) {
        this.kind = 3;
        this.arg0 = a0;
        this.arg4 = a1;
        this.arg2 = a2;
        this.arg1 = a3;
        this.arg3 = a4;
        this.changedFlags = cf;
    }

    /**
     * The kind comes from of. a3 is stored in arg4 and a4 in arg3. With of equal to 0, case 0
     * reads arg0, arg1, arg2, arg4 and arg3, so arguments given as Message, User, Function1,
     * ModifierCompanion and Function1 reach MessageAttachments in that same order.
     */
    public ActionDispatcher(Object a0, Object a1, Function1 a2, Object a3, Function1 a4, int cf, int of) {
        this.kind = of;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg4 = a3;
        this.arg3 = a4;
        this.changedFlags = cf;
    }

    /**
     * The kind comes from of. a2 is stored in arg3 and the Function1 a3 in arg2, and the other
     * slots keep their own positions.
     */
    public ActionDispatcher(Object a0, Object a1, Object a2, Function1 a3, Object a4, int cf, int of) {
        this.kind = of;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg3 = a2;
        this.arg2 = a3;
        this.arg4 = a4;
        this.changedFlags = cf;
    }

    /**
     * The kind comes from of, and each argument keeps its own slot: a0 in arg0 through a4 in arg4.
     */
    public ActionDispatcher(Object a0, Object a1, Object a2, Object a3, Object a4, int cf, int of) {
        this.kind = of;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.changedFlags = cf;
    }

    /**
     * Kind 11: a1 goes to arg2, a2 to arg3, a3 to arg4 and a4 to arg1. Case 11 reads arg0, arg2,
     * arg3, arg4 and arg1, so its call receives a0 to a4 in constructor order.
     */
    public ActionDispatcher(BehaviorPageState a0, Function1 a1, Function1 a2, ModifierCompanion a3, ChatUser a4, int cf) {
        this.kind = 11;
        this.arg0 = a0;
        this.arg3 = a2;
        this.arg2 = a1;
        this.arg4 = a3;
        this.arg1 = a4;
        this.changedFlags = cf;
    }

    /**
     * Kind 14: a1, a2 and a3 go into arg2, arg3 and arg1. Case 14 reads arg0, arg2, arg3, arg1 and
     * arg4, so UserHolderDialog gets a0 to a4 in order.
     */
    public ActionDispatcher(UserHolder a0, Function1 a1, Function1 a2, Function1 a3, ModifierCompanion a4, int cf) {
        this.kind = 14;
        this.arg0 = a0;
        this.arg2 = a1;
        this.arg3 = a2;
        this.arg1 = a3;
        this.arg4 = a4;
        this.changedFlags = cf;
    }

    /**
     * Kind 8: the ModifierCompanion a0 goes to arg4, and a1 to a4 move down into arg0 to arg3.
     * Case 8 reads arg4 first, so ActionButtonsColumn still receives a0 to a4 in order.
     */
    public ActionDispatcher(ModifierCompanion a0, Function0 a1, Function0 a2, ComposableLambda a3, ComposableLambda a4, int cf) {
        this.kind = 8;
        this.arg4 = a0;
        this.arg0 = a1;
        this.arg1 = a2;
        this.arg2 = a3;
        this.arg3 = a4;
        this.changedFlags = cf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer. The value of p2 is never used, but the cast
        // followed by getClass or intValue throws if p2 is null or of another type.
        int cf = this.changedFlags;
        // Setting the low bit: a changedFlags of 6 becomes 7, while 7 stays 7.
        int flags = cf | 1;
        // Each slot is copied to a local once so that every case can read it. The local names do
        // not follow the slot numbers: obj is arg2, obj2 is arg1, obj3 is arg4, obj4 is arg3 and
        // obj5 is arg0.
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg4;
        Object obj4 = this.arg3;
        Object obj5 = this.arg0;
        switch (this.kind) {
            case 0: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                // The result of e0.w_2.G on flags becomes the last int argument of the call.
                int cf2 = e0.w_2.G(flags);
                app.chat.util6.ChatUtils.MessageAttachments((Message) obj5, (User) obj2, (Function1) obj, (ModifierCompanion) obj3, (Function1) obj4, p, cf2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ChatUiUtils.AttachmentOptionsSheet((Attachment) obj5, (List) obj2, (Function2) obj, (Function0) obj4, (Modifier2) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ListHelpers.ThemedDialogEntry((ThemeConfig) obj5, (Modifier2) obj2, (DialogState) obj, (String) obj4, (Function0) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ColumnHelpers.CommandRow((Command) obj5, (ModifierCompanion) obj3, (Function1) obj, (bt.r_2) obj2, (bt.r_2) obj4, p, cf2);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                MessagingHelpers.renderScreenContent((Function1) obj, (Function1) obj4, (Function0) obj5, (DocumentPreviewState) obj2, (ModifierCompanion) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                // Case 5 calls ActionItemList as an instance method on arg0, so arg0 must hold the
                // ActionsController rather than a plain argument.
                int cf2 = e0.w_2.G(flags);
                ((ActionsController) obj5).ActionItemList((ActionItem) obj2, (List) obj4, (Function1) obj, (Function0) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                app.chat.util5.ChatUtils.MessageItemContent((MessageItemState) obj5, (Function1) obj, (Function1) obj4, (Function1) obj2, (Function1) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                // Case 7 derives its value from the constant 1 instead of flags, and it also
                // passes cf, the raw stored int, as a trailing argument.
                int cf2 = e0.w_2.G(1);
                app.chat.util7.ChatUtils.ChannelMembersHeader((Channel) obj5, (User) obj2, (Modifier2) obj4, (Function1) obj, (Function0) obj3, p, cf2, cf);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ColumnHelpers.ActionButtonsColumn((ModifierCompanion) obj3, (Function0) obj5, (Function0) obj2, (ComposableLambda) obj, (ComposableLambda) obj4, p, cf2);
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 unboxes p2 with intValue rather than getClass. In both forms the value is
                // discarded and a null p2 still throws.
                Composer p = (Composer) p1;
                ((Integer) p2).intValue();
                int cf2 = e0.w_2.G(flags);
                ChatUtilsKt.LanguageSettings((LanguageConfig) obj5, (Function0) obj2, (Function1) obj, (Function0) obj3, (Function1) obj4, p, cf2);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ChatComposables.ClassFilterSelector((ChatUser) obj5, (ClassFilter) obj2, (Function1) obj, (Function0) obj4, (ModifierCompanion) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                android.support.v4.media.session.b_2.h((BehaviorPageState) obj5, (Function1) obj, (Function1) obj4, (ModifierCompanion) obj3, (ChatUser) obj2, p, cf2);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                app.notes.ChatComposables.PinnedMessagesContent((PinnedMessagesState) obj5, (String) obj2, (Function1) obj, (Function1) obj4, (Modifier2) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ComposableLambda defaultContent = ComposableSingletons.lambda;
                ScreensKt.FeedScreen((Function0) obj5, (ComposableLambda) obj2, (ModifierCompanion) obj3, (FeedViewModel) obj, (MenuState) obj4, p, cf2);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ComponentDialogs.UserHolderDialog((UserHolder) obj5, (Function1) obj, (Function1) obj4, (Function1) obj2, (ModifierCompanion) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                ComposeSupport2.FeedContent((ChatUser) obj5, (CoroutineScope) obj2, (FeedState) obj4, (Function1) obj, (ModifierCompanion) obj3, p, cf2);
                return Unit.INSTANCE;
            }
            // This case handles every kind outside 0 to 15. It calls MetadataList with the slots
            // cast to a List, a UserMetadataState, a Function1, a Function2 and a
            // ModifierCompanion.
            default: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf2 = e0.w_2.G(flags);
                InterpolatingCurve.MetadataList((List) obj5, (UserMetadataState) obj2, (Function1) obj, (Function2) obj4, (ModifierCompanion) obj3, p, cf2);
                return Unit.INSTANCE;
            }
        }
    }
}
