package app.documents.ui;

public abstract class FileLambdaCache
{
    public static final androidx.compose.runtime.internal.ComposableLambda titleContent;
    public static final androidx.compose.runtime.internal.ComposableLambda retryContent;
    
    static {
        // Built once at class load, so every use shares the same instances.
        titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1660314006, false, DocumentsComposables.titleLambda);
        retryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1037248611, false, DocumentsComposables.retryLambda);
    }
}
