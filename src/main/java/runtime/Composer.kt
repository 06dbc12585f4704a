@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Compose runtime's Composer under the names that decompiled slot lambdas cast their composer to (runtime.Composer and
 * runtime.ComposerImpl), with isSkipping() for the skipping flag they read.
 */
package runtime

typealias Composer = androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

/** Compose runtime's updateChangedFlags, as the merged Java lambdas call it (runtime.ComposerKt.updateChangedFlags). */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
