/*
 * A transition of the animation library that DeferredAction removes entries from: animations are
 * the animations it runs, childTransitions the transitions created under it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AnimationTransition {
    public final Map animations = new LinkedHashMap();
    public final Set childTransitions = new LinkedHashSet();
}
