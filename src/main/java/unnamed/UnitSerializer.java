/*
 * Serializer for the Unit singleton that writes nothing but its structure. Decoding opens the
 * structure, requires that it holds no elements, and closes it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class UnitSerializer implements KSerializer {
    /**
     * The descriptor is built on first access; in PUBLICATION mode, threads that race may each
     * build one, but a single result is kept.
     */
    public final Lazy descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer(this));

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptor.getValue();
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structure = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(structure);
        int index = input.decodeElementIndex(this.getDescriptor());
        // decodeElementIndex returns -1 when no elements remain; any other index means the input
        // carried a field, which is rejected.
        if (index != -1) {
            throw new SerializationException("Unexpected index " + index);
        } else {
            input.endStructure(structure);
            return Unit.INSTANCE;
        }
    }
}
