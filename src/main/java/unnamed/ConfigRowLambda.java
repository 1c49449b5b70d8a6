/*
 * Holds a captured set of arguments and calls ConfigRows.row again with them, adding the composer
 * it is invoked with. It stores every row parameter plus two changed-flag words and a defaults
 * bitmask. On invoke these go through unchanged, apart from the changed flags, which are
 * rewritten.
 */
package unnamed;

public final class ConfigRowLambda implements SuspendFunction2 {
    public final String title;
    public final SuspendFunction1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final SlotContent leadingIcon;
    public final SlotContent trailingIcon;
    public final boolean checked;
    public final ShapeSpec shape;
    public final FieldColors colors;
    public final FieldElevation elevation;
    public final boolean selected;
    public final int maxLines;
    public final boolean singleLine;
    public final PaddingSpec padding;
    public final InteractionSource interactionSource;
    /**
     * Changed-flag words and the defaults mask from the original call; defaultsBits is passed on
     * as it is.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultsBits;

    public ConfigRowLambda(
        String title,
        SuspendFunction1 onClick,
        Modifier modifier,
        boolean enabled,
        TextStyle textStyle,
        SlotContent leadingIcon,
        SlotContent trailingIcon,
        boolean checked,
        ShapeSpec shape,
        FieldColors colors,
        FieldElevation elevation,
        boolean selected,
        int maxLines,
        int singleLine,
        PaddingSpec padding,
        InteractionSource interactionSource,
        int changedBits,
        int changedBits2,
        int defaultsBits
    ) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.checked = checked;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.selected = selected;
        this.maxLines = maxLines;
        // singleLine arrives as an int and any nonzero value means true; invoke turns it back into
        // 1 or 0 for the call.
        this.singleLine = singleLine != 0;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int i = (Integer) b;
        // Bit 1 is forced into the first changed word before ChangedFlags.update, so changedBits 6
        // is passed as update(7); the second word is updated as it is.
        int changed = ChangedFlags.update(changedBits | 1);
        int changed2 = ChangedFlags.update(changedBits2);
        ConfigRows.row(title, onClick, modifier, enabled, textStyle, leadingIcon, trailingIcon, checked, shape, colors,
                elevation, selected, maxLines, singleLine ? 1 : 0, padding, interactionSource, composer, changed,
                changed2, defaultsBits);
        return Unit.INSTANCE;
    }
}
