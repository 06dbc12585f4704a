/*
 * Holds the per-constant EnumMap and the mapped-to-Java classifier HashMap that MappingSupplier
 * builds from every ErrorState constant.
 */
package app.chat.reflect;

import java.util.EnumMap;
import java.util.HashMap;

public final class MappingTables {
    public final EnumMap mapping;
    public final HashMap reverseMapping;

    public MappingTables(EnumMap enumMap, HashMap map, HashMap map2) {
        this.mapping = enumMap;
        this.reverseMapping = map2;
    }
}
