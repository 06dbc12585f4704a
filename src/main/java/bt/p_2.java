/*
 * Kotlin's Function2 under its shrunk name (bt.p_2), as the first commit's lambdas implement and take it: invoke with
 * two arguments (a composable slot's composer and changed flags). Its type parameters are Function2's, so Kotlin can
 * name it with arguments (bt.p_2<Any?, Any?, Any?>).
 */
package bt;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
