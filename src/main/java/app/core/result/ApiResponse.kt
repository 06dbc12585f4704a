/*
 * Sealed base for response types; each instance carries a lazily computed value.
 */
package app.core.result

public sealed class ApiResponse<out S> {
    public val lazy: Lazy<Any?> = lazy(DataResultLambda(this, 0))

    init {
        lazy(DataResultLambda(this, 1))
    }
}
