/*
 * Zero-argument callback that calls one method on the t_2 controller, picked by mode: m for mode
 * 1, and l for mode 0 or any other value. It always returns Unit.
 */
package app.messages.threadlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oq.t_2;

public final class ErrorAction implements Function0 {
    public final t_2 channel;
    public final int mode;

    public ErrorAction(t_2 channelController, int mode) {
        this.mode = mode;
        this.channel = channelController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: this.channel.l(); break;
            case 1: this.channel.m(); break;
            default: this.channel.l(); break;
        }
        return Unit.INSTANCE;
    }
}
