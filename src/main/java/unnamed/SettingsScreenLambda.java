/*
 * Builds several settings-screen sections and a few gesture and layout callbacks behind one
 * two-argument function object, and the byte kind fixed at construction picks which body runs.
 * Each constructor stores up to three captured values in first, second and third, and invoke casts them
 * back to the types its branch expects, so a constructor call and the kind it passes must agree.
 * Most branches treat arg1 as Composer and arg2 as an Integer flag word, open layout nodes, emit text
 * rows and buttons, and close every group they open before returning Unit.INSTANCE. Click handlers are
 * cached through composer.rememberedValue and composer.updateRememberedValue and rebuilt only when their captured inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Several composable and callback lambdas in one class; {@link #kind} selects which one
 * {@link #invoke(Object, Object)} runs.
 */
public final class SettingsScreenLambda implements Function2 {
    /**
     * Read once at the top of invoke. The values 0 to 12 select a case, and any other value, including
     * negative bytes, runs the default branch that wires the controller effects.
     */
    public final byte kind;
    /**
     * Holds a different type for each kind: a Context for kinds 0, 1, 2 and 11, the content
     * payload for kinds 3 to 6, 8 and the default branch, and a state object for kinds 7 and 9. It
     * is stored as Object so one class can serve every branch.
     */
    public final Object third;
    /**
     * First captured value, cast per branch: UiState for kind 0, AppSettings for kinds 1
     * and 11, the settings state for kind 2, and Stats, CoroutineScope, Ref.FloatRef, CallbackRegistry or KeyedController elsewhere.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch: the account ID String for kind 0, the settings state
     * for kind 1, the sign-out state for kind 2, the VpnViewModel for kind 11, the Object array
     * for kind 12, and a config or spec object elsewhere.
     */
    public final Object second;

    /**
     * Fixes kind to 1 and stores connection in first, settingsState in second and context in
     * third, which are the slots branch 1 casts back from. Building this object with another kind
     * would fail with a ClassCastException when invoke runs.
     */
    public SettingsScreenLambda(AppSettings connection, Context context, MutableState settingsState) {
        kind = 1;
        this.first = connection;
        this.third = context;
        second = settingsState;
    }

    /**
     * The flags argument is accepted but never stored, so nothing in invoke can read it. The content
     * goes to third, where the forwarding branches and the default branch read their payload.
     */
    public SettingsScreenLambda(Object first, Object second, ComposableLambda content, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = content;
    }

    /**
     * Uses the same slot layout as the general constructor, but the context parameter is typed. It
     * goes to third, which is where branches 0, 2 and 11 read it.
     */
    public SettingsScreenLambda(Context context, Object first, Object second, byte kind) {
        this.kind = kind;
        this.third = context;
        this.first = first;
        this.second = second;
    }

    /**
     * General form with no type checks: each argument must match the casts of the branch that kind
     * selects, or invoke throws on its first cast.
     */
    public SettingsScreenLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 12 body. It casts first to CallbackRegistry, second to the Object array, third to Function1 and arg1 to
     * Composer, then calls provider.compose with RecomposeScopeImplKt.updateChangedFlags(1). The changed argument is ignored, so the caller's
     * flag word never reaches provider.compose.
     */
    private final Object recomposeProvided(Object composerArg, Object changed) {
        CallbackRegistry provider = (CallbackRegistry) this.first;
        Object[] values = (Object[]) second;
        Function1 content = (Function1) this.third;
        Composer composer = (Composer) composerArg;
        provider.compose(values, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind and always returns Unit.INSTANCE. arg1 is usually the Composer and arg2 an Integer
     * flag word; kinds 9 and 10 take a Float in arg1 and never read arg2. A null arg2 in a
     * composing branch would throw when unboxed.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // All locals are hoisted before the switch so every branch shares them. handshakeText
        // starts as an ellipsis and only branch 7 overwrites it, so with null stats that ellipsis
        // is what the handshake row shows.
        byte kind = this.kind;
        String handshakeText = "\u2026";
        // Base modifier for the outer columns, the 48-unit buttons and the spacers. Branch 11 also
        // gives it to its row node.
        Modifier modifier = Modifier.Companion;
        Function0 nodeFactory = Layouts.nodeFactory;
        // The sentinel that composer.rememberedValue is compared against by identity. A slot that still holds it
        // has no cached lambda yet, so one is built and stored with composer.updateRememberedValue.
        Object empty = Slots.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    UiState state = (UiState) first;
                    String accountId = (String) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The branch body runs only when composer.shouldExecute returns true. Its arguments are
                    // bit 0 of changed and whether the low two bits differ from 2: changed = 2
                    // gives 0 and false, changed = 3 gives 1 and true. When it returns false the
                    // branch calls composer.skipToGroupEnd instead and emits nothing.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Vertical top = LayoutDefaults.columnTop;
                        Horizontal start = Layouts.startAligned;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        // The hash is read from composer.getCompositeKeyHashCode before composer.startReusableNode and is stored on the
                        // new node through setHash below, along with the policy, locals and
                        // modifier captured on these lines.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        // Exactly one of composer.createNode(nodeFactory) and composer.useNode runs, depending
                        // on composer.getInserting. Either way the setter calls that follow apply to this
                        // node, and the matching composer.endNode() at the end of the branch closes
                        // it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = Layouts.setMeasurePolicy;
                        Updater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = Layouts.setLocals;
                        Updater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setHash = Layouts.setKeyHash;
                        Updater.set(setHash, composer, integer);
                        // The nested nodes further down set the hash with a single Updater.set
                        // call, passing the same setHash.
                        Function2 setModifier = Layouts.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        SectionText.title("Norvale Key", composer, 6);
                        // The two sub-branches open different startReplaceGroup keys, but both close with
                        // endReplaceGroup(), so the group count stays balanced whichever auth mode applies.
                        if (state.authMode == AuthMode.ID) {
                            composer.startReplaceGroup(241878473);
                            String name = state.getDisplayId();
                            // A null account name falls back to the same text as the section
                            // title, so the row is never blank.
                            StatusWidgets.StatusRow("Signed in as", name == null ? "Norvale Key" : name, 0L, composer, 6, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(241977642);
                            SectionText.body("This phone was set up with a code from Norvale Purse.", composer, 6);
                            composer.endReplaceGroup();
                        }
                        // With an account ID, three levels are opened: a replace group, a row node and a
                        // weighted inner column. They close in reverse order at the two endNode()
                        // calls and the endReplaceGroup() below. Without an ID only a single status line is
                        // shown.
                        if (accountId != null) {
                            composer.startReplaceGroup(242122567);
                            Modifier rowModifier = Modifiers.padding(Sizing.fillWidth, 0.0F, 6.0F);
                            Alignment.Vertical centerVertically = Layouts.centerVertically;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, rowPolicy);
                            Updater.set(setLocals, composer, rowLocals);
                            Updater.set(rowHash, composer, setHash, composer);
                            Updater.set(setModifier, composer, rowMaterialized);
                            // Weight 1 with fill set to true lets the label column take the row's
                            // leftover width, so the 48-unit action button keeps its fixed size.
                            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, innerPolicy);
                            Updater.set(setLocals, composer, innerLocals);
                            Updater.set(innerHash, composer, setHash, composer);
                            Updater.set(setModifier, composer, innerMaterialized);
                            CompositionLocal typographyLocal = Locals.typography;
                            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                            // The label is drawn in the bodyMedium field of the Typography read through Locals.typography, and
                            // the ID value below uses the bodySmall text style with FontFamily.Monospace.
                            Texts.text("Account ID", null, Colors.onSurfaceVariant((ColorScheme) composer.consume(Locals.colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                    composer, 6, 0, 4090);
                            TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            Texts.text(accountId, null, 0L, 0L, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 4078);
                            composer.endNode();
                            // The non-short-circuit OR evaluates both composer.changedInstance and composer.changed on
                            // every pass. The cached action is replaced when either the context or
                            // the ID has changed, or when the slot still holds the sentinel.
                            boolean inputsChanged = composer.changedInstance(context) | composer.changed(accountId);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                // Kind 1 of ContextTextLambda captures this context and ID. Branch
                                // 2 builds the same type with kind 2 for its own ID row.
                                action = new ContextTextLambda(context, accountId, (byte) 1);
                                composer.updateRememberedValue(action);
                            }
                            // Height 48 is paired with Float.NaN, so the second size dimension is
                            // left unset. The flag words 805306416 and 508 are passed exactly as
                            // they stand.
                            ButtonKt.TextButton((Function0) action, Sizing.heightIn(modifier, 48.0F, Float.NaN), false, null, null, null, null, null, null, SettingsComponents.accountIdActionContent, composer, 805306416,
                                    508);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(242747341);
                            // The loading flag chooses between a progress text and a refresh hint,
                            // so a finished load that produced no ID shows the hint.
                            SectionText.body(state.busy ? "Loading\u2026" : "Account details could not be loaded. Tap refresh.", composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the top of the branch. Every earlier
                        // branch must be closed by this point for the pairing to hold.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AppSettings connection = (AppSettings) first;
                    Context context = (Context) third;
                    // The settings state is read with getValue at each use further down. The
                    // account shown is whatever the state holds during this pass, not a value
                    // captured at construction.
                    State settingsState = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Vertical top = LayoutDefaults.columnTop;
                        Horizontal start = Layouts.startAligned;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = Layouts.setMeasurePolicy;
                        Updater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = Layouts.setLocals;
                        Updater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setHash = Layouts.setKeyHash;
                        Updater.set(setHash, composer, integer);
                        Function2 setModifier = Layouts.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        CompositionLocal typographyLocal = Locals.typography;
                        Texts.text("This device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer,
                                6, 0, 4094);
                        // A 4-unit spacer separates the heading from the tunnel rows.
                        Spacers.spacer(composer, Sizing.height(modifier, 4.0F));
                        Device tunnel = connection.device;
                        // A null tunnel still opens and closes an empty group with key
                        // -1681266815, so the group structure has the same shape as with the
                        // populated key -1681266814.
                        if (tunnel == null) {
                            composer.startReplaceGroup(-1681266815);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1681266814);
                            StatusWidgets.StatusRow("Name", tunnel.name, 0L, composer, 6, 4);
                            // The tunnel address and the IPv6 address each pass through StringsKt.substringBefore
                            // with a slash character before they are displayed.
                            StatusWidgets.StatusRow("Tunnel address", StringsKt.substringBefore(tunnel.address, '/', tunnel.address), 0L, composer, 6, 4);
                            StatusWidgets.StatusRow("IPv6", StringsKt.substringBefore(tunnel.ipv6Address, '/', tunnel.ipv6Address), 0L, composer, 6, 4);
                            Modifier rowModifier = Modifiers.padding(Sizing.fillWidth, 0.0F, 6.0F);
                            Alignment.Vertical centerVertically = Layouts.centerVertically;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, rowPolicy);
                            Updater.set(setLocals, composer, rowLocals);
                            Updater.set(rowHash, composer, setHash, composer);
                            Updater.set(setModifier, composer, rowMaterialized);
                            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                            Texts.text("Public key", null, Colors.onSurfaceVariant((ColorScheme) composer.consume(Locals.colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                    composer, 6, 0, 4090);
                            Spacers.spacer(composer, Sizing.width(16.0F));
                            // The public key goes through StringsKt.take with 10, and an ellipsis is then
                            // appended in every case, including when the key is already short.
                            String keyPreview = StringsKt.take(tunnel.publicKey, 10).concat("\u2026");
                            TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            Texts.text(keyPreview, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 4076);
                            // The action is rebuilt when the context or the tunnel object changes,
                            // so the key action works on the tunnel drawn in this pass.
                            boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(tunnel);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                action = new ContextObjectLambda(context, tunnel, (byte) 29);
                                composer.updateRememberedValue(action);
                            }
                            Function0 onClick = (Function0) action;
                            Modifier buttonModifier = Sizing.heightIn(modifier, 48.0F, Float.NaN);
                            // This semantics lambda captures nothing, so it is built once while
                            // the slot holds the sentinel and reused on every later pass.
                            Object semantics = composer.rememberedValue();
                            if (semantics == empty) {
                                semantics = new SemanticsLambda((byte) 22);
                                composer.updateRememberedValue(semantics);
                            }
                            // SemanticsModifierKt.semantics adds the semantics lambda to the 48-unit button modifier with
                            // false, and the button's content is the fixed
                            // SettingsComponents.publicKeyActionContent.
                            ButtonKt.TextButton(onClick, SemanticsModifierKt.semantics(buttonModifier, false, (Function1) semantics), false, null, null, null, null, null, null,
                                    SettingsComponents.publicKeyActionContent, composer, 805306368, 508);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        String accountLabel = connection.account;
                        // Both arms open a replace group and share the endReplaceGroup() after the row, so the
                        // label block is always exactly one group, even when the label is null.
                        if (accountLabel == null) {
                            composer.startReplaceGroup(-1680240436);
                        } else {
                            composer.startReplaceGroup(-1680240435);
                            // Non-email account labels are shortened for display.
                            if (!StringsKt.contains(accountLabel, '@', false)) {
                                accountLabel = StringsKt.substringAfter(accountLabel, ':', accountLabel);
                                // Only labels longer than 14 characters are shortened. The result
                                // is the StringsKt.take prefix with 6, then an ellipsis, then the last 4
                                // characters. Because the length already exceeds 14, the 4 >
                                // length guard never applies: a 20-character label keeps
                                // substring(16).
                                if (accountLabel.length() > 14) {
                                    String prefix = StringsKt.take(accountLabel, 6);
                                    int length = accountLabel.length();
                                    accountLabel = prefix + "\u2026" + accountLabel.substring(length - (4 > length ? length : 4));
                                }
                            }
                            StatusWidgets.StatusRow("Account", accountLabel, 0L, composer, 6, 4);
                        }
                        composer.endReplaceGroup();
                        // The plan rows come from the settings state rather than from the
                        // connection, so this block can be missing even when the tunnel and label
                        // rows are shown.
                        Me account = ((UiState) settingsState.getValue()).me;
                        if (account == null) {
                            composer.startReplaceGroup(-1680034534);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1680034533);
                            List planLines = PlanFormatter.describeStatus(account);
                            // An empty plan list skips the whole plan column but still opens and
                            // closes the -28030711 group. The Devices row is shown in either case.
                            if (!planLines.isEmpty()) {
                                composer.startReplaceGroup(-28762032);
                                Modifier fillWidth = Sizing.fillWidth;
                                Object semantics = composer.rememberedValue();
                                if (semantics == empty) {
                                    semantics = new SemanticsLambda((byte) 23);
                                    composer.updateRememberedValue(semantics);
                                }
                                // The plan column fills the width, carries a semantics lambda
                                // passed to SemanticsModifierKt.semantics with true, and gets the same 6-unit padding as
                                // the other rows.
                                Modifier planModifier = Modifiers.padding(SemanticsModifierKt.semantics(fillWidth, true, (Function1) semantics), 0.0F, 6.0F);
                                MeasurePolicy planPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                                int planHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap planLocals = composer.getCurrentCompositionLocalMap();
                                Modifier planMaterialized = ComposedModifierKt.materializeModifier(composer, planModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setPolicy, composer, planPolicy);
                                Updater.set(setLocals, composer, planLocals);
                                Updater.set(planHash, composer, setHash, composer);
                                Updater.set(setModifier, composer, planMaterialized);
                                TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                                Texts.text("Plan", null, Colors.onSurfaceVariant((ColorScheme) composer.consume(Locals.colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                        6, 0, 4090);
                                // The loop group -388538197 wraps all the plan lines, so their
                                // number can change between passes. It closes at the endReplaceGroup()
                                // right after the loop.
                                composer.startReplaceGroup(-388538197);
                                // The iterator is raw and each element is cast to String, so
                                // planLines must yield only Strings or the cast fails while
                                // drawing.
                                Iterator iterator = planLines.iterator();
                                while (iterator.hasNext()) {
                                    Texts.text((String) iterator.next(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                            ((Typography) composer.consume(Locals.typography)).getBodyMedium(), composer, 0, 0, 4094);
                                }
                                composer.endReplaceGroup();
                                // hasNoPlan is checked first, so an account that has both no plan and
                                // a used-up free plan shows only the ended note. The used-up note uses the error
                                // colour instead of onSurfaceVariant.
                                if (PlanFormatter.hasNoPlan(account)) {
                                    composer.startReplaceGroup(840338621);
                                    TextStyle noteStyle = ((Typography) composer.consume(Locals.typography)).getBodySmall();
                                    Texts.text("Your plan has ended. Manage your plan from your Norvale account.", null,
                                            Colors.onSurfaceVariant((ColorScheme) composer.consume(Locals.colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 4090);
                                    composer.endReplaceGroup();
                                } else {
                                    if (PlanFormatter.isFreePlanUsedUp(account)) {
                                        composer.startReplaceGroup(840520870);
                                        TextStyle noteStyle = ((Typography) composer.consume(Locals.typography)).getBodySmall();
                                        Texts.text("Your devices cannot connect until then. Manage your plan from your Norvale account.",
                                                null, Colors.error((ColorScheme) composer.consume(Locals.colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                                                composer, 6, 0, 4090);
                                    } else {
                                        // When the plan is neither ended nor used up, key
                                        // 840630424 is still opened, so the shared endReplaceGroup() below
                                        // has a group to close in every case.
                                        composer.startReplaceGroup(840630424);
                                    }
                                    composer.endReplaceGroup();
                                }
                                // Here endNode() closes the plan column node and then endReplaceGroup()
                                // closes the outer -28762032 group, in that order.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-28030711);
                                composer.endReplaceGroup();
                            }
                            // Shows the device list size against the limit. For example, 2 devices
                            // and a limit of 5 give "2 of 5".
                            StatusWidgets.StatusRow("Devices", account.devices.size() + " of " + account.maxDevices, 0L, composer, 6, 4);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) third;
                    // Kind 2 reads the settings state from first and the sign-out state from
                    // second, while kind 1 keeps its settings state in second.
                    State settingsState = (MutableState) first;
                    MutableState signOutState = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Vertical top = LayoutDefaults.columnTop;
                        Horizontal start = Layouts.startAligned;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = Layouts.setMeasurePolicy;
                        Updater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = Layouts.setLocals;
                        Updater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setHash = Layouts.setKeyHash;
                        Updater.set(setHash, composer, integer);
                        Function2 setModifier = Layouts.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        CompositionLocal typographyLocal = Locals.typography;
                        Texts.text("Account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 4094);
                        // Without a name, the line falls back to a fixed sign-in text instead of
                        // concatenating null.
                        String name = ((UiState) settingsState.getValue()).getDisplayId();
                        Texts.text(name != null ? "Signed in as ".concat(name) : "Signed in with Norvale Key", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 4094);
                        // A null account and an account whose accountId is null both lead to the
                        // empty -340626144 group and no ID row.
                        Me account = ((UiState) settingsState.getValue()).me;
                        String accountId;
                        if (account != null) {
                            accountId = account.accountId;
                        } else {
                            accountId = null;
                        }
                        if (accountId == null) {
                            composer.startReplaceGroup(-340626144);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-340626143);
                            Modifier rowModifier = Modifiers.padding(Sizing.fillWidth, 0.0F, 6.0F);
                            Alignment.Vertical centerVertically = Layouts.centerVertically;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, rowPolicy);
                            Updater.set(setLocals, composer, rowLocals);
                            Updater.set(rowHash, composer, setHash, composer);
                            Updater.set(setModifier, composer, rowMaterialized);
                            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, innerPolicy);
                            Updater.set(setLocals, composer, innerLocals);
                            Updater.set(innerHash, composer, setHash, composer);
                            Updater.set(setModifier, composer, innerMaterialized);
                            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                            Texts.text("Norvale Key account", null, Colors.onSurfaceVariant((ColorScheme) composer.consume(Locals.colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    labelStyle, composer, 6, 0, 4090);
                            TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            Texts.text(accountId, null, 0L, 0L, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 4078);
                            composer.endNode();
                            // The same dual check as in branch 0: a new context or a new ID string
                            // replaces the cached copy action.
                            boolean inputsChanged = composer.changedInstance(context) | composer.changed(accountId);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                action = new ContextTextLambda(context, accountId, (byte) 2);
                                composer.updateRememberedValue(action);
                            }
                            ButtonKt.TextButton((Function0) action, Sizing.heightIn(modifier, 48.0F, Float.NaN), false, null, null, null, null, null, null,
                                    SettingsComponents.accountIdActionContent, composer, 805306416, 508);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        TextStyle footerStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        Texts.text("Your plan, your other devices and the ways you can sign in (email, wallet) are managed from your Norvale account.",
                                null, Colors.onSurfaceVariant((ColorScheme) composer.consume(Locals.colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 6, 0, 4090);
                        Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
                        // The sign-out button is disabled while the settings state reports
                        // loading, and enabled otherwise.
                        boolean enabled = !((UiState) settingsState.getValue()).busy;
                        Object onSignOut = composer.rememberedValue();
                        // Built only while the slot holds the sentinel and never rebuilt
                        // afterwards, so it keeps the signOutState it captured on the first pass.
                        if (onSignOut == empty) {
                            onSignOut = new StateActionLambda(signOutState, (byte) 11);
                            composer.updateRememberedValue(onSignOut);
                        }
                        AppButtons.secondaryButton("Sign out", null, enabled, (Function0) onSignOut, composer, 3078, 2);
                        Spacers.spacer(composer, Sizing.height(modifier, 4.0F));
                        // The context is the only input, so the delete action is rebuilt only when
                        // the context changes or the slot is still empty.
                        boolean contextChanged = composer.changedInstance(context);
                        Object onDelete = composer.rememberedValue();
                        if (contextChanged || onDelete == empty) {
                            onDelete = new ContextClickLambda(context, (byte) 5);
                            composer.updateRememberedValue(onDelete);
                        }
                        SettingsButtons.destructiveButton("Delete account", null, null, (Function0) onDelete, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 forwards the captured action, config and content to AndroidDialog_androidKt.Dialog with
                    // RecomposeScopeImplKt.updateChangedFlags(385). arg2 is ignored, and the branch does no gating of its own.
                    Function0 action = (Function0) first;
                    DialogProperties config = (DialogProperties) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) arg1;
                    AndroidDialog_androidKt.Dialog(action, config, content, composer, RecomposeScopeImplKt.updateChangedFlags(385), 0);
                    return unit;
                }
            case 4:
                {
                    Modifier baseModifier = (Modifier) first;
                    MutableState sizeState = (MutableState) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The callback captures sizeState and is created only while the slot holds
                        // the sentinel. OnRemeasuredModifierKt.onSizeChanged then attaches it to the base modifier before the box
                        // node is built.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new StateUpdateLambda(sizeState, (byte) 3);
                            composer.updateRememberedValue(callback);
                        }
                        Modifier boxModifier = OnRemeasuredModifierKt.onSizeChanged(baseModifier, (Function1) callback);
                        // The box policy comes from BoxKt.maybeCachedBoxMeasurePolicy with Alignment.TopStart and true. Unlike the column
                        // branches, the setters here use the Layouts fields directly, with no locals.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Layouts.topStart, true);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(Layouts.setMeasurePolicy, composer, boxPolicy);
                        Updater.set(Layouts.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Updater.set(Layouts.setKeyHash, composer, integer);
                        Updater.set(Layouts.setModifier, composer, materialized);
                        // content.invoke gets the same composer with 0 as its flag word inside the box
                        // node, and the endNode() that follows closes that node.
                        content.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 forwards target, style and content to TargetContent.compose with RecomposeScopeImplKt.updateChangedFlags(1). arg2 is
                    // never read.
                    TargetKey target = (TargetKey) first;
                    TargetStyle style = (TargetStyle) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) arg1;
                    TargetContent.compose(target, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    // Kind 6 forwards the modifier, the appearance and the content to
                    // SectionAppearance.styledSection with RecomposeScopeImplKt.updateChangedFlags(385). arg2 is never read.
                    Modifier baseModifier = (Modifier) first;
                    SectionAppearance appearance = (SectionAppearance) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) arg1;
                    SectionAppearance.styledSection(baseModifier, appearance, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 7:
                {
                    // stats may be null. In that case both byte counters show formatBytes(0) and
                    // the handshake row keeps the ellipsis default.
                    Stats stats = (Stats) first;
                    WallClock clock = (WallClock) second;
                    State settingsState = (MutableState) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(Layouts.setMeasurePolicy, composer, columnPolicy);
                        Updater.set(Layouts.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Updater.set(Layouts.setKeyHash, composer, integer);
                        Updater.set(Layouts.setModifier, composer, materialized);
                        // elapsedSeconds starts at 0 and is raised only by a non-negative
                        // difference, so a handshake time later than the clock reads "just now"
                        // rather than a negative age.
                        long elapsedSeconds = 0L;
                        StatusWidgets.StatusRow("Downloaded", PlanFormatter.formatBytes(stats != null ? stats.bytesReceived : 0L), 0L, composer, 6, 4);
                        StatusWidgets.StatusRow("Uploaded", PlanFormatter.formatBytes(stats != null ? stats.bytesSent : 0L), 0L, composer, 6, 4);
                        if (stats != null) {
                            long lastHandshake = stats.lastHandshake;
                            // A zero or negative handshake time counts as none recorded and shows
                            // "waiting".
                            if (lastHandshake <= 0L) {
                                handshakeText = "waiting";
                            } else {
                                // lastHandshake is subtracted from clock.currentTimeMillis, so it
                                // must be in the same unit. Long division truncates toward zero:
                                // 12 999 gives 12, shown as "12s ago", and 4 999 gives 4, shown as
                                // "just now".
                                long secondsSince = (clock.currentTimeMillis() - lastHandshake) / 1000L;
                                if (secondsSince >= 0L) {
                                    elapsedSeconds = secondsSince;
                                }
                                // Values below 5 read "just now". From 5 up the plain second count
                                // is shown with no conversion to minutes or hours, so 3600 becomes
                                // "3600s ago".
                                handshakeText = elapsedSeconds < 5L ? "just now" : elapsedSeconds + "s ago";
                            }
                        }
                        StatusWidgets.StatusRow("Last handshake", handshakeText, 0L, composer, 6, 4);
                        // The tunnel address is read from the settings state rather than from
                        // stats. Its startReplaceGroup and endReplaceGroup() pair is kept whether or not a tunnel exists.
                        Device tunnel = ((UiState) settingsState.getValue()).prefs.device;
                        if (tunnel == null) {
                            composer.startReplaceGroup(2086974371);
                        } else {
                            composer.startReplaceGroup(2086974372);
                            StatusWidgets.StatusRow("Tunnel address", StringsKt.substringBefore(tunnel.address, '/', tunnel.address), 0L, composer, 6, 4);
                        }
                        composer.endReplaceGroup();
                        // Closes the column opened at the top of branch 7.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 forwards state, config and content to StateContent.compose with RecomposeScopeImplKt.updateChangedFlags(385). arg2 is
                    // ignored.
                    SettlingState state = (SettlingState) first;
                    StateConfig config = (StateConfig) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) arg1;
                    StateContent.compose(state, config, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 9:
                {
                    // Here arg1 is a Float velocity and arg2 is unused. The branch does no
                    // composing: it passes a SettleLambda built from velocity, spec and state to
                    // BuildersKt.launch, together with scope, null and 3, and returns at once.
                    CoroutineScope scope = (CoroutineScope) first;
                    SettleSpec spec = (SettleSpec) second;
                    SettlingState state = (SettlingState) third;
                    float velocity = (Float) arg1;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleLambda(velocity, spec, state, null));
                    return unit;
                }
            case 10:
                {
                    // Kind 10 also takes a Float in arg1 and ignores arg2. tracker.element is the
                    // running total that this branch reads and then updates.
                    Ref.FloatRef tracker = (Ref.FloatRef) first;
                    ScrollingLogic converter = (ScrollingLogic) second;
                    ScrollingLogicScope holder = (ScrollingLogicScope) third;
                    float position = (Float) arg1;
                    // The new position minus tracker.element goes through converter.reverseIfNeeded and then
                    // converter.toOffset to give a long offset, so each call works only on the movement
                    // not yet added. For example, with tracker.element at 10 and position 25 the call
                    // starts from 15.
                    long offset = converter.toOffset(converter.reverseIfNeeded(position - tracker.element));
                    ScrollingLogic target = holder.logic;
                    // The value returned by target.performScroll, called with target.scrollScope, the offset and 1, is
                    // mapped back through converter.toFloat and converter.reverseIfNeeded and added to tracker.element. If
                    // it is less than the difference, the rest shows up again in the next call's
                    // difference.
                    float consumed = converter.reverseIfNeeded(converter.toFloat(target.performScroll(target.getScrollScope(), offset, 1)));
                    tracker.element += consumed;
                    return unit;
                }
            case 11:
                {
                    // Kind 11 reads the context from third, the connection from first and the view
                    // model from second.
                    Context context = (Context) third;
                    AppSettings connection = (AppSettings) first;
                    VpnViewModel viewModel = (VpnViewModel) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Vertical top = LayoutDefaults.columnTop;
                        Horizontal start = Layouts.startAligned;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = Layouts.setMeasurePolicy;
                        Updater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = Layouts.setLocals;
                        Updater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setHash = Layouts.setKeyHash;
                        Updater.set(setHash, composer, integer);
                        Function2 setModifier = Layouts.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        Alignment.Vertical centerVertically = Layouts.centerVertically;
                        // The row sits directly inside the column and uses the plain modifier. Its
                        // text column gets weight 1, so the switch at the end keeps its own width.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        Updater.set(rowHash, composer, setHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, innerPolicy);
                        Updater.set(setLocals, composer, innerLocals);
                        Updater.set(innerHash, composer, setHash, composer);
                        Updater.set(setModifier, composer, innerMaterialized);
                        CompositionLocal typographyLocal = Locals.typography;
                        Texts.text("Reconnect automatically", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 4094);
                        TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        CompositionLocal colorsLocal = Locals.colorScheme;
                        Texts.text("Connect to the last location when the app starts", null, Colors.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 4090);
                        // Closes the inner text column. The row stays open until the endNode() after
                        // the switch.
                        composer.endNode();
                        boolean autoConnect = connection.autoConnect;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (viewModelChanged || onToggle == empty) {
                            // A method reference to setAutoConnect that takes one boolean and is
                            // bound to viewModel. It is rebuilt whenever viewModel changes, so the
                            // switch calls the current view model.
                            onToggle = new MethodReferenceLambda(1, viewModel, VpnViewModel.class, "setAutoConnect", "setAutoConnect(Z)V", 0, (byte) 8);
                            composer.updateRememberedValue(onToggle);
                        }
                        Function1 setAutoConnect = (Function1) onToggle;
                        Object semantics = composer.rememberedValue();
                        if (semantics == empty) {
                            semantics = new SemanticsLambda((byte) 21);
                            composer.updateRememberedValue(semantics);
                        }
                        // The switch shows connection.autoConnect and reports taps through
                        // setAutoConnect. Its modifier carries the cached semantics lambda, added
                        // with SemanticsModifierKt.semantics and false.
                        SwitchKt.Switch(autoConnect, setAutoConnect, SemanticsModifierKt.semantics(modifier, false, (Function1) semantics), null, false, null, null, composer, 0, 120);
                        // Closes the row node, and an 8-unit spacer then separates it from the
                        // note.
                        composer.endNode();
                        Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
                        TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        Texts.text("For a connection that survives reboots and blocks traffic while the tunnel is down, turn on \"Always-on VPN\" for Norvale Tunnel in Android's network settings.",
                                null, Colors.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 4090);
                        boolean contextChanged = composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (contextChanged || onClick == empty) {
                            // ContextClickLambda with kind 3 is this branch's button action.
                            // Branch 2 builds the same type with kind 5 for its delete action.
                            onClick = new ContextClickLambda(context, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, Sizing.heightIn(modifier, 48.0F, Float.NaN), false, null, null, null, null, null, null,
                                ButtonContents.statusButton, composer, 805306416, 508);
                        // Closes the column opened at the top of branch 11.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                // Kind 12 delegates to recomposeProvided and is the only branch split into its own
                // method.
                return recomposeProvided(arg1, arg2);
            // Handles every kind value that no case matches, including 13 to 127 and all negative
            // bytes.
            default:
                {
                    KeyedController controller = (KeyedController) first;
                    KeyedContent layout = (KeyedContent) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Both effects are keyed on controller.key, so EffectsKt.LaunchedEffect gets the same key for
                        // each. Each effect lambda is rebuilt whenever the controller changes.
                        TargetKey key = controller.key;
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object firstEffect = composer.rememberedValue();
                        if (controllerChanged || firstEffect == empty) {
                            firstEffect = new ControllerEffectLambda(controller, null, (byte) 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        EffectsKt.LaunchedEffect(key, (Function2) firstEffect, composer, 0);
                        // The second slot is checked in the same way. The two effect lambdas
                        // differ only in their kind byte, 0 and 1.
                        boolean controllerChangedAgain = composer.changedInstance(controller);
                        Object secondEffect = composer.rememberedValue();
                        if (controllerChangedAgain || secondEffect == empty) {
                            secondEffect = new ControllerEffectLambda(controller, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        EffectsKt.LaunchedEffect(key, (Function2) secondEffect, composer, 0);
                        // layout.compose draws the content under the same key, with 0 as its flag word,
                        // after both effects have been registered.
                        layout.compose(key, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
