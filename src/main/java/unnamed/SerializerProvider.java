/*
 * Hands out Me.$serializer.INSTANCE every time serializer is called (Me's companion).
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer<Me> serializer() {
        return Me.$serializer.INSTANCE;
    }
}
