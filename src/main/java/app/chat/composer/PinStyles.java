/*
 * One shared m0.b_2 value, built at class load from IconLambda.textContent.
 */
package app.chat.composer;

public abstract class PinStyles {
    public static final m0.b_2 pinStyle = new m0.b_2(IconLambda.textContent, false, -1860814209);
}
