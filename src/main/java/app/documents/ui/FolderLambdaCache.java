/*
 * Builds, once at class load, the m0.b_2 wrappers around DocumentsComposables.emptyStateLambda and
 * errorLambda, each with its own fixed key.
 */
package app.documents.ui;

public abstract class FolderLambdaCache
{
    public static final m0.b_2 emptyStateContent;
    public static final m0.b_2 errorContent;
    
    static {
        emptyStateContent = new m0.b_2(DocumentsComposables.emptyStateLambda, false, -1910431490);
        errorContent = new m0.b_2(DocumentsComposables.errorLambda, false, 780420317);
    }
}
