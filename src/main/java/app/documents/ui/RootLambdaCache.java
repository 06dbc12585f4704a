package app.documents.ui;

public abstract class RootLambdaCache
{
    public static final m0.b_2 headerContent;
    public static final m0.b_2 emptyContent;
    
    static {
        // Built once at class load, so every use shares the same instances.
        headerContent = new m0.b_2(TitleTextComposable.HEADER_VARIANT, false, -256600669);
        emptyContent = new m0.b_2(TitleTextComposable.EMPTY_VARIANT, false, 1003472387);
    }
}
