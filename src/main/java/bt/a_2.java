/*
 * Kotlin's Function0 under its shrunk name (bt.a_2), as the first commit's Java lambdas implement it: invoke() with no
 * arguments.
 */
package bt;

@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0 {
}
