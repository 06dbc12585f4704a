package app.documents.ui;

public abstract class FolderLambdaCache
{
    public static final androidx.compose.runtime.internal.ComposableLambda emptyStateContent;
    public static final androidx.compose.runtime.internal.ComposableLambda errorContent;
    
    static {
        // Built once at class load, so every use shares the same instances.
        emptyStateContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1910431490, false, DocumentsComposables.emptyStateLambda);
        errorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(780420317, false, DocumentsComposables.errorLambda);
    }
}
