/*
 * A SpecialBuiltins subclass built for a given module descriptor. It also has a class-wide Lazy
 * created from LazyInitializer.DESCRIPTOR_INITIALIZER.
 */
package app.chat.reflect;

import descriptors.ModuleDescriptor;

import core.Lazy;

import support.LazyImplementations;

public final class LazyDescriptorHolder extends SpecialBuiltins {
    public static final Lazy lazyDescriptor = LazyImplementations.lazy(LazyInitializer.DESCRIPTOR_INITIALIZER);

    public LazyDescriptorHolder(ModuleDescriptor moduleDescriptor) {
        super(moduleDescriptor);
    }
}
