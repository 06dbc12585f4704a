// Compose runtime's ComposableLambda under its shrunk name (m0.b_2): a slot that decompiled composables invoke with their arguments, composer and changed flags.
package m0

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda
