/*
 * Holds one public, raw-typed LinkedHashMap whose iteration follows insertion order; callers read
 * and fill it directly.
 */
package cache2;

import java.util.LinkedHashMap;

public final class CacheStore {

    public final LinkedHashMap entries = new LinkedHashMap();

    /** The Boolean stored under key, or defaultValue when the key is missing or holds null. */
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = entries.get(key);
        return value != null ? (Boolean) value : defaultValue;
    }

    /** The Int stored under key, or defaultValue when the key is missing or holds null. */
    public int getInt(String key, int defaultValue) {
        Object value = entries.get(key);
        return value != null ? ((Number) value).intValue() : defaultValue;
    }

    /** Stores value under key, replacing any earlier entry. */
    @SuppressWarnings("unchecked")
    public void setFlag(String key, Object value) {
        entries.put(key, value);
    }

}
