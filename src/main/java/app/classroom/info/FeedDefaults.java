package app.classroom.info;

public abstract class FeedDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_CONFIG;

    static {
        ClassInfoHeaderItem header = ClassInfoHeaderItem.INSTANCE;
        // Built once when the class loads and shared by every reader.
        androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-31332866, false, header);
        DEFAULT_CONFIG = lambda;
    }
}
