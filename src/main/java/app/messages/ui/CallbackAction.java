package app.messages.ui;

import actions.ActionHandler;
import channels.ChannelStateProvider;
import channels.ChannelStateValue;
import chat.ChatUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kinds 0 and 1 behave the same: with flag set the Function1 handler receives argument, otherwise
 * the Function0 fallback runs. Any other kind treats handler as a ChannelStateProvider, fallback as
 * a MutableState and argument as an ActionHandler.
 */
public final class CallbackAction implements Function0 {
    public final int kind;
    public final boolean flag;

    public final Object handler;
    public final Object argument;
    public final Object fallback;

    public CallbackAction(
        int kind,
        Object handler,
        Object argument,
        Object fallback,
        boolean flag
    ) {
        this.kind = kind;
        this.flag = flag;
        this.handler = handler;
        this.argument = argument;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;

        Object handler = this.handler;
        Object argument = this.argument;
        Object fallback = this.fallback;

        if (kind == 0) {

            if (flag) {
                ((Function1) handler).invoke(argument);
            } else {
                ((Function0) fallback).invoke();
            }

            return Unit.INSTANCE;
        }

        if (kind == 1) {

            if (flag) {
                ((Function1) handler).invoke(argument);
            } else {
                ((Function0) fallback).invoke();
            }

            return Unit.INSTANCE;
        }

        // With flag set, the action handler runs only when the provider and its state are non-null
        // and ChatUtils.isEmptyState accepts that state.
        if (flag) {
            ChannelStateProvider provider = (ChannelStateProvider) handler;
            ChannelStateValue state;

            // Outside the accepted state: either raise the holder's flag or reset the provider
            if (provider == null || (state = provider.currentState()) == null || !ChatUtils.isEmptyState(state)) {
                if (provider != null) {
                    ChannelStateValue current = provider.currentState();
                    // The state is read again here. If it reads as true, the holder is set to TRUE
                    // and the provider is not reset.
                    if (current != null && ChatUtils.asBoolean(current)) {
                        ((MutableState) fallback).setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                if (provider != null)
                    provider.reset();
                return Unit.INSTANCE;
            }
        }

        // Reached when flag is false, or when the state check passed. A null argument makes the
        // call a no-op.
        ActionHandler handlerWrapper = (ActionHandler) argument;

        // Execute the action handler if present
        if (handlerWrapper != null) {
            handlerWrapper.handle(Unit.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
