/*
 * Holds one shared m0.b_2 built around ScreenContentLambda.imageLambda.
 */
package app.messages.ui;

public abstract class DefaultBoxHolder {
    public static final m0.b_2 defaultBoxStyle = new m0.b_2(
        ScreenContentLambda.imageLambda, false, -784547697);
}
