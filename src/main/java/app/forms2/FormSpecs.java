/*
 * The static block runs once, when the class is first initialized. It builds three b_2 values from
 * ChatTextFormatter and the EMPHASIS and OUTLINE styles, and keeps two of them.
 */
package app.forms2;

import m0.b_2;

public abstract class FormSpecs {
    public static final b_2 emphasisStyle;
    public static final b_2 standardStyle;

    static {
        ChatTextFormatter formatter = ChatTextFormatter.INSTANCE;
        standardStyle = new b_2(formatter, false, -989564094);
        FormFieldStyle emphasis = FormFieldStyle.EMPHASIS;
        emphasisStyle = new b_2(emphasis, false, 34366979);
        FormFieldStyle outline = FormFieldStyle.OUTLINE;
        // This b_2 is constructed but not kept in any field.
        new b_2(outline, false, 589989971);
    }
}
