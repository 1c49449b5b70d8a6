/*
 * Growable boolean buffer. build returns a copy of the first position entries.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
    public boolean[] buffer;
    public int position;

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        boolean[] buffer = this.buffer;
        if (buffer.length < requiredCapacity) {
            // Grows to at least double the current length: from length 8, a request for 10 gives
            // 16, while a request for 40 gives 40.
            int length = buffer.length << 1;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            this.buffer = Arrays.copyOf(buffer, requiredCapacity);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.position;
    }

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.buffer, this.position);
    }
}
