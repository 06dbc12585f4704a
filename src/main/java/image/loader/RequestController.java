/*
 * Declares execute, start and stop, with defaults that return Unit at once and do nothing.
 */
package image.loader;

import kotlin.Unit;

import X4.t_2;

public interface RequestController
{
    default Object execute(final t_2 continuation) {
        return Unit.INSTANCE;
    }
    
    default void start() {
    }
    
    default void stop() {
    }
}
