/*
 * Holds m0.b_2 wrappers, built once at class load, around DocumentsComposables.titleLambda and
 * retryLambda, each with its own fixed key.
 */
package app.documents.ui;

public abstract class FileLambdaCache
{
    public static final m0.b_2 titleContent;
    public static final m0.b_2 retryContent;
    
    static {
        titleContent = new m0.b_2(DocumentsComposables.titleLambda, false, 1660314006);
        retryContent = new m0.b_2(DocumentsComposables.retryLambda, false, 1037248611);
    }
}
