/*
 * Holds one public, raw-typed LinkedHashMap whose iteration follows insertion order; callers read
 * and fill it directly.
 */
package cache2;

import java.util.LinkedHashMap;

public final class CacheStore {

    public final LinkedHashMap entries = new LinkedHashMap();

}
