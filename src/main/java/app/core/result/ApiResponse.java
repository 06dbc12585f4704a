package app.core.result;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class ApiResponse<S, F> {
    /**
     * Lazy value bound to this instance and created when the object is built.
     */
    public final Lazy lazy = LazyKt.lazy(new DataResultLambda(this, 0));

    public ApiResponse() {
        LazyKt.lazy(new DataResultLambda(this, 1));
    }
}
