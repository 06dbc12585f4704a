// Kotlin's Continuation under its shrunk name (Qs.c_2) as Java sees it: the decompiled Java continuation frames take
// their completion as a Qs.c_2, which Qs/c_2.kt's typealias can't give Java. Kotlin still reads Qs.c_2 as that
// typealias (Continuation itself).
package Qs;

import kotlin.coroutines.Continuation;

public interface c_2<T> extends Continuation<T> {
}
