/*
 * One shared m0.b_2 value, built at class load from MessageLambda.itemContent.
 */
package app.chat.composer;

public abstract class ThreadStyles {
    public static final m0.b_2 threadStyle = new m0.b_2(MessageLambda.itemContent, false, -917154341);
}
