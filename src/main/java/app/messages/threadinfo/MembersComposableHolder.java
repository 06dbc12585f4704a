package app.messages.threadinfo;

/**
 * Shared m0.b_2 instance for the members section content, built once when the class loads.
 */
public abstract class MembersComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(405057818, false, SectionContentLambdas.MEMBERS);
}
