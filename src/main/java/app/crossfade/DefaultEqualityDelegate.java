/*
 * Singleton with no state whose only behaviour is the fixed name it returns from toString.
 */
package app.crossfade;

public final class DefaultEqualityDelegate {

    public static final DefaultEqualityDelegate INSTANCE = new DefaultEqualityDelegate();

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
