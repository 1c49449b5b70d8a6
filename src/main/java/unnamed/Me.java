/*
 * Holds an account profile built from a decoded payload whose properties may be absent. The
 * constructor reads a bitmask of which properties arrived and puts a default in each missing one.
 * equals, hashCode and toString all walk the ten fields in declaration order. $childSerializers
 * supplies one serializer slot per property, in the same order.
 */
package unnamed;

import java.util.List;

public final class Me {
    public static final MeCompanion Companion = new MeCompanion();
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
     * Falls back to x50.e when bit 0x40 is clear, so this field is not null unless a caller sets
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
    public static final ls0[] $childSerializers;

    // Bits of seenMask tell which properties were present; missing ones take their defaults.
    public Me(int seenMask, String accountId, String chain, String address, Subscription subscription,
            FreePlan freePlan, int maxDevices, List devices, TermsInfo terms, BillingInfo billing, CardInfo card) {
        // Bit order matches field order: 1 accountId, 2 chain, 4 address, 8 subscription, 0x10
        // freePlan, 0x20 maxDevices, 0x40 devices, 0x80 terms, 0x100 billing, 0x200 card. Example:
        // seenMask 0x21 keeps the passed accountId and maxDevices; subscription becomes a new
        // Subscription, devices becomes x50.e, and the rest become null.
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
            this.devices = x50.e;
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
        // The devices element serializer, passed to u00.D with ju0.PUBLICATION to make the slot
        // for property 6.
        InitializerLambdas devicesSerializer = new InitializerLambdas((byte) 8);
        $childSerializers = new ls0[]{null, null, null, null, null, null, u00.D(ju0.PUBLICATION, devicesSerializer), null, null, null};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Me)) {
            return false;
        }
        // Compares reference fields with kn0.m and stops at the first mismatch; maxDevices is
        // compared as a plain int.
        if (!kn0.m(this.accountId, ((Me) o).accountId)) {
            return false;
        }
        if (!kn0.m(this.chain, ((Me) o).chain)) {
            return false;
        }
        if (!kn0.m(this.address, ((Me) o).address)) {
            return false;
        }
        if (!kn0.m(this.subscription, ((Me) o).subscription)) {
            return false;
        }
        if (!kn0.m(this.freePlan, ((Me) o).freePlan)) {
            return false;
        }
        if (this.maxDevices != ((Me) o).maxDevices) {
            return false;
        }
        if (!kn0.m(this.devices, ((Me) o).devices)) {
            return false;
        }
        if (!kn0.m(this.terms, ((Me) o).terms)) {
            return false;
        }
        if (!kn0.m(this.billing, ((Me) o).billing)) {
            return false;
        }
        return kn0.m(this.card, ((Me) o).card);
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
        // maxDevices is folded in by h71.a, with 31 as its third argument.
        h = h71.a(this.maxDevices, h, 31);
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
        // yg1.n starts the builder with the prefix, accountId, chain and the address label; every
        // other field is appended in declaration order.
        return yg1.n("Me(accountId=", accountId, ", chain=", chain, ", address=").append(address)
                .append(", subscription=").append(subscription).append(", freePlan=").append(freePlan)
                .append(", maxDevices=").append(maxDevices).append(", devices=").append(devices)
                .append(", terms=").append(terms).append(", billing=").append(billing).append(", card=").append(card)
                .append(")").toString();
    }
}
