/*
 * Font family resolver caches that DeferredAction clears entries from: j by cache key, k the
 * bound resolvers.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class l72 {
    public final Map j = new LinkedHashMap();
    public final Set k = new LinkedHashSet();
}
