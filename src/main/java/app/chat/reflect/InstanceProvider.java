/*
 * An interface constant that exposes the LazyHolder singleton to any code that references or
 * implements the interface.
 */
package app.chat.reflect;

public interface InstanceProvider {
    public static final LazyHolder INSTANCE = LazyHolder.INSTANCE;
}
