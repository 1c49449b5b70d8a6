/*
 * A composable body with two kinds, chosen by the constructor used. Kind 0 draws a terms screen: a
 * column with a title and notice text, a row of two link buttons, a toggleable row with a checkbox
 * and agreement text, a primary button, and an optional "Start over" button. Kind 1 forwards its
 * stored fields to IconButtonKt.IconButton. invoke takes the composer and the changed-flags
 * Integer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TermsAcceptanceContent implements Function2 {

    /**
     * 0 from the first constructor, 1 from the second. The shared fields are typed Object because
     * each kind stores different types in them.
     */
    public final byte kind;
    public final boolean readOnly;
    public final Object agreed;
    public final Object title;
    public final Function0 onContinue;
    public final Object onStartOver;
    public final Object context;

    public TermsAcceptanceContent(boolean readOnly, MutableState agreed, String title, Function0 onContinue, Function0 onStartOver, Context context) {
        this.kind = 0;
        this.readOnly = readOnly;
        this.agreed = agreed;
        this.title = title;
        this.onContinue = onContinue;
        this.onStartOver = onStartOver;
        this.context = context;
    }

    /**
     * Kind 1 constructor; its fields are later cast back and passed to IconButtonKt.IconButton.
     */
    public TermsAcceptanceContent(int frameSize, Function2 content, Function0 onClick, IconButtonColors colors, Modifier modifier, Shape shape, boolean enabled) {
        this.kind = 1;
        this.onContinue = onClick;
        this.agreed = modifier;
        this.readOnly = enabled;
        this.title = colors;
        this.onStartOver = shape;
        this.context = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object context2 = this.context;
        Object onStartOver = this.onStartOver;
        Object title = this.title;
        Object agreed = this.agreed;
        switch (kind) {
            case 0:
                MutableState agreed2 = (MutableState) agreed;
                String title2 = (String) title;
                Function0 onStartOver2 = (Function0) onStartOver;
                Context context3 = (Context) context2;
                Composer composer2 = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // shouldExecute gets the lowest bit of the flags and whether bits 0–1 differ from 2. When it
                // returns false, skipToGroupEnd skips the group and nothing is drawn. Example: flags 3 give
                // shouldExecute(true, 1).
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Each layout node follows the same order. First gather the measure policy,
                    // key hash, local map and materialized modifier. Then call startReusableNode. Then create the
                    // node with createNode(nodeFactory) while inserting, or reuse it with useNode. Finally set
                    // the properties through Updater.set. Every node opened this way is closed by
                    // endNode().
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier empty = Modifier.Companion;
                    Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, empty);
                    composer2.startReusableNode();
                    boolean inserting = composer2.getInserting();
                    Function0 nodeFactory = Layouts.nodeFactory;
                    if (inserting) {
                        composer2.createNode(nodeFactory);

                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy = Layouts.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer2, columnPolicy);
                    Function2 setLocalMap = Layouts.setLocals;
                    Updater.set(setLocalMap, composer2, currentCompositionLocalMap);
                    Integer keyHash = compositeKeyHash;
                    Function2 setKeyHash = Layouts.setKeyHash;
                    Updater.set(setKeyHash, composer2, keyHash);
                    Function2 setModifier = Layouts.setModifier;
                    Updater.set(setModifier, composer2, materializeModifier2);
                    ProvidableCompositionLocal typographyLocal = Locals.typography;
                    // The title uses the titleMedium style of the current typography.
                    Texts.text("Terms of Service", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer2.consume(typographyLocal)).getTitleMedium(), composer2, 6, 0, 4094);
                    Spacers.spacer(composer2, Sizing.height(empty, 6.0f));

                    TextStyle privacyAndTermsTextStyle = ((Typography) composer2.consume(typographyLocal)).getBodySmall();
                    Texts.text("By continuing you agree to the Terms of Service and Privacy Policy, including the limitation of liability, arbitration and fair-use rules.",
                            null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            privacyAndTermsTextStyle, composer2, 6, 0, 4090);
                    Spacers.spacer(composer2, Sizing.height(empty, 8.0f));

                    Modifier fillMaxWidth = Sizing.fillWidth;
                    // The link row spaces its children 8.0f apart and uses the AlignmentLambdas of
                    // kind 1.
                    MeasurePolicy linkRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0f), Layouts.alignTop, composer2, 6);

                    int linkRowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap linkRowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);

                    } else {
                        composer2.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer2, linkRowPolicy);
                    Updater.set(setLocalMap, composer2, linkRowLocalMap);
                    Updater.set(linkRowKeyHash, composer2, setKeyHash, composer2);

                    Updater.set(setModifier, composer2, materializeModifier3);

                    // The click factory is rebuilt when the Context changes or the slot is still
                    // empty (Slots.EMPTY), so the link always uses the current Context. The semantics
                    // lambda is created only once.
                    boolean contextChanged = composer2.changedInstance(context3);
                    Object factory = composer2.rememberedValue();
                    Object emptySlot = Slots.EMPTY;
                    if (contextChanged || factory == emptySlot) {
                        factory = new ContextClickLambda(context3, (byte) 12);
                        composer2.updateRememberedValue(factory);
                    }
                    Function0 function = (Function0) factory;
                    // Each link gets Sizing.heightIn with 48.0f and NaN, plus a semantics lambda through
                    // SemanticsModifierKt.semantics.
                    Modifier linkModifier = Sizing.heightIn(empty, 48.0f, Float.NaN);

                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new SemanticsLambda((byte) 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton(function, SemanticsModifierKt.semantics(linkModifier, false, (Function1) rememberedValue), false, null, null, null, null, null, null,
                            TermsSingletons.termsLinkLabel, composer2, 805306368, 508);
                    contextChanged = composer2.changedInstance(context3);
                    factory = composer2.rememberedValue();
                    if (contextChanged || factory == emptySlot) {
                        factory = new ContextClickLambda(context3, (byte) 13);
                        composer2.updateRememberedValue(factory);
                    }
                    Function0 function2 = (Function0) factory;
                    Modifier linkModifier2 = Sizing.heightIn(empty, 48.0f, Float.NaN);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new SemanticsLambda((byte) 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonKt.TextButton(function2, SemanticsModifierKt.semantics(linkModifier2, false, (Function1) rememberedValue2), false, null, null, null, null, null, null,
                            TermsSingletons.privacyLinkLabel, composer2, 805306368, 508);
                    // Closes the link row opened above.
                    composer2.endNode();
                    Modifier checkboxRowModifier = Sizing.heightIn(fillMaxWidth, 48.0f, Float.NaN);

                    boolean checked = (Boolean) agreed2.getValue();
                    // The checkbox row is enabled only when not read-only. The same flag is passed
                    // to the "Start over" button.
                    boolean enabled = readOnly ? false : true;

                    Role role = Selection.role(1);
                    // The toggle lambda is rebuilt whenever the agreed state object changes, so it
                    // always flips the current state.
                    boolean agreedChanged = composer2.changed(agreed2);
                    Object toggle = composer2.rememberedValue();
                    if (agreedChanged || toggle == emptySlot) {
                        toggle = new ValueChangeLambda(agreed2, (byte) 10);
                        composer2.updateRememberedValue(toggle);
                    }
                    Function1 onToggle = (Function1) toggle;

                    // The whole row carries the toggle through Selection.toggleable, with the current checked
                    // value, enabled flag and role. Modifiers.padding then adds 4.0f as its third
                    // argument.
                    Modifier toggleModifier = Modifiers.padding(checkboxRowModifier.then(Selection.toggleable(checked, enabled, role, onToggle)), 0.0f, 4.0f);

                    Vertical verticalAlignment = Layouts.centerVertically;
                    MeasurePolicy checkboxRowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, verticalAlignment, composer2, 48);

                    int checkboxRowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap checkboxRowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composer2, toggleModifier);

                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);

                    } else {
                        composer2.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer2, checkboxRowPolicy);

                    Updater.set(setLocalMap, composer2, checkboxRowLocalMap);

                    Updater.set(checkboxRowKeyHash, composer2, setKeyHash, composer2);

                    Updater.set(setModifier, composer2, materializeModifier4);

                    // The checkbox is drawn from the same agreed value the row toggles.
                    CheckboxKt.Checkbox((Boolean) agreed2.getValue(), null, null, enabled, null, null, composer2, 48, 52);

                    Spacers.spacer(composer2, Sizing.width(12.0f));

                    Texts.text("I agree to the Terms of Service and Privacy Policy", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((Typography) composer2.consume(typographyLocal)).getBodyMedium(), composer2, 6, 0, 4094);

                    // Closes the checkbox row.
                    composer2.endNode();
                    Spacers.spacer(composer2, Sizing.height(empty, 12.0f));
                    // The continue button gets the title, the current agreement value and
                    // readOnly, and calls onContinue.
                    AppButtons.primaryButton(title2, null, (Boolean) agreed2.getValue(), readOnly, onContinue, composer2, 0, 2);

                    // Each branch opens a group with its own key (1707064363 or 1707202747) and
                    // closes it with endReplaceGroup(). The button's appearing or disappearing then keeps
                    // the group structure apart.
                    if (onStartOver2 != null) {
                        composer2.startReplaceGroup(1707064363);
                        Spacers.spacer(composer2, Sizing.height(empty, 8.0f));

                        AppButtons.secondaryButton("Start over", null, enabled, onStartOver2, composer2, 6, 2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1707202747);
                        composer2.endReplaceGroup();
                    }

                    // Closes the outer column.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                break;
        }

        // Kind 1: the fields are cast back to their constructor types. The fixed value 1572865
        // goes through RecomposeScopeImplKt.updateChangedFlags, and the result is passed on to IconButtonKt.IconButton.
        Modifier modifier = (Modifier) agreed;
        IconButtonColors colors = (IconButtonColors) title;
        Shape shape = (Shape) onStartOver;
        Function2 content = (Function2) context2;
        Composer composer3 = (Composer) composerArg;
        int intValue = 1572865;

        IconButtonKt.IconButton(onContinue, modifier, readOnly, colors, null, shape, content, composer3, RecomposeScopeImplKt.updateChangedFlags(intValue), 58);
        return unit;
    }
}
