/*
 * Binds a Channel to a one-argument callback so it can be passed around as a no-argument
 * Function0; invoke hands the stored channel to the callback and returns Unit.INSTANCE.
 */
package app.chat.compose2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;

/**
 * Channel action wrapper
 */
public final class ChannelActionWrapper implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Channel channel;

    public ChannelActionWrapper(Function1 callback, Channel channel, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.channel = channel;

    }
    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value gives the same result.
        switch (kind) {
            case 0:
                callback.invoke(channel);
                return Unit.INSTANCE;
            default:
                callback.invoke(channel);
                return Unit.INSTANCE;
        }
    }
}
