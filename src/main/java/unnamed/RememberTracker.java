/*
 * What the applied operations remember and abandon, kept until the observers are told.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RememberTracker {
    public final Set abandoning = new LinkedHashSet();
    public final List remembering = new ArrayList();
}
