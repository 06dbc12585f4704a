/*
 * Kotlin's Unit under the name the merged Java lambdas return (app.actions.SliderValueLambda): INSTANCE is kotlin.Unit
 * itself. Kotlin files of package base import kotlin.Unit, so this class does not shadow it there.
 */
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
