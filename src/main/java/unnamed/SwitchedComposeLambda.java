/*
 * Runs one of five composable bodies, chosen by kind, and each body receives the composer and its
 * changed flags as the two arguments. Each constructor fixes kind, the content object that the
 * matching branch casts to, and a boolean flag. Kinds 0, 1 and 4 forward to StatusViews.content,
 * UiFunctions.itemRow and Results.section. Kind 2 draws a removal prompt. Kind 3 builds a server
 * row inline: a flag emoji, a title with a status dot, a load bar with a percentage, and a check
 * mark when flag is set. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SwitchedComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 3 pick their own case, and 4, set only by the last
     * constructor, falls to default.
     */
    public final byte kind;
    /**
     * The type depends on kind: Modifier for 0, Device for 1, Device for 2, Node
     * for 3 and Function2 for 4. A mismatched type throws ClassCastException at the cast in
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
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object content = this.content;
        // The flag is widened to an int so every branch can test it as flag != 0, and kind 0 can
        // pass it on as an int.
        int flag = this.flag ? 1 : 0;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // The changed flags for the callee are rebuilt from the constant 1 through
                // ChangedFlags.update rather than taken from b.
                StatusViews.content(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), flag);
                return result;
            }
            case 1: {
                Device device = (Device) content;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                UiFunctions.itemRow(device, flag != 0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 2: {
                Device device = (Device) content;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // The body runs only when shouldExecute agrees, given the low two bits of the
                // changed flags; otherwise skipToGroupEnd jumps over the whole group.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    String label;
                    if (flag != 0) {
                        label = "Remove this phone?";
                    } else {
                        // With flag clear, the device name is used and a generic phrase replaces a
                        // blank name: a name "Office" gives "Remove Office?", and a blank one
                        // gives "Remove this device?".
                        String name = device.name;
                        label = "Remove " + String.valueOf(StringsKt.isBlank(name) ? "this device" : name) + "?";
                    }
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Node entry = (Node) content;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Modifier base = Modifier.Companion;
                    // The outer row gets a minimum height of 48 through heightAtLeast.
                    Modifier rowModifier = Sizing.heightIn(base, 48.0F, Float.NaN);
                    Vertical centerVertically = Layouts.centerVertically;
                    Horizontal rowStart = LayoutDefaults.rowStart;
                    // Every layout node below is emitted in the same order: measure policy, key
                    // hash, locals and materialized modifier are computed; a reusable node is
                    // started, created or reused; then policy, locals, key hash and modifier are
                    // set on it. This pattern repeats for the column, the title row and the load
                    // row, and each one needs a matching endGroup(true).
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = Layouts.nodeFactory;
                    // While inserting there is no node at this slot yet, so one is built with the
                    // layout node constructor; on recomposition the existing node is reused.
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = Layouts.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = Layouts.setLocals;
                    Updater.set(setLocals, composer, rowLocals);
                    Integer keyHash = rowKeyHash;
                    Function2 setKeyHash = Layouts.setKeyHash;
                    Updater.set(setKeyHash, composer, keyHash);
                    Function2 setModifier = Layouts.setModifier;
                    Updater.set(setModifier, composer, rowMaterialized);
                    String flagEmoji = entry.flag();
                    double load = entry.load;
                    boolean online = entry.online;
                    // a globe stands in when the entry has no flag
                    String flagText = StringsKt.isBlank(flagEmoji) ? "\ud83c\udf10" : flagEmoji;
                    TextStyle flagStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
                    // The semantics lambda is created only on the first pass and stored in the
                    // slot; later passes read it back through rememberedValue instead of
                    // allocating a new one.
                    Object remembered = composer.rememberedValue();
                    Object empty = Slots.EMPTY;
                    if (remembered == empty) {
                        remembered = new SemanticsLambda((byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 semantics = (Function1) remembered;
                    Texts.text(flagText, SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, semantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, flagStyle, composer, 0, 0, 4092);
                    Spacers.spacer(composer, Sizing.width(12.0F));
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The column takes weight 1, so it fills the row width left over after the
                    // flag and its spacer.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    Updater.set(columnKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnMaterialized);
                    MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, titlePolicy);
                    Updater.set(setLocals, composer, titleLocals);
                    Updater.set(titleKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, titleMaterialized);
                    Texts.text(entry.displayName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 0, 0, 4094);
                    Spacers.spacer(composer, Sizing.width(8.0F));
                    // An 8 by 8 box clipped to a circle forms the status dot, and its background
                    // colour is chosen below.
                    Modifier dot = ClipKt.clip(Sizing.size(base, 8.0F), RoundedCornerShapeKt.getCircleShape());
                    // status dot: online colour, or the error colour when offline
                    long dotColor;
                    if (online) {
                        // Each branch opens and closes a replace group with its own key, so the
                        // composer can tell the online and offline structures apart; the offline
                        // branch reads the theme inside its group.
                        composer.startReplaceGroup(1572843286);
                        composer.endReplaceGroup();
                        dotColor = Palette.online;
                    } else {
                        composer.startReplaceGroup(1572844439);
                        dotColor = Colors.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        composer.endReplaceGroup();
                    }
                    BoxKt.Box(Backgrounds.background(dot, dotColor, RectangleShapeKt.getRectangleShape()), composer, 0);
                    // Closes the title row.
                    composer.endNode();
                    Spacers.spacer(composer, Sizing.height(base, 6.0F));
                    MeasurePolicy loadPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int loadKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap loadLocals = composer.getCurrentCompositionLocalMap();
                    Modifier loadMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, loadPolicy);
                    Updater.set(setLocals, composer, loadLocals);
                    Updater.set(loadKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, loadMaterialized);
                    // The load-fraction producer is rebuilt when the entry changed or nothing is
                    // cached yet, so the bar follows the new entry; otherwise the remembered
                    // producer is reused.
                    boolean changed = composer.changed(entry);
                    Object progress = composer.rememberedValue();
                    if (changed || progress == empty) {
                        progress = new BoundLambda(entry, (byte) 21);
                        composer.updateRememberedValue(progress);
                    }
                    Function0 loadFraction = (Function0) progress;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The bar takes weight 1 of the load row and is 4 high.
                    Modifier barModifier = Sizing.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 4.0F);
                    // bar colour rises with the load
                    long barColor;
                    // Both comparisons are strict: a load of 0.9 gives error, 0.6 gives warning,
                    // and exactly 0.5 or 0.8 falls to the next lower colour.
                    if (load > 0.8) {
                        composer.startReplaceGroup(2123429952);
                        barColor = Colors.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    } else if (load > 0.5) {
                        composer.startReplaceGroup(2123431619);
                        barColor = Colors.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    } else {
                        composer.startReplaceGroup(2123433026);
                        barColor = Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    }
                    // A single endGroup closes whichever of the three replace groups was opened.
                    composer.endReplaceGroup();
                    Progress.linear(loadFraction, barModifier, barColor, Colors.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0, 0.0F, null, composer, 0);
                    Spacers.spacer(composer, Sizing.width(8.0F));
                    // Online load is shown as a truncated percentage, so 0.876 becomes "87% load";
                    // offline entries show "offline" whatever their load.
                    String loadText = online ? (int) (load * 100.0) + "% load" : "offline";
                    TextStyle loadStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                    Texts.text(loadText, null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, loadStyle, composer, 0, 0, 4090);
                    // These two calls close the load row and then the weighted column.
                    composer.endNode();
                    composer.endNode();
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
                            int fillAlpha = VectorKt.getDefaultFillType();
                            Brush fill = VectorBuilder.solidColor(0xFF00000000000000L);
                            ArrayList pathBuilder = new ArrayList(32);
                            pathBuilder.add(new PathNode.MoveTo(9.0F, 16.17F));
                            pathBuilder.add(new PathNode.LineTo(4.83F, 12.0F));
                            pathBuilder.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
                            pathBuilder.add(new PathNode.LineTo(9.0F, 19.0F));
                            pathBuilder.add(new PathNode.LineTo(21.0F, 7.0F));
                            pathBuilder.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                            pathBuilder.add(PathNode.Close.INSTANCE);
                            VectorBuilder.addPath(builder, pathBuilder, fill);
                            icon = builder.build();
                            IconCache.check = icon;
                        }
                        Icons.icon(icon, "Selected", null, Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(-1164172074);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer row opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Function2 action = (Function2) content;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                Results.section(flag != 0, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
        }
    }

    /**
     * Kind 3 constructor; flag shows the check mark.
     */
    public SwitchedComposeLambda(Node content, boolean flag) {
        this.kind = (byte) 3;
        this.content = content;
        this.flag = flag;
    }

    /**
     * Kind 1 constructor; extra is ignored.
     */
    public SwitchedComposeLambda(Device content, boolean flag, int extra) {
        this.kind = (byte) 1;
        this.content = content;
        this.flag = flag;
    }

    /**
     * Kind 2 constructor; flag selects the phone wording.
     */
    public SwitchedComposeLambda(boolean flag, Device content) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.content = content;
    }

    /**
     * Kind 4 constructor; extra is ignored.
     */
    public SwitchedComposeLambda(boolean flag, Function2 content, int extra) {
        this.kind = (byte) 4;
        this.flag = flag;
        this.content = content;
    }
}
