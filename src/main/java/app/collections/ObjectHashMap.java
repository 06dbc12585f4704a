/*
 * ObjectHashMap is the Map facade over the ReflectionCache storage. Its key, value and entry views
 * are created lazily on first request and then cached, so every call returns the same live object.
 * Bulk operations are built on the inherited single-key operations: containsKey, remove, put,
 * ensureCapacity and copyFrom.
 */
package app.collections;

import app.views.MapEntrySet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ObjectHashMap extends ReflectionCache implements Map {
    public MapEntrySet entrySetView;
    public KeySetView keySetView;
    public ConnectionMap valuesView;

    public ObjectHashMap() {
        super(0);
    }

    public ObjectHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ObjectHashMap(ObjectHashMap from) {
        super(0);
        // Builds with the default capacity and then copies from the source map through copyFrom.
        this.copyFrom(from);
    }

    public final boolean containsAllKeys(Collection keys) {
        // Stops at the first key that is not present. An empty collection returns true.
        for (Object key : keys) {
            if (!super.containsKey(key)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Set entrySet() {
        // The entry view is built once with this map and then reused. MapEntrySet receives 2 along
        // with the map.
        MapEntrySet cached = this.entrySetView;
        Set result;
        if (cached != null) {
            result = cached;
        } else {
            MapEntrySet view = new MapEntrySet(2, this);
            this.entrySetView = view;
            result = view;
        }

        return result;
    }

    @Override
    public final Set keySet() {
        KeySetView cached = this.keySetView;
        Set result;
        if (cached != null) {
            result = cached;
        } else {
            KeySetView view = new KeySetView(this);
            this.keySetView = view;
            result = view;
        }

        return result;
    }

    /**
     * Each key is removed once. Absent or repeated keys change nothing, and the result compares
     * count before and after.
     */
    public final boolean removeAllKeys(Collection keys) {
        int before = this.count;
        for (Object key : keys) {
            super.remove(key);
        }

        return before != this.count;
    }

    @Override
    public final void putAll(Map from) {
        int currentSize = this.count;
        // Sizing for the combined total before inserting avoids repeated growth. Example: 3
        // existing entries plus 4 incoming gives ensureCapacity(7), even when keys overlap.
        this.ensureCapacity(from.size() + currentSize);

        Iterator entries = from.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            // put replaces the value for keys that are already present, so overlapping keys take
            // the incoming value.
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        // Cached like keySet: the first call builds a ConnectionMap over this map, and later calls
        // reuse it.
        ConnectionMap cached = this.valuesView;
        Collection result;
        if (cached != null) {
            result = cached;
        } else {
            ConnectionMap view = new ConnectionMap(this);
            this.valuesView = view;
            result = view;
        }

        return result;
    }
}
