/*
 * Value object for a transition's fade and scale specs, a hold flag and an effects map, with
 * structural equality over all four. The masked constructor lets callers pass only some of the
 * values, and each set bit replaces an argument with a default.
 */
package unnamed;

import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Fade fade;
    public final Scale scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(Fade fade, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Bit 1 turns fade to null, bit 8 turns scale to null, bit 0x20 makes hold false (hold is true
     * when that bit is clear), and bit 0x40 swaps in EmptyMaps.instance. For example, mask 0x48
     * keeps fade, nulls scale, sets hold to true and uses the empty map.
     */
    public TransitionData(Fade fade, Scale scale, LinkedHashMap effectsMap, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 8) != 0 ? null : scale, (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? MapsKt.emptyMap() : effectsMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TransitionData)) {
            return false;
        } else {
            TransitionData other = (TransitionData)obj;
            if (!Intrinsics.areEqual(this.fade, other.fade)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scale, other.scale)) {
                return false;
            } else if (this.hold != other.hold) {
                return false;
            } else {
                return Intrinsics.areEqual(this.effectsMap, other.effectsMap);
            }
        }
    }

    @Override
    public final int hashCode() {
        // slide, changeSize and veil are always null and add nothing but the multipliers
        int fadeHash = this.fade == null ? 0 : this.fade.hashCode();
        int combined = fadeHash * 29791;
        // Fade and scale are folded in with fixed weights, mixBoolean adds the hold flag, and the
        // hash of effectsMap is added last.
        int withHold = ((combined + (this.scale != null ? this.scale.hashCode() : 0)) * 961 + Boolean.hashCode(this.hold)) * 31;
        return this.effectsMap.hashCode() + withHold;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + null + ", changeSize=" + null + ", scale=" + this.scale + ", veil=" + null + ", hold="
            + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
