/*
 * Hands out ModelSerializer.INSTANCE every time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer<Me> serializer() {
        return Me.$serializer.INSTANCE;
    }
}
