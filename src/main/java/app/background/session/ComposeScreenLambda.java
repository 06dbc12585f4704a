/*
 * Captures the arguments of one of seven composable calls in one object so the call can be
 * replayed from a two-argument invoke that receives the composer. Each constructor sets kind and
 * scatters its eight arguments across slot1 to slot8, in an order that differs from constructor to
 * constructor. invoke switches on kind, casts every slot back to the target's parameter type, and
 * passes the composer plus the recomputed changed mask. A constructor and its switch case form a
 * pair that must be edited together, since a slot assigned in one is read by position in the
 * other.
 */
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

/**
 * slot2 is the only slot typed bt.l_2, so every constructor routes one bt.l_2 argument into it and
 * invoke passes it without a cast.
 */
public final class ComposeScreenLambda implements bt.p_2 {
    public final int kind;
    public final Object slot1;
    public final bt.l_2 slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final Object slot7;
    public final Object slot8;
    public final int changed;

    /**
     * Kind 1, read by the CoreUtils.SheetContent case. sheetValue, title and items sit in slot5 to
     * slot7, while the callbacks take slot1 to slot4.
     */
    public ComposeScreenLambda(Id.O3_2 sheetValue, String title, List items, bt.a_2 onDismiss, bt.l_2 onSelect,
            bt.a_2 onConfirm, bt.l_2 onChange, r0.p_2 modifier, int changed) {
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
     * Kind 0, read by the ComposeUtils.SettingsScreen case. onRefresh goes to slot3 and
     * onFirstAction to slot2, the reverse of their parameter order, and invoke reads them back in
     * that swapped way.
     */
    public ComposeScreenLambda(bt.a_2 onBack, bt.a_2 onRefresh, bt.l_2 onFirstAction, bt.l_2 onSecondAction,
            bt.l_2 onThirdAction, Ks.i_2 version, SettingsViewModel viewModel, app.chat.navigation.J4 navController, int changed) {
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

    /**
     * Kind 2, read by the X1_2.g case, which passes content from slot5 first and then onSearch
     * from slot2.
     */
    public ComposeScreenLambda(bt.q_2 content, bt.l_2 onSearch, bt.a_2 onSearchClick, bt.a_2 onSearchCleared,
            bt.l_2 onBlurFocusChange, r0.p_2 modifier, GlobalMessagesViewModel viewModel, app.chat.navigation.J4 navController,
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
     * Kind 3, read by the MessageItemKt.MessageItem case; options is stored in slot6 although it
     * is the fourth parameter.
     */
    public ComposeScreenLambda(Message message, User user, bt.l_2 onClick, Qp.a_2 options, bt.l_2 onLongClick,
            bt.l_2 onReaction, bt.l_2 onUserClick, bt.p_2 onAction, int changed) {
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
     * Kind 5, read by the DetailRowKt.DetailRow case; the title, row, subtitle and detail occupy
     * slot3 to slot6 in that order.
     */
    public ComposeScreenLambda(String title, RowModel row, String subtitle, String detail, bt.a_2 onClick,
            bt.l_2 onChange, bt.p_2 trailing, r0.p_2 modifier, int changed) {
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

    /**
     * Kind 4, read by the ContactsSectionKt.ContactsSection case; the sections array is held as
     * Object and cast back to ContactsSectionItemUI[].
     */
    public ComposeScreenLambda(ContactsState contactsState, String query, ContactsSectionItemUI[] sections,
            bt.l_2 onSelect, bt.l_2 onDeselect, r0.s_2 modifier, qq.l_2 listState, qq.j_2 options, int changed) {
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

    /**
     * Kind 6, the only kind that reaches the default branch, which calls ComposeUiKt.InputSection.
     */
    public ComposeScreenLambda(InputOptions options, g1.w_2 value, bt.l_2 onValueChange, bt.a_2 onSubmit,
            bt.a_2 onCancel, bt.l_2 onFocusChange, r0.p_2 modifier, m0.b_2 content, int changed) {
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
        e0.k_2 composer = (e0.k_2) o;
        // The changed mask gets its low bit set and passes once through e0.w_2.G, and every branch
        // shares the result. The second invoke argument is ignored.
        int updatedChanged = e0.w_2.G(this.changed | 1);
        switch (this.kind) {
            case 0:
                ComposeUtils.SettingsScreen((bt.a_2) this.slot1, (bt.a_2) this.slot3, this.slot2, (bt.l_2) this.slot4,
                        (bt.l_2) this.slot5, (Ks.i_2) this.slot6, (SettingsViewModel) this.slot7, (app.chat.navigation.J4) this.slot8,
                        composer, updatedChanged);
                break;
            case 1:
                CoreUtils.SheetContent((Id.O3_2) this.slot5, (String) this.slot6, (List) this.slot7,
                        (bt.a_2) this.slot1, this.slot2, (bt.a_2) this.slot3, (bt.l_2) this.slot4,
                        (r0.p_2) this.slot8, composer, updatedChanged);
                break;
            case 2:
                X1_2.g((bt.q_2) this.slot5, this.slot2, (bt.a_2) this.slot1, (bt.a_2) this.slot3, (bt.l_2) this.slot4,
                        (r0.p_2) this.slot6, (GlobalMessagesViewModel) this.slot7, (app.chat.navigation.J4) this.slot8, composer,
                        updatedChanged);
                break;
            case 3:
                MessageItemKt.MessageItem((Message) this.slot1, (User) this.slot3, this.slot2, (Qp.a_2) this.slot6,
                        (bt.l_2) this.slot4, (bt.l_2) this.slot5, (bt.l_2) this.slot7, (bt.p_2) this.slot8, composer,
                        updatedChanged);
                break;
            case 4:
                ContactsSectionKt.ContactsSection((ContactsState) this.slot1, (String) this.slot3,
                        (ContactsSectionItemUI[]) this.slot5, this.slot2, (bt.l_2) this.slot4, (r0.s_2) this.slot6,
                        (qq.l_2) this.slot7, (qq.j_2) this.slot8, composer, updatedChanged);
                break;
            case 5:
                DetailRowKt.DetailRow((String) this.slot3, (RowModel) this.slot4, (String) this.slot5,
                        (String) this.slot6, (bt.a_2) this.slot1, this.slot2, (bt.p_2) this.slot7, (r0.p_2) this.slot8,
                        composer, updatedChanged);
                break;
            default:
                ComposeUiKt.InputSection((InputOptions) this.slot5, (g1.w_2) this.slot6, this.slot2,
                        (bt.a_2) this.slot1, (bt.a_2) this.slot3, (bt.l_2) this.slot4, (r0.p_2) this.slot7,
                        (m0.b_2) this.slot8, composer, updatedChanged);
                break;
        }
        // Every branch ends at this same Ks.z_2.a return value.
        return Ks.z_2.a;
    }
}
