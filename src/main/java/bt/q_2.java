/*
 * Kotlin's Function3 under its shrunk name (bt.q_2), as the first commit's lambdas implement and take it: invoke with
 * three arguments (a composable slot's value, composer and changed flags).
 */
package bt;

@SuppressWarnings("rawtypes")
public interface q_2 extends kotlin.jvm.functions.Function3 {
}
