/*
 * kotlin.Unit under the name the first commit's Java lambdas return it by (app.messages.ui.ListLambda):
 * INSTANCE is Unit's one instance.
 */
package app.core;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
