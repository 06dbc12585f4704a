/*
 * Provides a default a1.Y_2 style, an e0.h1_2 keyed by LocalDefaults.TextStyleKey, and mergeStyle
 * to supply a font family where none is set.
 */
package app.ui2;

public abstract class TextStyleDefaults {
    public static final a1.Y_2 defaultStyle;
    public static final e0.h1_2 emptyStyle;

    static {
        m1.i_2 decoration = new m1.i_2(0, m1.f_2.b);
        defaultStyle = a1.Y_2.a(a1.Y_2.d, 0L, 0L, null, null, 0L, 0L, ThreadInfoUiState.Empty, decoration, 15204351);
        emptyStyle = new e0.h1_2(LocalDefaults.TextStyleKey);
    }

    public static final a1.Y_2 mergeStyle(a1.Y_2 textStyle, e1.n_2 fontFamily) {
        // If textStyle.a.f is non-null, the input is returned unchanged. Only when it is null is
        // a1.Y_2.a called with fontFamily.
        return textStyle.a.f != null ? textStyle : a1.Y_2.a(textStyle, 0L, 0L, null, fontFamily, 0L, 0L, null, null, 16777183);
    }
}
