/*
 * Value object describing a free data plan: whether it is limited, the bytes used, the monthly
 * allowance, a rate in Mbit/s, the reset time as text, and whether it is used up. The constructor
 * takes a bit mask that says which arguments count; any value not flagged gets false, zero or
 * null. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlinx.serialization.Serializable(with = FreePlan.$serializer.class)
public final class FreePlan {
    public static final FreePlanCompanion Companion = new FreePlanCompanion();
    public final boolean limited;
    public final long usedBytes;
    public final long monthlyBytes;
    public final int rateMbit;
    public final String resetsAt;
    public final boolean usedUp;

    // Bits of mask tell which values were given; the others take defaults.
    public FreePlan(int mask, boolean limited, long usedBytes, long monthlyBytes, int rateMbit, String resetsAt, boolean usedUp) {
        // Bits 1, 2, 4, 8, 16 and 32 match the six arguments in order. For example, mask 3 keeps
        // limited and usedBytes, and monthlyBytes, rateMbit, resetsAt and usedUp fall back to 0,
        // 0, null and false.
        if ((mask & 1) == 0) {
            this.limited = false;
        } else {
            this.limited = limited;
        }
        if ((mask & 2) == 0) {
            this.usedBytes = 0L;
        } else {
            this.usedBytes = usedBytes;
        }
        if ((mask & 4) == 0) {
            this.monthlyBytes = 0L;
        } else {
            this.monthlyBytes = monthlyBytes;
        }
        if ((mask & 8) == 0) {
            this.rateMbit = 0;
        } else {
            this.rateMbit = rateMbit;
        }
        if ((mask & 16) == 0) {
            this.resetsAt = null;
        } else {
            this.resetsAt = resetsAt;
        }
        if ((mask & 32) == 0) {
            this.usedUp = false;
        } else {
            this.usedUp = usedUp;
        }
    }

    /**
     * Two plans are equal only if all six fields match, and resetsAt is compared null-safely.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreePlan)) {
            return false;
        }
        FreePlan freePlan = (FreePlan) obj;
        return this.limited == freePlan.limited && this.usedBytes == freePlan.usedBytes && this.monthlyBytes == freePlan.monthlyBytes && this.rateMbit == freePlan.rateMbit && Intrinsics.areEqual(this.resetsAt, freePlan.resetsAt) && this.usedUp == freePlan.usedUp;
    }

    public final int hashCode() {
        // Chains limited, usedBytes, monthlyBytes and rateMbit at multiplier 31, then adds
        // resetsAt (0 when null) and usedUp in the last step.
        int hash = Hashes.combine(this.rateMbit, Hashes.combineLong(Hashes.combineLong(Boolean.hashCode(this.limited) * 31, 31, this.usedBytes), 31, this.monthlyBytes), 31);
        String str = this.resetsAt;
        return Boolean.hashCode(this.usedUp) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "FreePlan(limited=" + this.limited + ", usedBytes=" + this.usedBytes + ", monthlyBytes=" + this.monthlyBytes
                + ", rateMbit=" + this.rateMbit + ", resetsAt=" + this.resetsAt + ", usedUp=" + this.usedUp + ")";
    }

    public static final class FreePlanCompanion {
        public final KSerializer<FreePlan> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /*
     * Reads and writes the six properties in field order; a property missing from the input
     * leaves its bit clear, so the constructor puts in its default.
     */
    public static final class $serializer implements KSerializer<FreePlan> {
        public static final $serializer INSTANCE = new $serializer();
        private static final KSerializer RESETS_AT = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.FreePlan",
                new SerialDescriptor[0], builder -> {
                    List none = CollectionsKt.emptyList();
                    builder.element("limited", BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE).getDescriptor(), none, true);
                    builder.element("usedBytes", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor(), none, true);
                    builder.element("monthlyBytes", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor(), none, true);
                    builder.element("rateMbit", BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor(), none, true);
                    builder.element("resetsAt", RESETS_AT.getDescriptor(), none, true);
                    builder.element("usedUp", BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE).getDescriptor(), none, true);
                    return Unit.INSTANCE;
                });

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public FreePlan deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            int mask = 0;
            boolean limited = false;
            long usedBytes = 0L;
            long monthlyBytes = 0L;
            int rateMbit = 0;
            String resetsAt = null;
            boolean usedUp = false;
            while (true) {
                int index = in.decodeElementIndex(DESCRIPTOR);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        in.endStructure(DESCRIPTOR);
                        return new FreePlan(mask, limited, usedBytes, monthlyBytes, rateMbit, resetsAt, usedUp);
                    case 0:
                        limited = in.decodeBooleanElement(DESCRIPTOR, 0);
                        break;
                    case 1:
                        usedBytes = in.decodeLongElement(DESCRIPTOR, 1);
                        break;
                    case 2:
                        monthlyBytes = in.decodeLongElement(DESCRIPTOR, 2);
                        break;
                    case 3:
                        rateMbit = in.decodeIntElement(DESCRIPTOR, 3);
                        break;
                    case 4:
                        resetsAt = in.decodeNullableSerializableElement(DESCRIPTOR, 4, RESETS_AT, resetsAt);
                        break;
                    case 5:
                        usedUp = in.decodeBooleanElement(DESCRIPTOR, 5);
                        break;
                    default:
                        throw new SerializationException("Unexpected index " + index);
                }
                mask |= 1 << index;
            }
        }

        @Override
        public void serialize(Encoder encoder, FreePlan value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            out.encodeBooleanElement(DESCRIPTOR, 0, value.limited);
            out.encodeLongElement(DESCRIPTOR, 1, value.usedBytes);
            out.encodeLongElement(DESCRIPTOR, 2, value.monthlyBytes);
            out.encodeIntElement(DESCRIPTOR, 3, value.rateMbit);
            out.encodeNullableSerializableElement(DESCRIPTOR, 4, RESETS_AT, value.resetsAt);
            out.encodeBooleanElement(DESCRIPTOR, 5, value.usedUp);
            out.endStructure(DESCRIPTOR);
        }
    }
}
