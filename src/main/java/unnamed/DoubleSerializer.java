/*
 * Serializer for a double value: decoding returns whatever decoder.B yields, encoding unboxes any
 * Number through doubleValue before passing it to the encoder, and d returns the shared
 * descriptor.
 */
package unnamed;

public final class DoubleSerializer implements cq0 {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final sh1 DESCRIPTOR = new sh1("kotlin.Double", qh1.e);

    @Override
    public final Object a(fx decoder) {
        return decoder.B();
    }

    @Override
    public final ys1 d() {
        return DESCRIPTOR;
    }

    @Override
    public final void c(kotlinx.serialization.json.internal.b encoder, Object value) {
        encoder.f(((Number) value).doubleValue());
    }
}
