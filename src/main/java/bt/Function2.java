/*
 * Kotlin's Function2 under the name the first commit's Java lambdas implement (bt.Function2): invoke with two
 * arguments.
 */
package bt;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
