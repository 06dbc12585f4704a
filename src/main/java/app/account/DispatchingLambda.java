/*
 * Packs the arguments of one of several composable calls into three untyped slots and a boolean,
 * then replays that call when invoked with a Composer and an Integer. Each constructor fixes
 * caseIndex and decides which argument lands in primary, secondary or tertiary, and invoke casts
 * the slots back for the same case. Because the slot layout differs per case, a constructor and
 * its invoke branch must be changed together.
 */
package app.account;

import flow.ActionSink;
import lang.Unit;
import app.answers.FormStatus;
import app.behavior.ClassFilter;
import app.chat.ui5.ChatComposables;
import app.forms2.FormsKt;
import app.shared.utils.ComposerMenuStyle;
import app.ui.support.ComposeSupport2;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import com.bumptech.glide.ChatUiHelpers;
import runtime.Composer;
import runtime.ComposerKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import ui.Modifier2;
import ui.ModifierCompanion;
import stream.ui.AuthorUI2;

// Restart lambda shared by several composables; caseIndex selects which one is re-invoked
public final class DispatchingLambda implements Function2 {
    /**
     * Fixed per instance. The dedicated constructors set 1, 3, 4, 5 and 6, while 0 and 2 can only
     * come from the general constructor. 6 and any unknown value reach the default branch.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * General constructor: the caller supplies the case and must put exactly the types that branch
     * casts to into each slot, or invoke throws ClassCastException. Case 0 needs a Function0 in
     * primary, a ModifierCompanion in secondary and a MessageListener in tertiary. Case 2 needs an
     * ActionSink, a Function1 and a Modifier2.
     */
    public DispatchingLambda(int unused, int dispatchCase, Object primary, Object secondary, Object tertiary, boolean enabled) {
        this.caseIndex = dispatchCase;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Case 1: the label text goes to secondary, the click callback to primary, the modifier to
     * tertiary, and buttonEnabled to enabled.
     */
    public DispatchingLambda(int unused, Function0 callback, String text, Modifier2 modifier, boolean buttonEnabled) {
        this.caseIndex = 1;
        this.secondary = text;
        this.primary = callback;
        this.tertiary = modifier;
        this.enabled = buttonEnabled;
    }

    /**
     * Case 3 puts the filter in tertiary and the modifier companion in secondary, the opposite of
     * their order in the parameter list.
     */
    public DispatchingLambda(Function1 onActionSelected, ClassFilter classFilter, boolean showFilters, ModifierCompanion modifierCompanion, int unused) {
        this.caseIndex = 3;
        this.primary = onActionSelected;
        this.tertiary = classFilter;
        this.enabled = showFilters;
        this.secondary = modifierCompanion;
    }

    /**
     * Case 4 keeps argument order: the user, the message and the action callback fill primary,
     * secondary and tertiary.
     */
    public DispatchingLambda(User user, boolean isAdmin, Message pinnedMessage, Function1 onMessageAction, int unused) {
        this.caseIndex = 4;
        this.primary = user;
        this.enabled = isAdmin;
        this.secondary = pinnedMessage;
        this.tertiary = onMessageAction;
    }

    /**
     * Case 5 stores author, time and modifier in primary, secondary and tertiary, and onlyMe in
     * enabled.
     */
    public DispatchingLambda(AuthorUI2 author, String time, boolean onlyMe, Modifier2 modifier, int unused) {
        this.caseIndex = 5;
        this.primary = author;
        this.secondary = time;
        this.enabled = onlyMe;
        this.tertiary = modifier;
    }

    /**
     * Case 6 stores formStatus in tertiary and the callback in primary, and the default branch of
     * invoke reads them back from the same slots.
     */
    public DispatchingLambda(FormStatus formStatus, Function0 onStatusSelected, boolean validParam, ModifierCompanion modifierCompanion, int unused) {
        this.caseIndex = 6;
        this.tertiary = formStatus;
        this.primary = onStatusSelected;
        this.enabled = validParam;
        this.secondary = modifierCompanion;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // In every branch the changed flags come only from that branch's fixed constant,
                // so the incoming Integer does not affect what is passed on.
                int n = ComposerKt.updateChangedFlags(1);
                ModifierCompanion companion = (ModifierCompanion) this.secondary;
                MessageListener listener = (MessageListener) this.tertiary;
                boolean canUseVideo = this.enabled;
                // GroupsScreen takes the boolean first, followed by the three slots. Each target
                // orders its arguments differently, so each branch maps the slots individually.
                GroupComposablesKt.GroupsScreen(canUseVideo, (Function0) this.primary, companion, listener, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int n2 = ComposerKt.updateChangedFlags(385);
                Modifier2 modifier = (Modifier2) this.tertiary;
                String label = (String) this.secondary;
                Function0 onClick = (Function0) this.primary;
                boolean isEnabled = this.enabled;
                ChatUiHelpers.LabeledButton(label, onClick, modifier, isEnabled, composer2, n2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) object;
                ((Integer) object2).intValue();
                int n3 = ComposerKt.updateChangedFlags(3073);
                ActionSink actionSink = (ActionSink) this.primary;
                Modifier2 modifier2 = (Modifier2) this.tertiary;
                Function1 onOptionSelected = (Function1) this.secondary;
                boolean canChat = this.enabled;
                // Case 2's boolean is passed first to ComposerMenu, followed by the action sink,
                // the callback and the modifier.
                ComposerMenuStyle.ComposerMenu(canChat, actionSink, onOptionSelected, modifier2, composer3, n3);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) object;
                ((Integer) object2).intValue();
                int n4 = ComposerKt.updateChangedFlags(49);
                // Reads the slots where the case 3 constructor wrote them: the callback from
                // primary, the filter from tertiary and the companion from secondary.
                ChatComposables.FilterChipRow((Function1) this.primary, (ClassFilter) this.tertiary, this.enabled, (ModifierCompanion) this.secondary, composer4, n4);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) object;
                ((Integer) object2).intValue();
                int n5 = ComposerKt.updateChangedFlags(1);
                // The pinned message item receives the user, the flag, the message and the
                // callback in constructor order.
                app.notes.PinnedMessageComposables.PinnedMessageItem((User) this.primary, this.enabled, (Message) this.secondary, (Function1) this.tertiary, composer5, n5);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) object;
                ((Integer) object2).intValue();
                int n6 = ComposerKt.updateChangedFlags(3073);
                AuthorUI2 authorInfo = (AuthorUI2) this.primary;
                String formattedTime = (String) this.secondary;
                Modifier2 modifier3 = (Modifier2) this.tertiary;
                boolean showOnlineStatus = this.enabled;
                // AuthorDateHeader takes the boolean third, between the time text and the
                // modifier.
                ComposeSupport2.AuthorDateHeader(authorInfo, formattedTime, showOnlineStatus, modifier3, composer6, n6);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) object;
                ((Integer) object2).intValue();
                int n7 = ComposerKt.updateChangedFlags(7);
                FormStatus currentFilter = (FormStatus) this.tertiary;
                boolean includeEmptyStates = this.enabled;
                ModifierCompanion modifier4 = (ModifierCompanion) this.secondary;
                Function0 onFilterChanged = (Function0) this.primary;
                // The default branch serves case 6 and any unrecognised caseIndex. With any other
                // value the casts still assume case 6's layout and throw if the slots hold other
                // types.
                FormsKt.FilterBar(currentFilter, onFilterChanged, includeEmptyStates, modifier4, composer7, n7);
                return Unit.INSTANCE;
            }
        }
    }
}
