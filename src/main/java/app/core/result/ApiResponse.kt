package app.core.result;

import app.chat.common.ChatUtils;

import kotlin.Lazy;

public abstract class ApiResponse {
    /**
     * Lazy value bound to this instance and created when the object is built.
     */
    public final Lazy lazy = ChatUtils.newLazy(new DataResultLambda(this, 0));

    public ApiResponse() {
        ChatUtils.newLazy(new DataResultLambda(this, 1));
    }
}
