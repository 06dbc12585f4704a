/*
 * Serializable marker type without fields, with one shared instance ready to use.
 */
package reflect.util;

import java.io.Serializable;

public class Sentinel
    implements Serializable
{
    /**
     * Shared instance.
     */
    public static final Sentinel INSTANCE = new Sentinel();
}
