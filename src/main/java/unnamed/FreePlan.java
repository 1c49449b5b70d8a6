/*
 * Value object describing a free data plan: whether it is limited, the bytes used, the monthly
 * allowance, a rate in Mbit/s, the reset time as text, and whether it is used up. The constructor
 * takes a bit mask that says which arguments count; any value not flagged gets false, zero or
 * null. equals, hashCode and toString cover all six fields.
 */
package unnamed;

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
        return this.limited == freePlan.limited && this.usedBytes == freePlan.usedBytes && this.monthlyBytes == freePlan.monthlyBytes && this.rateMbit == freePlan.rateMbit && ObjectUtils.areEqual(this.resetsAt, freePlan.resetsAt) && this.usedUp == freePlan.usedUp;
    }

    public final int hashCode() {
        // Chains limited, usedBytes, monthlyBytes and rateMbit at multiplier 31, then adds
        // resetsAt (0 when null) and usedUp in the last step.
        int hash = HashUtils.hashInt(this.rateMbit, HashUtils.hashLong(HashUtils.hashLong(Boolean.hashCode(this.limited) * 31, 31, this.usedBytes), 31, this.monthlyBytes), 31);
        String str = this.resetsAt;
        return Boolean.hashCode(this.usedUp) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "FreePlan(limited=" + this.limited + ", usedBytes=" + this.usedBytes + ", monthlyBytes=" + this.monthlyBytes
                + ", rateMbit=" + this.rateMbit + ", resetsAt=" + this.resetsAt + ", usedUp=" + this.usedUp + ")";
    }
}
