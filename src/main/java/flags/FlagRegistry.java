/*
 * One shared flag map. It is a concurrent map, so threads may read and write it at once; tests
 * clear and set its entries.
 */
package flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Map<Object, Object> flags = new ConcurrentHashMap<>();
}
