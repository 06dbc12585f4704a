/*
 * No-argument callback that sends RefreshFeed.INSTANCE to its MenuCallback and returns Unit.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedEffectEmitter implements Function0 {
    public final int index;
    public final MenuCallback callback;

    public FeedEffectEmitter(MenuCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches send the same event, so the value of index does not change what happens.
        switch (this.index) {
            case 0:
                this.callback.send(RefreshFeed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.send(RefreshFeed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
