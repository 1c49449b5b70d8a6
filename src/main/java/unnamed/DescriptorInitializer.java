/*
 * Builds the descriptor of UnitSerializer: an object named kotlin.Unit with no elements.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorInitializer implements Function0 {
    public final UnitSerializer serializer;

    public DescriptorInitializer(UnitSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final Object invoke() {
        // Builds a fresh descriptor on each call. Its serial name is kotlin.Unit and its kind is
        // OBJECT, it takes no type parameters (the empty array), and its builder lambda adds no
        // elements.
        return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
