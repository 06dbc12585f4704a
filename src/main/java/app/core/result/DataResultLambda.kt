package app.core.result

// Shared function object; caseIndex selects which payload of the result is read.
public class DataResultLambda(
    @JvmField public val receiver: ApiResponse<*>,
    @JvmField public val caseIndex: Int,
) : Function0<Any?> {
    /**
     * Index 0 reads Success data. Any other index treats the receiver as a Failure.
     */
    public override operator fun invoke(): Any? = when (caseIndex) {
        0 -> (receiver as Success<*>).data
        else -> (receiver as Failure).failure
    }
}
