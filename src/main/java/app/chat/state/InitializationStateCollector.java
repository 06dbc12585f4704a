/*
 * Runs as a suspend block over initialization states. Each call builds a fresh instance holding
 * the received state and runs it at once. It warns when the chat client is not initialized, never
 * suspends, and always yields Unit.
 */
package app.chat.state;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.getstream.log.Priority;
import io.getstream.log.StreamLog;
import kotlin.jvm.functions.Function2;
import io.getstream.chat.android.models.InitializationState;
import kotlin.coroutines.Continuation;

/**
 * Logs a warning when the received initialization state is {@code NOT_INITIALIZED}.
 */
public final class InitializationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /** The initializationState. */
    public Object initializationState;

    public InitializationStateCollector(int arg, Continuation qs) {
        super(arg, qs);
    }

    @Override
    public Continuation create(Object arg, Continuation qs) {
        // A new instance per value keeps the captured state from being shared between calls; 2 is
        // the arity passed to the superclass.
        InitializationStateCollector ic = new InitializationStateCollector(2, qs);
        ic.initializationState = arg;
        return ic;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        InitializationStateCollector ic = (InitializationStateCollector) create((InitializationState) arg0, (Continuation) arg1);
        Unit result = Unit.INSTANCE;
        // The body is driven directly with Unit as the resume value and its result is discarded.
        // invoke itself always returns Unit.
        ic.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object arg) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(arg);

        InitializationState is = (InitializationState) initializationState;
        // Any other state, including null, passes through without logging.
        if (is == InitializationState.NOT_INITIALIZED) {
            Priority lv = Priority.WARN;
            // The message is sent only when the validator enables WARN for this tag, so no log
            // call is made otherwise.
            if (StreamLog.INSTANCE.getInternalValidator().isLoggable(lv, "Chat:Client-StatePlugin")) {
                StreamLog.INSTANCE.getInternalLogger().log(lv, "Chat:Client-StatePlugin",
                        "ChatClient::connectUser() must be called to ensure the globalState is initialized",
                        null);
            }
        }
        return Unit.INSTANCE;
    }
}
