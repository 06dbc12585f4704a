package app.background.session;

import app.school.GlobalMessagesViewModel;
import app.ui.helpers.ComposeUtils;
import app.util2.CoreUtils;
import com.branelor.global.messages.ui.models.ContactsSectionItemUI;
import com.google.android.gms.internal.measurement.X1_2;
import contacts.ContactsSectionKt;
import forms.list.ComposeUiKt;
import forms.list.DetailRowKt;
import input.InputOptions;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import messages.MessageItemKt;
import models.RowModel;
import state.ContactsState;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory;

/**
 * kind picks one of seven composable calls. Each constructor places its parameters in different
 * slots, and invoke must read them back in the same mapping. Constructors are told apart only by
 * parameter types.
 */
public final class ComposeScreenLambda implements Function2 {
    public final int kind;
    public final Object slot1;
    public final Function1 slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final Object slot7;
    public final Object slot8;
    public final int changed;

    /**
     * Kind 1 maps sheetValue, title and items to slots 5 to 7, the four callbacks to slots 1 to 4,
     * and modifier to slot 8.
     */
    public ComposeScreenLambda(Id.O3_2 sheetValue, String title, List items, Function0 onDismiss, Function1 onSelect,
            Function0 onConfirm, Function1 onChange, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 1;
        slot5 = sheetValue;
        slot6 = title;
        slot7 = items;
        slot1 = onDismiss;
        slot2 = onSelect;
        slot3 = onConfirm;
        slot4 = onChange;
        slot8 = modifier;
        this.changed = changed;
    }

    /**
     * Kind 0 puts onRefresh in slot3 and onFirstAction in slot2. invoke passes slot1, slot3 and
     * then slot2, restoring the parameter order.
     */
    public ComposeScreenLambda(Function0 onBack, Function0 onRefresh, Function1 onFirstAction, Function1 onSecondAction,
            Function1 onThirdAction, Pair version, SettingsViewModel viewModel, app.chat.navigation.J4 navController, int changed) {
        kind = 0;
        slot1 = onBack;
        slot3 = onRefresh;
        slot2 = onFirstAction;
        slot4 = onSecondAction;
        slot5 = onThirdAction;
        slot6 = version;
        slot7 = viewModel;
        slot8 = navController;
        this.changed = changed;
    }

    public ComposeScreenLambda(Function3 content, Function1 onSearch, Function0 onSearchClick, Function0 onSearchCleared,
            Function1 onBlurFocusChange, androidx.compose.ui.Modifier modifier, GlobalMessagesViewModel viewModel, app.chat.navigation.J4 navController,
            int changed) {
        kind = 2;
        slot5 = content;
        slot2 = onSearch;
        slot1 = onSearchClick;
        slot3 = onSearchCleared;
        slot4 = onBlurFocusChange;
        slot6 = modifier;
        slot7 = viewModel;
        slot8 = navController;
        this.changed = changed;
    }

    /**
     * Kind 3 keeps user in slot3 and options in slot6, which invoke passes back in their original
     * positions.
     */
    public ComposeScreenLambda(Message message, User user, Function1 onClick, Qp.a_2 options, Function1 onLongClick,
            Function1 onReaction, Function1 onUserClick, Function2 onAction, int changed) {
        kind = 3;
        slot1 = message;
        slot3 = user;
        slot2 = onClick;
        slot6 = options;
        slot4 = onLongClick;
        slot5 = onReaction;
        slot7 = onUserClick;
        slot8 = onAction;
        this.changed = changed;
    }

    /**
     * Kind 5 is declared after kind 4's constructor order is skipped. The kinds are chosen here,
     * not by position in the file.
     */
    public ComposeScreenLambda(String title, RowModel row, String subtitle, String detail, Function0 onClick,
            Function1 onChange, Function2 trailing, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 5;
        slot3 = title;
        slot4 = row;
        slot5 = subtitle;
        slot6 = detail;
        slot1 = onClick;
        slot2 = onChange;
        slot7 = trailing;
        slot8 = modifier;
        this.changed = changed;
    }

    public ComposeScreenLambda(ContactsState contactsState, String query, ContactsSectionItemUI[] sections,
            Function1 onSelect, Function1 onDeselect, androidx.compose.ui.Modifier modifier, MessagesViewModelFactory listState, MessageListViewModel options, int changed) {
        kind = 4;
        slot1 = contactsState;
        slot3 = query;
        slot5 = sections;
        slot2 = onSelect;
        slot4 = onDeselect;
        slot6 = modifier;
        slot7 = listState;
        slot8 = options;
        this.changed = changed;
    }

    public ComposeScreenLambda(InputOptions options, g1.w_2 value, Function1 onValueChange, Function0 onSubmit,
            Function0 onCancel, Function1 onFocusChange, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        kind = 6;
        slot5 = options;
        slot6 = value;
        slot2 = onValueChange;
        slot1 = onSubmit;
        slot3 = onCancel;
        slot4 = onFocusChange;
        slot7 = modifier;
        slot8 = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The lowest bit is always set before the value reaches G; for example, 6 becomes 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // slot2 is declared as Function1, so every branch passes it without a cast.
        switch (this.kind) {
            case 0:
                ComposeUtils.SettingsScreen((Function0) this.slot1, (Function0) this.slot3, this.slot2, (Function1) this.slot4,
                        (Function1) this.slot5, (Pair) this.slot6, (SettingsViewModel) this.slot7, (app.chat.navigation.J4) this.slot8,
                        composer, updatedChanged);
                break;
            case 1:
                CoreUtils.SheetContent((Id.O3_2) this.slot5, (String) this.slot6, (List) this.slot7,
                        (Function0) this.slot1, this.slot2, (Function0) this.slot3, (Function1) this.slot4,
                        (androidx.compose.ui.Modifier) this.slot8, composer, updatedChanged);
                break;
            case 2:
                X1_2.g((Function3) this.slot5, this.slot2, (Function0) this.slot1, (Function0) this.slot3, (Function1) this.slot4,
                        (androidx.compose.ui.Modifier) this.slot6, (GlobalMessagesViewModel) this.slot7, (app.chat.navigation.J4) this.slot8, composer,
                        updatedChanged);
                break;
            case 3:
                MessageItemKt.MessageItem((Message) this.slot1, (User) this.slot3, this.slot2, (Qp.a_2) this.slot6,
                        (Function1) this.slot4, (Function1) this.slot5, (Function1) this.slot7, (Function2) this.slot8, composer,
                        updatedChanged);
                break;
            case 4:
                ContactsSectionKt.ContactsSection((ContactsState) this.slot1, (String) this.slot3,
                        (ContactsSectionItemUI[]) this.slot5, this.slot2, (Function1) this.slot4, (androidx.compose.ui.Modifier) this.slot6,
                        (MessagesViewModelFactory) this.slot7, (MessageListViewModel) this.slot8, composer, updatedChanged);
                break;
            case 5:
                DetailRowKt.DetailRow((String) this.slot3, (RowModel) this.slot4, (String) this.slot5,
                        (String) this.slot6, (Function0) this.slot1, this.slot2, (Function2) this.slot7, (androidx.compose.ui.Modifier) this.slot8,
                        composer, updatedChanged);
                break;
            // Covers kind 6 and any other value.
            default:
                ComposeUiKt.InputSection((InputOptions) this.slot5, (g1.w_2) this.slot6, this.slot2,
                        (Function0) this.slot1, (Function0) this.slot3, (Function1) this.slot4, (androidx.compose.ui.Modifier) this.slot7,
                        (androidx.compose.runtime.internal.ComposableLambda) this.slot8, composer, updatedChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
