/*
 * A managed font: b holds its current f72, or null.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class g72 {
    public final State b;

    public g72(State b) {
        this.b = b;
    }
}
