// kotlin's CoroutineSingletons under its shrunk name (Rs.a_2), as the first commit's Java flows compare a call's result
// with it: COROUTINE_SUSPENDED is the marker a suspended call returns.
package Rs;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
