/*
 * Kotlin's two-argument function type under the name the first commit's Java lambdas implement
 * (app.messages.ui.ListLambda): invoke with a composer and changed flags.
 */
package app.functions;

public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
