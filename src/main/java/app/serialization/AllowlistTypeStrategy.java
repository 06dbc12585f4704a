/*
 * Type strategy returning kind 2 for a type whose exact class name is in ClassNameAllowlist and 3,
 * the same as defaultKind, for every other type, including subclasses of listed ones.
 */
package app.serialization;

import parsing.TypeStrategy;

import types.TypeRequest;

public final class AllowlistTypeStrategy extends TypeStrategy {
    @Override
    public final int defaultKind() {
        return 3;
    }

    @Override
    public final int resolveKind(TypeRequest typeRequest) {
        return ClassNameAllowlist.INSTANCE.names.contains(typeRequest.type.getName()) ? 2 : 3;
    }
}
