package app.forms2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FormSpecs {
    /**
     * Only two of the three styles are kept; the outline one is built and then discarded.
     */
    public static final ComposableLambda emphasisStyle;
    public static final ComposableLambda standardStyle;

    static {
        ChatTextFormatter formatter = ChatTextFormatter.INSTANCE;
        standardStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-989564094, false, formatter);
        FormFieldStyle emphasis = FormFieldStyle.EMPHASIS;
        emphasisStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(34366979, false, emphasis);
        FormFieldStyle outline = FormFieldStyle.OUTLINE;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(589989971, false, outline);
    }
}
