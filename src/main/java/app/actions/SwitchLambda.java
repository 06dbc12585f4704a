/*
 * Bundles up to three captured objects and an int so that one class can make any of thirty
 * composable calls. Each constructor stores its arguments into first, second and third and either
 * sets caseIndex itself or takes it as given; invoke then casts those fields back to the types the
 * selected composable takes. The composer always arrives as the first invoke argument, and the
 * second must be a non-null Integer whose value is not read. Most branches treat flags as change
 * bits, while cases 7 and 23 pass it on as a plain argument.
 */
package app.actions;

import buttons.ButtonScope;

import com.branelor.attachments.ui.models.AttachmentUI;
import com.branelor.forms.ui.models.FormItemUI;
import com.branelor.notification.center.ui.models.AnnouncementUI;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.x1_2;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.List;
import java.util.Locale;

// Calls one of several composables, chosen by caseIndex, with the captured arguments.
public final class SwitchLambda implements functions.Function2 {
    /**
     * Values 0 to 28 pick a named branch; any other value reaches the default branch, which calls
     * Screen.
     */
    public final int caseIndex;
    /**
     * The three slots are untyped, so their meaning depends entirely on caseIndex, and a mismatch
     * surfaces as ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds change bits for most branches; for cases 7 and 23 it is an ordinary int argument of
     * the called composable.
     */
    public final int flags;

    /**
     * General constructor: the caller supplies caseIndex and must store the objects in the slots
     * the matching branch casts them from.
     */
    public SwitchLambda(Object first, Object second, Object third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 7. The fourth parameter is ignored, the content lambda goes to second and
     * the modifier to third, matching the MessageReactions call.
     */
    public SwitchLambda(List first, ui.Modifier third, lambda.ComposableLambda second, int dummy, int flags) {
        this.caseIndex = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    /**
     * Watch the parameter order: the fourth argument lands in third and the fifth in second, and
     * the boolean only tells this overload apart from the others.
     */
    public SwitchLambda(int flags, int caseIndex, Object first, Object third, Object second, boolean dummy) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 4 and forwards the three functions in the order they were given.
     */
    public SwitchLambda(functions.Function0 first, functions.Function0 second, functions.Function0 third, int flags) {
        this.caseIndex = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 15. The leading Function1 is stored as second and is later passed ahead of
     * the Function0 from first.
     */
    public SwitchLambda(functions.Function1 second, functions.Function0 first, app.tabs.NotificationsState third, int flags) {
        this.caseIndex = 15;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 5, keeping channel, message and user in call order.
     */
    public SwitchLambda(Channel first, Message second, User third, int flags) {
        this.caseIndex = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 9. The modifier is passed first to the called function even though it is
     * stored in third.
     */
    public SwitchLambda(ui.Modifier third, functions.Function0 first, lambda.ComposableLambda second, int flags) {
        this.caseIndex = 9;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 19. The filter stays in third and is passed before the callback from
     * second.
     */
    public SwitchLambda(app.activitylog.ActivityLogState first, app.behavior.ClassFilter third, functions.Function1 second, int flags) {
        this.caseIndex = 19;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 21, with the notes state and its two callbacks in call order.
     */
    public SwitchLambda(app.notes.NotesPageState first, functions.Function1 second, functions.Function1 third, int flags) {
        this.caseIndex = 21;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    /**
     * Sets caseIndex to 23. Here flags holds a value for ProfileImage itself, and the last
     * parameter is ignored.
     */
    public SwitchLambda(String first, int flags, functions.Function1 second, functions.Function0 third, int dummy2) {
        this.caseIndex = 23;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each branch follows the same steps: cast the first argument to the composer, unbox the
        // second to require a non-null Integer, derive the change bits, then call one composable
        // with the cast fields.
        switch (caseIndex) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                // For example, captured flags 6 become 7 before updateChangedFlags, because this
                // branch sets the lowest bit.
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                functions.Function1 handler = (functions.Function1) second;
                ui.Modifier modifier = (ui.Modifier) third;
                runtime.Composer comp = composer;
                // ItemList receives the list from first, then the handler from second and the
                // modifier from third.
                listing.ComposerDefaults.ItemList((List) first, handler, modifier, comp, changed);
                return core.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                functions.Function1 handler = (functions.Function1) second;
                functions.Function3 progress = (functions.Function3) third;
                // The Function3 in third is passed after the handler from second.
                chatviews.AttachmentPreviews.MediaAttachmentPreviewItem((Attachment) first, handler, progress, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                ui.ModifierCompanion smallMod = (ui.ModifierCompanion) third;
                functions.Function1 onSend = (functions.Function1) second;
                runtime.Composer comp = composer;
                app.shared.utils.SharedUtils.ContactCardContent((app.classroom.info.ClassInfoPageState) first, onSend, smallMod, comp, changed);
                return core.Unit.INSTANCE;
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                functions.Function0 onClick = (functions.Function0) second;
                ui.Modifier modifier = (ui.Modifier) third;
                // Case 3 passes a paint source, a click callback and a modifier, all in slot
                // order.
                icons.IconButtons.IconButton((painting.PaintSource) first, onClick, modifier, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 4: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // The three stored functions go through unchanged, in first, second, third order.
                D1_2.U((functions.Function0) first, (functions.Function0) second, (functions.Function0) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 5: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // Channel, message and user are passed in slot order, as stored by the case 5
                // constructor.
                messages.ChannelMessageViews.ChannelMessage((Channel) first, (Message) second, (User) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 6: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                functions.Function0 label = (functions.Function0) second;
                ui.Modifier modifier = (ui.Modifier) third;
                runtime.Composer comp = composer;
                // ActionBar takes the change bits first and the modifier last, unlike most calls
                // here.
                actionbar.ChatUtils.ActionBar(changed, (messageactions.MessageAction) first, label, comp, modifier);
                return core.Unit.INSTANCE;
            }
            case 7: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                // Change bits start from 1 alone, because flags carries the value passed as the
                // last argument of MessageReactions.
                int changed = runtime.ComposerKt.updateChangedFlags(1);
                lambda.ComposableLambda selected = (lambda.ComposableLambda) second;
                int sltd = flags;
                reactions.ChatUtilsKt.MessageReactions((List) first, (ui.Modifier) third, selected, composer, changed, sltd);
                return core.Unit.INSTANCE;
            }
            case 8: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                User user = (User) second;
                Message message = (Message) third;
                // Two messages are involved: the one in first leads, and the one in third follows
                // the user from second.
                w1_2.c((Message) first, user, message, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 9: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                lambda.ComposableLambda content = (lambda.ComposableLambda) second;
                ui.Modifier modifier = (ui.Modifier) third;
                // The modifier from third is passed first, followed by the function from first and
                // the content from second.
                com.bumptech.glide.d_2.c(modifier, (functions.Function0) first, content, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 10: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                ui.Modifier modifier = (ui.Modifier) third;
                functions.Function0 onClick = (functions.Function0) second;
                // The attachment from first is followed by the modifier from third, then the click
                // callback from second.
                com.bumptech.glide.d_2.b((AttachmentUI) first, modifier, onClick, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 11: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                Locale locale = (Locale) second;
                ui.ModifierCompanion modifier = (ui.ModifierCompanion) third;
                // The locale in second sits between the text item and the modifier companion.
                chatviews.AttachmentPreviews.LocalizedText((items.TextItem) first, locale, modifier, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 12: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                com.bumptech.glide.c_2.b((AnnouncementUI) first, (functions.Function0) second, (ui.ModifierCompanion) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 13: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                items.ButtonItem item = (items.ButtonItem) second;
                functions.Function0 onClick = (functions.Function0) third;
                columns.ColumnHelpers.ActionButton((ButtonScope) first, item, onClick, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 14: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                functions.Function0 onAnnouncement = (functions.Function0) second;
                functions.Function0 onGroupSelected = (functions.Function0) third;
                // The two callbacks follow the screen info, second before third.
                actionbar.ChatUtils.ScreenContent((shared.ScreenInfo) first, onAnnouncement, onGroupSelected, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 15: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // second is passed before first here, matching the constructor that sets case 15.
                app.chat.ui4.ChatUiUtils.ScaffoldContent((functions.Function1) second, (functions.Function0) first, (app.tabs.NotificationsState) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 16: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // The user from third comes before the callback from second in this call, as in
                // case 18.
                x1_2.a((channels.ChannelItemState) first, (User) third, (functions.Function1) second, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 17: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // Both composable lambdas are forwarded after the actions state, second before
                // third.
                D1_2.c0((channels.ChannelActionsState) first, (lambda.ComposableLambda) second, (lambda.ComposableLambda) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 18: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // Same slot layout as case 16: the state, then the user from third, then the
                // callback from second.
                columns.ColumnHelpers.ChannelList((channels.ChannelUiState) first, (User) third, (functions.Function1) second, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 19: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // No modifier is captured for this case; the companion instance is passed every
                // time.
                app.activitylog.SnackbarHelpers.ActivityLogPage((app.activitylog.ActivityLogState) first, (app.behavior.ClassFilter) third, (functions.Function1) second, ui.ModifierCompanion.INSTANCE, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 20: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // The modifier stored in third comes before the dialog style from second.
                home.ReminderCreationDialog.ReminderDialog((reminders.Reminder) first, (ui.Modifier) third, (style.DialogStyle) second, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 21: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // As in case 19, the modifier argument is the companion instance rather than a
                // captured field.
                app.notes.NotesComposables.showNotesPage((app.notes.NotesPageState) first, (functions.Function1) second, (functions.Function1) third, ui.ModifierCompanion.INSTANCE, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 22: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // The modifier from third comes before the callback from second.
                home.HomeScreenKt.HomeScreen((kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2) first, (ui.Modifier) third, (functions.Function1) second, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 23: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                // flags is passed as ProfileImage's second argument, so the change bits start from
                // 1 alone.
                int changed = runtime.ComposerKt.updateChangedFlags(1);
                components.ProfileImageComposables.ProfileImage((String) first, flags, (functions.Function1) second, (functions.Function0) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 24: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // Cases 24 to 26 share one layout: the state or item from first, a callback from
                // second and a modifier companion from third.
                home.UserHolderViews.UserHolderRow((school2.UserHolder) first, (functions.Function1) second, (ui.ModifierCompanion) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 25: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                composables.AttachmentFeedComposables.AttachmentFeed((app.attachments.ui.FeedState) first, (functions.Function0) second, (ui.ModifierCompanion) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 26:{
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                forms.FormScreensKt.FormItem((FormItemUI) first, (functions.Function1) second, (ui.ModifierCompanion) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 27: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // The input state is followed by the two Function0 callbacks in slot order.
                components.ChatInput.InputRow((input.InputState) first, (functions.Function0) second, (functions.Function0) third, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 28: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // The image loader is stored in second but passed after the modifier from third.
                labels.LabelComposables.Label((String) first, (ui.Modifier) third, (loading.ImageLoader) second, composer, changed);
                return core.Unit.INSTANCE;
            }
            // Reached by any caseIndex outside 0 to 28, so an index that no branch names still
            // calls Screen, and the casts throw if the fields hold other types.
            default: {
                runtime.Composer composer = (runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                // Screen takes the state from first, a Function1 from second and a Function2 from
                // third.
                app.activitylog.ScreensKt.Screen((screens.ScreenState) first, (functions.Function1) second, (functions.Function2) third, composer, changed);
                return core.Unit.INSTANCE;
            }
        }
    }
}
