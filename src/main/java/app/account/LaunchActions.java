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
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Named viewModel but typed ChatUser. Every block class here takes this same object as its
     * first argument.
     */
    public final ChatUser viewModel;

    /**
     * The kind comes last here, while FlagSetAction takes it first.
     */
    public LaunchActions(kotlinx.coroutines.CoroutineScope coroutineScope, ChatUser chatUser, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.viewModel = chatUser;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        Unit unit = Unit.INSTANCE;
        ChatUser chatUser = this.viewModel;
        switch (this.kind) {
            case 0:
                // All branches share the call shape Au.I_2.C(scope, null, null, block, 3) and
                // differ only in the block class. Adding a kind means adding one case with a new
                // block type.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveStateEffect(chatUser, null));
                return unit;
            case 1:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPreferencesEffect(chatUser, null));
                return unit;
            case 2:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveSuspendLambda(chatUser, null));
                return unit;
            case 3:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveEventsEffect(chatUser, null));
                return unit;
            case 4:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSuspend(chatUser, null));
                return unit;
            case 5:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BehaviorLoader(chatUser, null));
                return unit;
            case 6:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadSchoolsLambda(chatUser, null));
                return unit;
            case 7:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncSchoolsLambda(chatUser, null));
                return unit;
            case 8:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearSchoolsLambda(chatUser, null));
                return unit;
            case 9:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshLoad(chatUser, null));
                return unit;
            case 10:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AttachmentListLoader(chatUser, null));
                return unit;
            case 11:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadClassDetailCoroutine(chatUser, null));
                return unit;
            // Kind 12 and every other value not matched above, including negative ones, build a
            // ClassesLoader.
            default:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClassesLoader(chatUser, null));
                return unit;
        }
    }
}
