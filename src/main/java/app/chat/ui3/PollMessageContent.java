/*
 * Composes one of two screens depending on which constructor built it: a poll message with three
 * remembered callbacks, or a thread info scaffold. The shared fields hold different types per
 * variant, and invoke casts them back to the types that variant's constructor stored, so the casts
 * and the constructors must stay in step. Both paths skip all work when the change flags and the
 * composer allow it.
 */
package app.chat.ui3;

import app.account.PreferenceScreenContent;

import app.chat.navigation.PollSheet;

import app.messages.threadinfo.ThreadInfoContent;
import app.messages.threadinfo.ThreadInfoState;

import app.messages.ui.AnimationSpecs;

import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;

import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerImpl;
import app.runtime.Empty;
import app.runtime.MutableState;

import app.lang.KFunction;
import app.lang.Unit;

import app.composables.ComposableLambdas;

import app.modifier.Modifier2;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

public final class PollMessageContent implements Function2 {
    public final int variant;
    /**
     * Message in variant 0, Modifier2 in variant 1.
     */
    public final Object target;
    /**
     * Poll in variant 0, ThreadInfoState in variant 1.
     */
    public final Object model;
    public final boolean enabled;
    /**
     * A Function3 callback in variant 0, a Channel in variant 1.
     */
    public final Object subject;
    public final Function1 onEvent;
    /**
     * A Function3 callback in variant 0, a String in variant 1.
     */
    public final Object payload;
    /**
     * A Function3 callback in variant 0, a Function1 in variant 1.
     */
    public final Object handler;
    /**
     * A Function3 in variant 0, the first MutableState in variant 1.
     */
    public final Object state;
    /**
     * A Function2 in variant 0, the second MutableState in variant 1.
     */
    public final Object content;

    /**
     * Builds the thread info variant; the two states go into state and content in parameter order.
     */
    public PollMessageContent(Modifier2 modifier2, Function1 function1, ThreadInfoState threadInfoState, boolean z, Channel channel, Function1 function12, String str, MutableState mutableState, MutableState mutableState2) {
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
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-91241691);
                    // The non-short-circuit bar keeps all three changed calls running, so each
                    // input is recorded on every pass; with a short-circuit operator, a true first
                    // result would skip the later checks. The wrapper is rebuilt when its
                    // Function3, the message or the poll changes, or on the first pass.
                    boolean changed = composerImpl.changed((Function3) this.subject) | composerImpl.changed((Message) this.target) | composerImpl.changed((Poll) this.model);
                    Object remembered = composerImpl.rememberedValue();
                    Empty empty = ComposerCompanion.EMPTY;
                    if (changed || remembered == empty) {
                        // Index 0 ties this wrapper to subject; handler and payload get 1 and 2
                        // below, each in its own replace group.
                        remembered = new LiveFeedViewModel((Function3) this.subject, (Message) this.target, (Poll) this.model, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-91231706);
                    boolean changed2 = composerImpl.changed((Function3) this.handler) | composerImpl.changed((Message) this.target) | composerImpl.changed((Poll) this.model);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new LiveFeedViewModel((Function3) this.handler, (Message) this.target, (Poll) this.model, 1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-91237373);
                    boolean changed3 = composerImpl.changed((Function3) this.payload) | composerImpl.changed((Message) this.target) | composerImpl.changed((Poll) this.model);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new LiveFeedViewModel((Function3) this.payload, (Message) this.target, (Poll) this.model, 2);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 function13 = (Function1) remembered3;
                    composerImpl.end(false);
                    // content goes in as the Function2 and state as the Function3, matching how
                    // the variant-0 constructor filled them.
                    com.bumptech.glide.d_2.r((Message) this.target, (Poll) this.model, this.enabled, this.onEvent, function1, function12, function13, (Function2) this.content, (Function3) this.state, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Both composable lambdas are remembered under fixed keys. onEvent reaches
                    // both of them, while the second also receives every other variant-1 field
                    // except the modifier, which goes straight to the scaffold.
                    PollSheet.Scaffold((Modifier2) this.target, ComposableLambdas.rememberComposableLambda(-847134296, new PreferenceScreenContent(4, this.onEvent), composer2), null, null, null, 0, AnimationSpecs.backgroundColor, 0L, null, ComposableLambdas.rememberComposableLambda(-1508678403, new ThreadInfoContent((ThreadInfoState) this.model, this.onEvent, this.enabled, (Channel) this.subject, (Function1) this.handler, (String) this.payload, (MutableState) this.state, (MutableState) this.content), composer2), composer2, 806879280, 444);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the poll variant: function2 goes into content and the last parameter into state,
     * which invoke reads back as Function2 and Function3.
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
