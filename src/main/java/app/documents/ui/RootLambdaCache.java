/*
 * Creates two composable lambda instances once, at class load, each with a fixed key. One wraps
 * TitleTextComposable.HEADER_VARIANT and the other wraps EMPTY_VARIANT, and every caller shares
 * these two objects.
 */
package app.documents.ui;

public abstract class RootLambdaCache
{
    public static final androidx.compose.runtime.internal.ComposableLambda headerContent;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;
    
    static {
        headerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-256600669, false, TitleTextComposable.HEADER_VARIANT);
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1003472387, false, TitleTextComposable.EMPTY_VARIANT);
    }
}
