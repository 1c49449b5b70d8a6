/*
 * Holds an account profile built from a decoded payload whose properties may be absent. The
 * constructor reads a bitmask of which properties arrived and puts a default in each missing one.
 * equals, hashCode and toString all walk the ten fields in declaration order. $childSerializers
 * supplies one serializer slot per property, in the same order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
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

@kotlinx.serialization.Serializable(with = Me.$serializer.class)
public final class Me {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final String accountId;
    public final String chain;
    public final String address;
    public final Subscription subscription;
    public final FreePlan freePlan;
    /**
     * Falls back to 5 when bit 0x20 of the constructor's mask is clear.
     */
    public final int maxDevices;
    /**
     * Falls back to an empty list when bit 0x40 is clear, so this field is not null unless a caller sets
     * that bit and passes null.
     */
    public final List devices;
    public final TermsInfo terms;
    public final BillingInfo billing;
    public final CardInfo card;
    /**
     * Indexed by property position, ten entries for ten properties. Only index 6, devices, has an
     * entry; the other slots are null.
     */
    public static final Lazy[] $childSerializers;

    // Bits of seenMask tell which properties were present; missing ones take their defaults.
    public Me(int seenMask, String accountId, String chain, String address, Subscription subscription,
            FreePlan freePlan, int maxDevices, List devices, TermsInfo terms, BillingInfo billing, CardInfo card) {
        // Bit order matches field order: 1 accountId, 2 chain, 4 address, 8 subscription, 0x10
        // freePlan, 0x20 maxDevices, 0x40 devices, 0x80 terms, 0x100 billing, 0x200 card. Example:
        // seenMask 0x21 keeps the passed accountId and maxDevices; subscription becomes a new
        // Subscription, devices becomes an empty list, and the rest become null.
        if ((seenMask & 1) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((seenMask & 2) == 0) {
            this.chain = null;
        } else {
            this.chain = chain;
        }
        if ((seenMask & 4) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seenMask & 8) == 0) {
            // A missing subscription gets a fresh object rather than null, because hashCode and
            // toString call into it without a null check.
            this.subscription = new Subscription();
        } else {
            this.subscription = subscription;
        }
        if ((seenMask & 0x10) == 0) {
            this.freePlan = null;
        } else {
            this.freePlan = freePlan;
        }
        if ((seenMask & 0x20) == 0) {
            this.maxDevices = 5;
        } else {
            this.maxDevices = maxDevices;
        }
        if ((seenMask & 0x40) == 0) {
            this.devices = CollectionsKt.emptyList();
        } else {
            this.devices = devices;
        }
        if ((seenMask & 0x80) == 0) {
            this.terms = null;
        } else {
            this.terms = terms;
        }
        if ((seenMask & 0x100) == 0) {
            this.billing = null;
        } else {
            this.billing = billing;
        }
        if ((seenMask & 0x200) == 0) {
            // card is the last field assigned, so returning here leaves every field set.
            this.card = null;
            return;
        }
        this.card = card;
    }

    static {
        // The devices element serializer, passed to LazyKt.lazy with LazyThreadSafetyMode.PUBLICATION to make the slot
        // for property 6.
        Function0 devicesSerializer = () -> BuiltinSerializersKt.ListSerializer(Device.Companion.serializer());
        $childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, devicesSerializer), null, null, null};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Me)) {
            return false;
        }
        // Compares reference fields with Intrinsics.areEqual and stops at the first mismatch; maxDevices is
        // compared as a plain int.
        if (!Intrinsics.areEqual(this.accountId, ((Me) o).accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chain, ((Me) o).chain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, ((Me) o).address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscription, ((Me) o).subscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freePlan, ((Me) o).freePlan)) {
            return false;
        }
        if (this.maxDevices != ((Me) o).maxDevices) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devices, ((Me) o).devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terms, ((Me) o).terms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billing, ((Me) o).billing)) {
            return false;
        }
        return Intrinsics.areEqual(this.card, ((Me) o).card);
    }

    @Override
    public final int hashCode() {
        int h;
        String accountId = this.accountId;
        // Folds each field in with h = (h + fieldHash) * 31, counting a null field as 0; card is
        // added last without the multiply. Example: accountId "a" (hash 97) gives h = 97 * 31 =
        // 3007 after this step.
        h = (accountId == null ? 0 : accountId.hashCode()) * 31;
        String chain = this.chain;
        h = (h + (chain == null ? 0 : chain.hashCode())) * 31;
        String address = this.address;
        h = (h + (address == null ? 0 : address.hashCode())) * 31;
        // subscription and devices are hashed with no null check; the constructor defaults keep
        // both non-null when their bits are clear.
        h = (this.subscription.hashCode() + h) * 31;
        FreePlan freePlan = this.freePlan;
        h = (h + (freePlan == null ? 0 : freePlan.hashCode())) * 31;
        // maxDevices is folded in by Hashes.combine, with 31 as its third argument.
        h = Hashes.combine(this.maxDevices, h, 31);
        h = (this.devices.hashCode() + h) * 31;
        TermsInfo terms = this.terms;
        h = (h + (terms == null ? 0 : terms.hashCode())) * 31;
        BillingInfo billing = this.billing;
        h = (h + (billing == null ? 0 : billing.hashCode())) * 31;
        CardInfo card = this.card;
        return h + (card == null ? 0 : card.hashCode());
    }

    @Override
    public final String toString() {
        // The builder starts with the prefix, accountId, chain and the address label; every
        // other field is appended in declaration order.
        return new StringBuilder("Me(accountId=").append(accountId).append(", chain=").append(chain).append(", address=").append(address)
                .append(", subscription=").append(subscription).append(", freePlan=").append(freePlan)
                .append(", maxDevices=").append(maxDevices).append(", devices=").append(devices)
                .append(", terms=").append(terms).append(", billing=").append(billing).append(", card=").append(card)
                .append(")").toString();
    }

    /*
     * Reads and writes the ten properties in field order, in the shape the plugin gives a
     * serializable class. A property missing from the input leaves its bit clear, so the
     * constructor puts in its default.
     */
    public static final class $serializer implements KSerializer<Me> {
        public static final $serializer INSTANCE = new $serializer();
        private static final KSerializer STRING = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        private static final KSerializer[] CHILDREN = {STRING, STRING, STRING, Subscription.Companion.serializer(),
                BuiltinSerializersKt.getNullable(FreePlan.Companion.serializer()), null, null,
                BuiltinSerializersKt.getNullable(TermsInfo.Companion.serializer()),
                BuiltinSerializersKt.getNullable(BillingInfo.Companion.serializer()),
                BuiltinSerializersKt.getNullable(CardInfo.Companion.serializer())};
        private static final String[] NAMES = {"accountId", "chain", "address", "subscription", "freePlan", "maxDevices",
                "devices", "terms", "billing", "card"};
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.Me",
                new SerialDescriptor[0], builder -> {
                    for (int i = 0; i < NAMES.length; i++) {
                        SerialDescriptor element = i == 5 ? BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor()
                                : serializerAt(i).getDescriptor();
                        builder.element(NAMES[i], element, CollectionsKt.emptyList(), true);
                    }
                    return Unit.INSTANCE;
                });

        private static KSerializer serializerAt(int index) {
            return index == 6 ? (KSerializer) $childSerializers[6].getValue() : CHILDREN[index];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public Me deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            int seenMask = 0;
            int maxDevices = 0;
            Object[] values = new Object[10];
            while (true) {
                int index = in.decodeElementIndex(DESCRIPTOR);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (index < 0 || index > 9) {
                    throw new SerializationException("Unexpected index " + index);
                }
                if (index == 5) {
                    maxDevices = in.decodeIntElement(DESCRIPTOR, 5);
                } else if (index == 3 || index == 6) {
                    values[index] = in.decodeSerializableElement(DESCRIPTOR, index, serializerAt(index), values[index]);
                } else {
                    values[index] = in.decodeNullableSerializableElement(DESCRIPTOR, index, serializerAt(index), values[index]);
                }
                seenMask |= 1 << index;
            }
            in.endStructure(DESCRIPTOR);
            return new Me(seenMask, (String) values[0], (String) values[1], (String) values[2], (Subscription) values[3],
                    (FreePlan) values[4], maxDevices, (List) values[6], (TermsInfo) values[7], (BillingInfo) values[8],
                    (CardInfo) values[9]);
        }

        @Override
        public void serialize(Encoder encoder, Me value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            Object[] values = {value.accountId, value.chain, value.address, value.subscription, value.freePlan, null,
                    value.devices, value.terms, value.billing, value.card};
            for (int i = 0; i < values.length; i++) {
                if (i == 5) {
                    out.encodeIntElement(DESCRIPTOR, 5, value.maxDevices);
                } else if (i == 3 || i == 6) {
                    out.encodeSerializableElement(DESCRIPTOR, i, serializerAt(i), values[i]);
                } else {
                    out.encodeNullableSerializableElement(DESCRIPTOR, i, serializerAt(i), values[i]);
                }
            }
            out.endStructure(DESCRIPTOR);
        }
    }
}
