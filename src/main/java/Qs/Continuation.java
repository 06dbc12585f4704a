// Kotlin's Continuation under the name some Java continuation frames take their completion as (Qs.Continuation),
// beside its shrunk name Qs.c_2.
package Qs;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
