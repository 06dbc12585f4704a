package app.chat.ui7;

public abstract class ThemeStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda archiveIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(769598327, false, ComposableLambdaHolder.PRIMARY);
    public static final androidx.compose.runtime.internal.ComposableLambda archiveText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2059028826, false, ComposableLambdaHolder.SECONDARY);
    public static final androidx.compose.runtime.internal.ComposableLambda restoreText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1027711065, false, ButtonLabelLambda.buttonLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda restoreIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1200020983, false, ButtonLabelLambda.filledTonalButtonLabel);
}
