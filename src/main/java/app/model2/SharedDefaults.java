/*
 * The default factory of SharedConstants' composition local: read where no value was provided, so it
 * fails the way a composition local without a default does.
 */
package app.model2;

import kotlin.jvm.functions.Function0;

public final class SharedDefaults implements Function0<Object> {
    public static final SharedDefaults DEFAULT_FACTORY = new SharedDefaults();

    @Override
    public Object invoke() {
        throw new IllegalStateException("SharedConstants.sharedValue was read where no value is provided");
    }
}
