// Compose runtime's ComposableLambda under its shrunk name (m0.b_2): a slot that decompiled composables invoke with their arguments, composer and changed flags.
package m0

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda

/** A ComposableLambda for [block] under [key], as decompiled fragments build their screen's content (m0.b_2(block, tracked, key)). */
fun b_2(block: Any, tracked: Boolean, key: Int): b_2 =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
