/*
 * Serializer for the Unit singleton that writes nothing but its structure. Decoding opens the
 * structure, requires that it holds no elements, and closes it.
 */
package unnamed;

public final class UnitSerializer implements Serializer {
    /**
     * The descriptor is built on first access; in PUBLICATION mode, threads that race may each
     * build one, but a single result is kept.
     */
    public final LazyValue descriptor = StateFactories.lazyOf(ThreadSafetyMode.PUBLICATION, new DescriptorInitializer(this));

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptor.getValue();
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        encoder.a(this.getDescriptor()).v(this.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structure = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(structure);
        int index = input.decodeElementIndex(this.getDescriptor());
        // decodeElementIndex returns -1 when no elements remain; any other index means the input
        // carried a field, which is rejected.
        if (index != -1) {
            throw new SerializationError(InlineHelpers.withNumber("Unexpected index ", index));
        } else {
            input.endStructure(structure);
            return Unit.INSTANCE;
        }
    }
}
