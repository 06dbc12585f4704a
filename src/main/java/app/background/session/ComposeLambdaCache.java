package app.background.session;

public abstract class ComposeLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda textSection = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1900093853, false, ComposeSectionLambda.TEXT_SECTION);
    public static final androidx.compose.runtime.internal.ComposableLambda iconSection = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-91241171, false, ComposeSectionLambda.ICON_SECTION);
    public static final androidx.compose.runtime.internal.ComposableLambda emptySection = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(798433712, false, ComposeSectionLambda.EMPTY_SECTION);
    /**
     * This holder wraps LazyItemsContent.INSTANCE, not SPACER_SECTION.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda spacerSection = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-721185988, false, LazyItemsContent.INSTANCE);

    static {
        // Built but not stored
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(173761719, false, ComposeSectionLambda.SPACER_SECTION);
    }
}
