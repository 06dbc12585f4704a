package core;

/** Kotlin's Unit under the name the merged Java lambdas return (app.actions.ActionThunk): INSTANCE is kotlin.Unit itself. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
