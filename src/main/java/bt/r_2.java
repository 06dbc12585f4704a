/*
 * Kotlin's Function4 under its shrunk name (bt.r_2), as the first commit's lambdas implement and take it: invoke with
 * four arguments (a lazy item's scope, index, composer and changed flags).
 */
package bt;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
