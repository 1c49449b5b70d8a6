/*
 * Serializer for an unsigned short wrapper, written as an inline value under the serial name
 * kotlin.UShort and built on ShortValueSerializer's descriptor.
 */
package unnamed;

public final class UShortSerializer implements ValueSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = DescriptorFactory.inlineDescriptor(ShortValueSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj) {
        // Any other type of object fails this cast with a ClassCastException.
        UShortValue value = (UShortValue) obj;
        encoder.i(descriptor).s(value.data);
    }
}
