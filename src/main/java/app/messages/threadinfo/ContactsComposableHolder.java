package app.messages.threadinfo;

/**
 * Shared m0.b_2 instance for the contacts section content, built once when the class loads.
 */
public abstract class ContactsComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1947220615, false, SectionContentLambdas.CONTACTS);
}
