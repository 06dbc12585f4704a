/*
 * Provides one shared SkipState, exposed as instance, whose toString returns "Skip".
 */
package app.skip;

public final class SkipState extends SkipStateBase {
    public static final SkipState instance = new SkipState();

    @Override
    public final String toString() {
        return "Skip";
    }
}
