package core;

/** Kotlin's Unit under the name app.messages.ui.CallbackAction returns and hands on (VoidResult.INSTANCE is kotlin.Unit itself). */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
