/*
 * One instance is bound to one scope, one ChatUser and one kind. Each call constructs a new block
 * of the chosen class from the ChatUser with a null continuation and passes it to Au.I_2.C, along
 * with the scope, two nulls and 3. Because each call builds a new block, calling the same instance
 * twice hands two separate blocks to Au.I_2.C. Every kind returns Unit.
 */
package app.account;

import app.attachments.ui.AttachmentListLoader;
import app.attachments.ui.RefreshLoad;
import app.behavior.BehaviorLoader;
import app.chat.navigation.ChatUser;
import app.classdetail.LoadClassDetailCoroutine;
import app.classes.selector.ClassesLoader;
import app.preview.LoadSuspend;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import school2.ClearSchoolsLambda;
import school2.ReloadSchoolsLambda;
import school2.SyncSchoolsLambda;

// Zero-argument callbacks that launch one of several suspend blocks in the given scope, chosen by kind.
public final class LaunchActions implements Function0 {
    public final int kind;
    public final Au.F_2 scope;
    /**
     * Named viewModel but typed ChatUser. Every block class here takes this same object as its
     * first argument.
     */
    public final ChatUser viewModel;

    /**
     * The kind comes last here, while FlagSetAction takes it first.
     */
    public LaunchActions(Au.F_2 coroutineScope, ChatUser chatUser, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.viewModel = chatUser;
    }

    @Override
    public final Object invoke() {
        Au.F_2 coroutineScope = this.scope;
        Unit unit = Unit.INSTANCE;
        ChatUser chatUser = this.viewModel;
        switch (this.kind) {
            case 0:
                // All branches share the call shape Au.I_2.C(scope, null, null, block, 3) and
                // differ only in the block class. Adding a kind means adding one case with a new
                // block type.
                Au.I_2.C(coroutineScope, null, null, new ObserveStateEffect(chatUser, null), 3);
                return unit;
            case 1:
                Au.I_2.C(coroutineScope, null, null, new LoadPreferencesEffect(chatUser, null), 3);
                return unit;
            case 2:
                Au.I_2.C(coroutineScope, null, null, new ObserveSuspendLambda(chatUser, null), 3);
                return unit;
            case 3:
                Au.I_2.C(coroutineScope, null, null, new ObserveEventsEffect(chatUser, null), 3);
                return unit;
            case 4:
                Au.I_2.C(coroutineScope, null, null, new LoadSuspend(chatUser, null), 3);
                return unit;
            case 5:
                Au.I_2.C(coroutineScope, null, null, new BehaviorLoader(chatUser, null), 3);
                return unit;
            case 6:
                Au.I_2.C(coroutineScope, null, null, new ReloadSchoolsLambda(chatUser, null), 3);
                return unit;
            case 7:
                Au.I_2.C(coroutineScope, null, null, new SyncSchoolsLambda(chatUser, null), 3);
                return unit;
            case 8:
                Au.I_2.C(coroutineScope, null, null, new ClearSchoolsLambda(chatUser, null), 3);
                return unit;
            case 9:
                Au.I_2.C(coroutineScope, null, null, new RefreshLoad(chatUser, null), 3);
                return unit;
            case 10:
                Au.I_2.C(coroutineScope, null, null, new AttachmentListLoader(chatUser, null), 3);
                return unit;
            case 11:
                Au.I_2.C(coroutineScope, null, null, new LoadClassDetailCoroutine(chatUser, null), 3);
                return unit;
            // Kind 12 and every other value not matched above, including negative ones, build a
            // ClassesLoader.
            default:
                Au.I_2.C(coroutineScope, null, null, new ClassesLoader(chatUser, null), 3);
                return unit;
        }
    }
}
