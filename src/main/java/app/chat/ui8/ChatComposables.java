package app.chat.ui8;

/**
 * ChatComposables.kt's text-unit helpers under the class name Java callers use (app.theme.Typography): the packed
 * TextUnit values of its file functions. Both are in sp: the letter spacings Typography passes (-0.4 to 0.5) are sp,
 * as its default style (16 on 24 with 0.5) is Material 3's bodyLarge, whose 0.5 is sp (in em, -0.4 would overlap
 * the letters), so fromDouble hands on to the sp form, fromDoubleHigh.
 */
public final class ChatComposables {
    private ChatComposables() {
    }

    public static long fromInt(int value) {
        return ChatComposablesKt.fromInt(value);
    }

    public static long fromDouble(double value) {
        return ChatComposablesKt.fromDoubleHigh(value);
    }
}
