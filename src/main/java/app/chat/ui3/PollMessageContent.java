package app.chat.ui3;

import app.account.PreferenceScreenContent;

import app.chat.navigation.PollSheet;

import app.messages.threadinfo.ThreadInfoContent;
import app.messages.threadinfo.ThreadInfoState;

import app.messages.ui.AnimationSpecs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;


import androidx.compose.ui.Modifier;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

/**
 * Two renderings share one set of fields: variant 0 shows a poll message and variant 1 a thread
 * info scaffold. What each field holds depends on which constructor ran, and the casts in invoke
 * assume the matching one.
 */
public final class PollMessageContent implements Function2 {
    public final int variant;
    public final Object target;
    public final Object model;
    public final boolean enabled;
    public final Object subject;
    public final Function1 onEvent;
    public final Object payload;
    public final Function handler;
    public final Object state;
    public final Object content;

    public PollMessageContent(Modifier modifier2, Function1 function1, ThreadInfoState threadInfoState, boolean z, Channel channel, Function1 function12, String str, MutableState mutableState, MutableState mutableState2) {
        this.variant = 1;
        this.target = modifier2;
        this.onEvent = function1;
        this.model = threadInfoState;
        this.enabled = z;
        this.subject = channel;
        this.handler = function12;
        this.payload = str;
        this.state = mutableState;
        this.content = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders a poll message, variant 1 the thread info scaffold.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(-91241691);
                    // The non-short-circuit | makes every changed() call run, so each input is
                    // recorded on every pass. The callback is rebuilt when the subject, message or
                    // poll differs.
                    boolean changed = composerImpl.changed((Function3) this.subject) | composerImpl.changed((Message) this.target) | composerImpl.changed((Poll) this.model);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // EMPTY means this group has never stored a value, so the callback is also
                    // built on the first composition.
                    if (changed || remembered == empty) {
                        remembered = new LiveFeedViewModel((Function3) this.subject, (Message) this.target, (Poll) this.model, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // Each remembered callback has its own group key, so the three slots stay
                    // apart even though they follow the same pattern.
                    composerImpl.startReplaceGroup(-91231706);
                    boolean changed2 = composerImpl.changed((Function3) this.handler) | composerImpl.changed((Message) this.target) | composerImpl.changed((Poll) this.model);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new LiveFeedViewModel((Function3) this.handler, (Message) this.target, (Poll) this.model, 1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-91237373);
                    boolean changed3 = composerImpl.changed((Function3) this.payload) | composerImpl.changed((Message) this.target) | composerImpl.changed((Poll) this.model);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new LiveFeedViewModel((Function3) this.payload, (Message) this.target, (Poll) this.model, 2);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 function13 = (Function1) remembered3;
                    composerImpl.endReplaceGroup();
                    // In this variant content carries the Function2 and state carries the
                    // Function3; the argument order here must match the constructor below.
                    com.bumptech.glide.d_2.r((Message) this.target, (Poll) this.model, this.enabled, this.onEvent, function1, function12, function13, (Function2) this.content, (Function3) this.state, composerImpl, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    // onEvent reaches both the header lambda and the thread info body.
                    PollSheet.Scaffold((Modifier) this.target, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-847134296, true, new PreferenceScreenContent(4, this.onEvent), composer2, 54), null, null, null, 0, AnimationSpecs.backgroundColor, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1508678403, true, new ThreadInfoContent((ThreadInfoState) this.model, this.onEvent, this.enabled, (Channel) this.subject, (Function1) this.handler, (String) this.payload, (MutableState) this.state, (MutableState) this.content), composer2, 54), composer2, 806879280, 444);
                } else {
                    ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The assignment is crossed: the Function2 goes to content and the last Function3 goes to
     * state.
     */
    public PollMessageContent(Message message, Poll poll, boolean z, Function1 function1, Function3 function3, Function3 function32, Function3 function33, Function2 function2, Function3 function34) {
        this.variant = 0;
        this.target = message;
        this.model = poll;
        this.enabled = z;
        this.onEvent = function1;
        this.subject = function3;
        this.handler = function32;
        this.payload = function33;
        this.content = function2;
        this.state = function34;
    }
}
