/*
 * kotlin.Pair under its shrunk name (Ks.i_2), with its two fields under the shrunk names its readers use (B, C).
 */
package Ks

typealias i_2<A, B> = kotlin.Pair<A, B>

/** The pair's first value. */
val <A, B> kotlin.Pair<A, B>.B: A get() = first

/** The pair's second value. */
val <A, B> kotlin.Pair<A, B>.C: B get() = second
