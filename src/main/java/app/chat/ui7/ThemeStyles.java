package app.chat.ui7;

public abstract class ThemeStyles {
    public static final m0.b_2 archiveIcon = new m0.b_2(ComposableLambdaHolder.PRIMARY, false, 769598327);
    public static final m0.b_2 archiveText = new m0.b_2(ComposableLambdaHolder.SECONDARY, false, 2059028826);
    public static final m0.b_2 restoreText = new m0.b_2(ButtonLabelLambda.buttonLabel, false, -1027711065);
    public static final m0.b_2 restoreIcon = new m0.b_2(ButtonLabelLambda.filledTonalButtonLabel, false, -1200020983);
}
