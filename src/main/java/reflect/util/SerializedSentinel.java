/*
 * Sentinel subtype; its constructor takes a Serializable argument and stores no state.
 */
package reflect.util;

import java.io.Serializable;

public final class SerializedSentinel
    extends Sentinel
{
    public SerializedSentinel(final Serializable serializable) {
    }
}
