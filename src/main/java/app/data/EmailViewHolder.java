/*
 * One network read as a flow, under the name the decompiled mappers extend: collecting flow calls
 * fetch once and emits a single result, a SendResultSuccess holding transform(response), or, when
 * the call fails, a SendResultFailure holding emptyResult(cause) and the cause. Cancellation is
 * passed on, not turned into a result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class EmailViewHolder {
    public final Flow<Object> flow = FlowKt.flow(new FetchOnceBlock(this, null));

    /** The value shown when the call failed with cause. */
    public abstract Object emptyResult(Object cause);

    /** Makes the call; a suspend function taking the block's continuation. */
    public abstract Object fetch(SuspendLambda continuation);

    /** Maps the call's response to the value shown. */
    public abstract Object transform(Object response);
}
