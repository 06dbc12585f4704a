package app.classroom.info;

public abstract class FeedDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_CONFIG;

    // The line shown instead of the teachers when the class info failed to load.
    public static final androidx.compose.runtime.internal.ComposableLambda errorItem = app.actions.ListPlaceholders.errorLine(-1790442102);

    static {
        ClassInfoHeaderItem header = ClassInfoHeaderItem.INSTANCE;
        // Built once when the class loads and shared by every reader.
        androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-31332866, false, header);
        DEFAULT_CONFIG = lambda;
    }
}
