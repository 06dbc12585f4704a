/*
 * Replays one of nineteen composables from two stored values, a target and an argument, plus a
 * changed-flag word; the kind set at construction picks the composable when invoke runs with a
 * Composer and an Integer. Three constructors fix kind to 7, 8 or 12 and take typed parameters.
 * The general constructor takes kind directly, so its caller must pair kind with target and
 * argument objects of the types that branch casts to. Every branch sets the lowest bit of flags,
 * passes the result through ComposerKt.updateChangedFlags and returns Unit.INSTANCE.
 */
package app.chat.compose2;

import app.chat.util4.ChatUtilsKt;

import app.actions.AttachmentUiHelper;
import app.actions.UiHelpers;

import channels.ChannelItemState;
import channels.ChannelUiState;

import columns.ColumnHelpers;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.crypto.tink.shaded.protobuf.n0_2;

import composerbar.ComposerScope;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import io.getstream.chat.android.models.Command;
import io.getstream.chat.android.models.User;

import lang.Unit;

import languages.LanguageOption;

import layout.BoxScope;
import layout.ButtonScope;
import layout.ColumnScope;

import messages.MessageItemState;
import messages.UserItemState;

import modifiers.Modifier;
import modifiers.ModifierCompanion;

import app.notes.NoteMessagesViewModel;
import app.notes.NotesComposables;

import app.ui.helpers.ComposeUtils;

import presence.OnlineIndicatorState;

import recorder.ComposerRecorderState;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Composable dispatcher
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * First stored value. Its expected type changes with kind: for example ChannelItemState for 0,
     * a Function1 for 3 and BoxScope for 4.
     */
    public final Object target;
    public final int kind;
    /**
     * Second stored value, cast per kind in the same way as target.
     */
    public final Object argument;
    public final int flags;

    /**
     * Fixes kind 8, which calls ChatComposables.DocumentDetailContent with the state and the
     * handler.
     */
    public ComposableDispatcher(app.documents.detail.DocumentDetailState detailState, Function0 actionHandler, int flags) {
        this.kind = 8;
        this.target = detailState;
        this.argument = actionHandler;
        this.flags = flags;
    }

    /**
     * General form: unit becomes kind, channelUserInfo becomes target and state becomes argument.
     * For example, new ComposableDispatcher(f, 5, option, modifier) later calls
     * LanguageOptionItem(option, modifier, ...).
     */
    public ComposableDispatcher(int flags, int unit, Object channelUserInfo, Object state) {
        this.kind = unit;
        this.target = channelUserInfo;
        this.argument = state;
        this.flags = flags;
    }

    /**
     * Fixes kind 7, which calls ColumnHelpers.CommandItem with the scope and the command.
     */
    public ComposableDispatcher(ButtonScope scope, Command command, int flags) {
        this.kind = 7;
        this.target = scope;
        this.argument = command;
        this.flags = flags;
    }

    /**
     * The user goes into argument and the state into target, which matches how case 12 casts them
     * when it calls ModeratedMessageContent.
     */
    public ComposableDispatcher(User user, UserItemState state, int flags) {
        this.kind = 12;
        this.argument = user;
        this.target = state;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object p1, Object tempState) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // Each branch touches this Integer through intValue or getClass only so that a null throws
        // NullPointerException; its value never reaches the called composable.
        Integer secureFlag = (Integer) tempState;
        switch (kind) {
            case 0:
                secureFlag.intValue();
                // For flags 2 this gives updateChangedFlags(3); the other branches compute the
                // flag word the same way.
                int layoutDirection2 = ComposerKt.updateChangedFlags(this.flags | 1);
                x1_2.h((ChannelItemState) target, (User) argument, (Composer) composer, layoutDirection2);
                return Unit.INSTANCE;
            case 1:
                secureFlag.intValue();
                int moreHeaderLabels = ComposerKt.updateChangedFlags(this.flags | 1);
                X1_2.c((ChannelUiState) target, (User) argument, (Composer) composer, moreHeaderLabels);
                return Unit.INSTANCE;
            case 2:
                secureFlag.getClass();
                int updatedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                // Cases 2 and default both take a Modifier argument but need different targets:
                // AttachmentUI here, app.data.model.Attachment there.
                AttachmentUiHelper.FileItemPreview((app.chat.util2.AttachmentUI) target, (Modifier) argument, (Composer) composer, updatedFlags2);
                return Unit.INSTANCE;
            case 3:
                secureFlag.getClass();
                // Unlike the other branches, the flag word comes first and argument is passed
                // before target, so argument must be the Function0 and target the Function1.
                int temp = ComposerKt.updateChangedFlags(flags | 1);
                Function1 callback = (Function1) target;
                ComposeUtils.TimePickerDialog(temp, (Function0) argument, callback, composer);
                return Unit.INSTANCE;
            case 4:
                secureFlag.intValue();
                int temp2 = ComposerKt.updateChangedFlags(flags | 1);
                app.chat.util5.ChatUtils.OnlineIndicatorBox((BoxScope) target, (OnlineIndicatorState) argument, (Composer) composer, temp2);
                return Unit.INSTANCE;
            case 5:
                secureFlag.getClass();
                int temp3 = ComposerKt.updateChangedFlags(flags | 1);
                ChatUtilsKt.LanguageOptionItem((LanguageOption) target, (Modifier) argument, (Composer) composer, temp3);
                return Unit.INSTANCE;
            case 6:
                secureFlag.getClass();
                int temp4 = ComposerKt.updateChangedFlags(flags | 1);
                com.bumptech.glide.d_2.t((String) target, (Function0) argument, (Composer) composer, temp4);
                return Unit.INSTANCE;
            case 7:
                secureFlag.getClass();
                int temp5 = ComposerKt.updateChangedFlags(flags | 1);
                ColumnHelpers.CommandItem((ButtonScope) target, (Command) argument, (Composer) composer, temp5);
                return Unit.INSTANCE;
            case 8:
                secureFlag.getClass();
                int temp6 = ComposerKt.updateChangedFlags(flags | 1);
                app.chat.ui5.ChatComposables.DocumentDetailContent((app.documents.detail.DocumentDetailState) target, (Function0) argument, (Composer) composer, temp6);
                return Unit.INSTANCE;
            case 9:
                secureFlag.intValue();
                int temp7 = ComposerKt.updateChangedFlags(flags | 1);
                ColumnHelpers.UserActionItem((ButtonScope) target, (User) argument, composer, temp7);
                return Unit.INSTANCE;
            case 10:
                secureFlag.getClass();
                int temp8 = ComposerKt.updateChangedFlags(flags | 1);
                n0_2.a((MessageItemState) target, (Function1) argument, (Composer) composer, temp8);
                return Unit.INSTANCE;
            // Cases 11 and 13 both expect a ComposerScope target. They differ in the argument
            // type, a Function0 here and a ComposerRecorderState in case 13, and in the composable
            // they call.
            case 11:
                secureFlag.getClass();
                int temp9 = ComposerKt.updateChangedFlags(flags | 1);
                ComposerScope composerScope = (ComposerScope) target;
                app.ui.common.ComposerContent.ComposerActions(composerScope, (Function0) argument, (Composer) composer, temp9);
                return Unit.INSTANCE;
            case 12:
                secureFlag.intValue();
                int temp10 = ComposerKt.updateChangedFlags(flags | 1);
                app.chat.util6.ChatUtils.ModeratedMessageContent((User) argument, (UserItemState) target, composer, temp10);
                return Unit.INSTANCE;
            case 13:
                secureFlag.getClass();
                int temp11 = ComposerKt.updateChangedFlags(flags | 1);
                UiHelpers.messageComposerBar((ComposerScope) target, (ComposerRecorderState) argument, (Composer) composer, temp11);
                return Unit.INSTANCE;
            case 14:
                secureFlag.getClass();
                int temp12 = ComposerKt.updateChangedFlags(flags | 1);
                ColumnHelpers.MessageItemRow((ColumnScope) target, (MessageItemState) argument, (Composer) composer, temp12);
                return Unit.INSTANCE;
            case 15:
                secureFlag.getClass();
                int temp13 = ComposerKt.updateChangedFlags(flags | 1);
                // Here target is the Function0 and argument a ModifierCompanion. This is the
                // reverse of cases 6, 8 and 11, which take the Function0 as argument.
                app.chat.util3.ChatUtilsKt.SignInButton((Function0) target, (ModifierCompanion) argument, (Composer) composer, temp13);
                return Unit.INSTANCE;
            case 16:
                secureFlag.getClass();
                int temp14 = ComposerKt.updateChangedFlags(flags | 1);
                NotesComposables.showNotesStateContent((NoteMessagesViewModel) target, (Function1) argument, (Composer) composer, temp14);
                return Unit.INSTANCE;
            case 17:
                secureFlag.intValue();
                int temp15 = ComposerKt.updateChangedFlags(flags | 1);
                app.chat.organization.ChatSheetHelper.showOptionItem((app.chat.events.AddGroupOption) target, (Function1) argument, (Composer) composer, temp15);
                return Unit.INSTANCE;
            // Any kind outside 0 to 17, including negative values, lands here and needs an
            // app.data.model.Attachment target and a Modifier argument.
            default:
                secureFlag.getClass();
                int temp16 = ComposerKt.updateChangedFlags(flags | 1);
                forms.list.AnnouncementComposablesKt.FileTypeIcon((app.data.model.Attachment) target, (Modifier) argument, (Composer) composer, temp16);
                return Unit.INSTANCE;
        }
    }
}
