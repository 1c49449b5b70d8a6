/*
 * Hands out ModelSerializer.INSTANCE every time serializer is called.
 */
package unnamed;

public final class SerializerProvider {
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
