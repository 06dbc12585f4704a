/*
 * A singleton holding one static lazy value, typed only as Object, created in PUBLICATION mode
 * from LazyInitializer.HOLDER_INITIALIZER.
 */
package app.chat.reflect;

import core.LazyThreadSafetyMode;

import support.LazyImplementations;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Object lazy = LazyImplementations.createLazyAsSerializable(LazyThreadSafetyMode.PUBLICATION, LazyInitializer.HOLDER_INITIALIZER);
}
