/*
 * Holds resume state for a suspended load call on LiveFeedDataSourceFactory. On resume it stores
 * the resumed value, sets the sign bit of label and calls load again with itself.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chat4.LiveFeedDataSourceFactory;

public final class LiveFeedLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LiveFeedDataSourceFactory client;

    public LiveFeedLoadContinuation(LiveFeedDataSourceFactory liveFeedDataSourceFactory, ContinuationImpl continuation) {
        super(continuation);
        this.client = liveFeedDataSourceFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a label of 2 becomes 2 | Integer.MIN_VALUE; the lower bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.client.load(this);
    }
}
