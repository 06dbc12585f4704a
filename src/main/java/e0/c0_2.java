/*
 * Compose runtime's mutable state under its shrunk name (e0.c0_2), as decompiled Java lambdas keep a remembered state
 * and read it with getValue (a Kotlin typealias would not reach javac).
 */
package e0;

import androidx.compose.runtime.MutableState;

public interface c0_2<T> extends MutableState<T> {
}
