/*
 * kotlinx.coroutines' builders under their shrunk name (Au.I_2), as decompiled lambdas call them: C is launch with its
 * defaults (the mask's bits 1 and 2 stand for an empty context and the default start).
 */
package Au;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class I_2 {
    private I_2() {
    }

    /** launch(scope, context, start, block): a missing context or start (mask bits 1, 2) takes the default. */
    @SuppressWarnings("unchecked")
    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, st, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block);
    }

    /** The same launch for a block Kotlin types as a suspend function (a class implementing one, as SaveAnswerBlock). */
    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return C(scope, context, start, (Function2) block, mask);
    }
}
