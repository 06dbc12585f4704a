/*
 * Holds two shared static values, built once at class load from the DEFAULT and ALTERNATE
 * ChatTextFormatter constants.
 */
package app.auth2;

public abstract class DefaultStyles {
    public static final m0.b_2 lambda1;
    public static final m0.b_2 lambda2;

    static {
        lambda1 = new m0.b_2(ChatTextFormatter.DEFAULT, false, 1474983994);

        lambda2 = new m0.b_2(ChatTextFormatter.ALTERNATE, false, -1167914226);
    }
}
