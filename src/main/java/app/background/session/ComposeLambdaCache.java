/*
 * Builds four m0.b_2 wrappers once at class load so every caller reuses the same instances. Each
 * wraps a shared content lambda with false and a fixed integer key.
 */
package app.background.session;

public abstract class ComposeLambdaCache {
    public static final m0.b_2 textSection = new m0.b_2(ComposeSectionLambda.TEXT_SECTION, false, 1900093853);
    public static final m0.b_2 iconSection = new m0.b_2(ComposeSectionLambda.ICON_SECTION, false, -91241171);
    public static final m0.b_2 emptySection = new m0.b_2(ComposeSectionLambda.EMPTY_SECTION, false, 798433712);
    public static final m0.b_2 spacerSection = new m0.b_2(LazyItemsContent.INSTANCE, false, -721185988);

    static {
        // Built but not stored
        new m0.b_2(ComposeSectionLambda.SPACER_SECTION, false, 173761719);
    }
}
