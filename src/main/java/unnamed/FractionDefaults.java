/*
 * Alpha and scale that an exit without its own fade or scale falls back to.
 */
package unnamed;

public final class FractionDefaults {
    public final float alpha;
    public final float scale;

    public FractionDefaults(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }
}
