/*
 * Kotlin's Function1 under its shrunk name (bt.l_2), as the first commit's lambdas implement and take it: invoke with
 * one argument. Its type parameters are Function1's, so Kotlin can name it with arguments (bt.l_2<*, *>).
 */
package bt;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
