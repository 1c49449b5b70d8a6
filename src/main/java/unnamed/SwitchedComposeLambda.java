/*
 * Runs one of five composable bodies, chosen by kind, and each body receives the composer and its
 * changed flags as the two arguments. Each constructor fixes kind, the content object that the
 * matching branch casts to, and a boolean flag. Kinds 0, 1 and 4 forward to StatusViews.content,
 * UiFunctions.itemRow and Results.section. Kind 2 draws a removal prompt. Kind 3 builds a server
 * row inline: a flag emoji, a title with a status dot, a load bar with a percentage, and a check
 * mark when flag is set. Every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchedComposeLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 to 3 pick their own case, and 4, set only by the last
     * constructor, falls to default.
     */
    public final byte kind;
    /**
     * The type depends on kind: Modifier for 0, ItemState for 1, ApiResponse for 2, ServerEntry
     * for 3 and SuspendFunction2 for 4. A mismatched type throws ClassCastException at the cast in
     * invoke.
     */
    public final Object content;
    /**
     * For kind 2 it picks the phone wording, and for kind 3 it shows the check mark; the other
     * kinds pass it straight to their callee.
     */
    public final boolean flag;

    /**
     * Kind 0 constructor; extra is ignored and any nonzero flag counts as true.
     */
    public SwitchedComposeLambda(Modifier content, int extra, int flag) {
        this.kind = (byte) 0;
        this.content = content;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object content = this.content;
        // The flag is widened to an int so every branch can test it as flag != 0, and kind 0 can
        // pass it on as an int.
        int flag = this.flag ? 1 : 0;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) a;
                int i = (Integer) b;
                // The changed flags for the callee are rebuilt from the constant 1 through
                // ChangedFlags.update rather than taken from b.
                StatusViews.content(modifier, composer, ChangedFlags.update(1), flag);
                return result;
            }
            case 1: {
                ItemState device = (ItemState) content;
                Composer composer = (Composer) a;
                int i = (Integer) b;
                UiFunctions.itemRow(device, flag != 0, composer, ChangedFlags.update(1));
                return result;
            }
            case 2: {
                ApiResponse device = (ApiResponse) content;
                Composer composer = (Composer) a;
                int i = (Integer) b;
                // The body runs only when shouldExecute agrees, given the low two bits of the
                // changed flags; otherwise skipToGroupEnd jumps over the whole group.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    String label;
                    if (flag != 0) {
                        label = "Remove this phone?";
                    } else {
                        // With flag clear, the device name is used and a generic phrase replaces a
                        // blank name: a name "Office" gives "Remove Office?", and a blank one
                        // gives "Remove this device?".
                        String name = device.name;
                        label = "Remove " + String.valueOf(Strings.isBlank(name) ? "this device" : name) + "?";
                    }
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                ServerEntry entry = (ServerEntry) content;
                Composer composer = (Composer) a;
                int i = (Integer) b;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    EmptyModifier base = EmptyModifier.instance;
                    // The outer row gets a minimum height of 48 through heightAtLeast.
                    Modifier rowModifier = Sizing.heightAtLeast(base, 48.0F, Float.NaN);
                    VerticalAlignment centerVertically = Layouts.centerVertically;
                    HorizontalArrangement rowStart = LayoutDefaults.rowStart;
                    // Every layout node below is emitted in the same order: measure policy, key
                    // hash, locals and materialized modifier are computed; a reusable node is
                    // started, created or reused; then policy, locals, key hash and modifier are
                    // set on it. This pattern repeats for the column, the title row and the load
                    // row, and each one needs a matching endGroup(true).
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = CoreHelpers.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor constructor = LayoutNode.nodeConstructor;
                    // While inserting there is no node at this slot yet, so one is built with the
                    // layout node constructor; on recomposition the existing node is reused.
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = Layouts.setMeasurePolicy;
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = Layouts.setLocals;
                    Updaters.set(setLocals, composer, rowLocals);
                    Integer keyHash = rowKeyHash;
                    NodeSetter setKeyHash = Layouts.setKeyHash;
                    Updaters.set(setKeyHash, composer, keyHash);
                    Updaters.prepare(composer);
                    NodeSetter setModifier = Layouts.setModifier;
                    Updaters.set(setModifier, composer, rowMaterialized);
                    String flagEmoji = entry.flag();
                    double load = entry.load;
                    boolean online = entry.online;
                    // a globe stands in when the entry has no flag
                    String flagText = Strings.isBlank(flagEmoji) ? "\ud83c\udf10" : flagEmoji;
                    TextStyle flagStyle = Themes.typography(composer).large;
                    // The semantics lambda is created only on the first pass and stored in the
                    // slot; later passes read it back through rememberedValue instead of
                    // allocating a new one.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.empty;
                    if (remembered == empty) {
                        remembered = new IndexedLambda((byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    SuspendFunction1 semantics = (SuspendFunction1) remembered;
                    AtomicInteger ids = SemanticsIds.counter;
                    Texts.text(flagText, new SemanticsElement(semantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, flagStyle, composer, 0, 131068);
                    Spacers.spacer(composer, Sizing.width(12.0F));
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The column takes weight 1, so it fills the row width left over after the
                    // flag and its spacer.
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = CoreHelpers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    Updaters.set(setLocals, composer, columnLocals);
                    InlineHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, columnMaterialized);
                    RowMeasurePolicy titlePolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
                    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap titleLocals = composer.currentLocals();
                    Modifier titleMaterialized = CoreHelpers.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, titlePolicy);
                    Updaters.set(setLocals, composer, titleLocals);
                    InlineHelpers.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, titleMaterialized);
                    Texts.text(entry.title(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.typography(composer).medium, composer, 0, 131070);
                    Spacers.spacer(composer, Sizing.width(8.0F));
                    // An 8 by 8 box clipped to a circle forms the status dot, and its background
                    // colour is chosen below.
                    Modifier dot = UiFunctions.clip(Sizing.size(base, 8.0F), CircleShapes.instance);
                    // status dot: online colour, or the error colour when offline
                    long dotColor;
                    if (online) {
                        // Each branch opens and closes a replace group with its own key, so the
                        // composer can tell the online and offline structures apart; the offline
                        // branch reads the theme inside its group.
                        composer.startReplaceGroup(1572843286);
                        composer.endGroup(false);
                        dotColor = Palette.online;
                    } else {
                        composer.startReplaceGroup(1572844439);
                        dotColor = Themes.colors(composer).error;
                        composer.endGroup(false);
                    }
                    Boxes.box(Backgrounds.background(dot, dotColor, LayoutDefaults.rectangleShape), composer, 0);
                    // Closes the title row.
                    composer.endGroup(true);
                    Spacers.spacer(composer, Sizing.height(base, 6.0F));
                    RowMeasurePolicy loadPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
                    int loadKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap loadLocals = composer.currentLocals();
                    Modifier loadMaterialized = CoreHelpers.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, loadPolicy);
                    Updaters.set(setLocals, composer, loadLocals);
                    InlineHelpers.applyKeyHash(loadKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, loadMaterialized);
                    // The load-fraction producer is rebuilt when the entry changed or nothing is
                    // cached yet, so the bar follows the new entry; otherwise the remembered
                    // producer is reused.
                    boolean changed = composer.changed(entry);
                    Object progress = composer.rememberedValue();
                    if (changed || progress == empty) {
                        progress = new BoundLambda(entry, (byte) 21);
                        composer.updateRememberedValue(progress);
                    }
                    Producer loadFraction = (Producer) progress;
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The bar takes weight 1 of the load row and is 4 high.
                    Modifier barModifier = Sizing.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 4.0F);
                    // bar colour rises with the load
                    long barColor;
                    // Both comparisons are strict: a load of 0.9 gives error, 0.6 gives warning,
                    // and exactly 0.5 or 0.8 falls to the next lower colour.
                    if (load > 0.8) {
                        composer.startReplaceGroup(2123429952);
                        barColor = Themes.colors(composer).error;
                    } else if (load > 0.5) {
                        composer.startReplaceGroup(2123431619);
                        barColor = Themes.colors(composer).warning;
                    } else {
                        composer.startReplaceGroup(2123433026);
                        barColor = Themes.colors(composer).primary;
                    }
                    // A single endGroup closes whichever of the three replace groups was opened.
                    composer.endGroup(false);
                    Progress.linear(loadFraction, barModifier, barColor, Themes.colors(composer).track, 0, 0.0F, null, composer, 0);
                    Spacers.spacer(composer, Sizing.width(8.0F));
                    // Online load is shown as a truncated percentage, so 0.876 becomes "87% load";
                    // offline entries show "offline" whatever their load.
                    String loadText = online ? (int) (load * 100.0) + "% load" : "offline";
                    TextStyle loadStyle = Themes.typography(composer).small;
                    Texts.text(loadText, null, Themes.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, loadStyle, composer, 0, 131066);
                    // These two calls close the load row and then the weighted column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // When flag is set, a spacer and a check icon follow. Otherwise an empty
                    // replace group with another key keeps the groups balanced for the shared
                    // endGroup below.
                    if (flag != 0) {
                        composer.startReplaceGroup(-1164300848);
                        Spacers.spacer(composer, Sizing.width(8.0F));
                        ImageVector icon = IconCache.check;
                        // The check vector is built only once, in a 24 by 24 viewport, and stored
                        // in IconCache.check; later passes reuse it.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillAlpha = VectorDefaults.fillType;
                            SolidColor group = new SolidColor(ColorValues.black);
                            ArrayList pathBuilder = new ArrayList(32);
                            pathBuilder.add(new MoveTo(9.0F, 16.17F));
                            pathBuilder.add(new LineTo(4.83F, 12.0F));
                            pathBuilder.add(new RelativeLineTo(-1.42F, 1.41F));
                            pathBuilder.add(new LineTo(9.0F, 19.0F));
                            pathBuilder.add(new LineTo(21.0F, 7.0F));
                            pathBuilder.add(new RelativeLineTo(-1.41F, -1.41F));
                            pathBuilder.add(PathClose.instance);
                            VectorBuilder.addPath(builder, pathBuilder, group);
                            icon = builder.build();
                            IconCache.check = icon;
                        }
                        Icons.icon(icon, "Selected", null, Themes.colors(composer).primary, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(-1164172074);
                    }
                    composer.endGroup(false);
                    // Closes the outer row opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                SuspendFunction2 action = (SuspendFunction2) content;
                Composer composer = (Composer) a;
                int i = (Integer) b;
                Results.section(flag != 0, action, composer, ChangedFlags.update(1));
                return result;
            }
        }
    }

    /**
     * Kind 3 constructor; flag shows the check mark.
     */
    public SwitchedComposeLambda(ServerEntry content, boolean flag) {
        this.kind = (byte) 3;
        this.content = content;
        this.flag = flag;
    }

    /**
     * Kind 1 constructor; extra is ignored.
     */
    public SwitchedComposeLambda(ItemState content, boolean flag, int extra) {
        this.kind = (byte) 1;
        this.content = content;
        this.flag = flag;
    }

    /**
     * Kind 2 constructor; flag selects the phone wording.
     */
    public SwitchedComposeLambda(boolean flag, ApiResponse content) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.content = content;
    }

    /**
     * Kind 4 constructor; extra is ignored.
     */
    public SwitchedComposeLambda(boolean flag, SuspendFunction2 content, int extra) {
        this.kind = (byte) 4;
        this.flag = flag;
        this.content = content;
    }
}
