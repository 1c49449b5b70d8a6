/*
 * Holds the captured arguments of three composable bodies, and f dispatches on kind to run one of
 * them with a composer and a changed-flags integer. Kind 0 lays out a column with a heading,
 * instructions, a code text field and an Activate button. Kind 1 lays out a status panel from a
 * UiState: tunnel, location, permission, handshake and traffic rows, a settings button and rows of
 * connection log entries. Any other kind emits a single button. The first, second and third fields
 * are cast differently per kind, so whoever builds an instance must pass objects of the types its
 * branch expects, and flag means something different in each branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Shared body of three composable lambdas; kind selects which one runs.
public final class ComposeLambda implements Function2 {
    /**
     * Read once per call of f and set only by the constructors; only 0 and 1 have their own
     * branches, and every other value runs the default button branch.
     */
    public final byte kind;
    public final Object first;
    /**
     * Meaning depends on kind: passed as the fourth argument to PrimaryButton in kind 0, read as
     * whether VPN permission is granted in kind 1, and captured by ButtonClickLambda otherwise.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 2, so instances built here always run the default branch; note that flag comes
     * first here, unlike in the general constructor.
     */
    public ComposeLambda(boolean flag, DashboardActions target, Device device, MutableState state) {
        this.kind = 2;
        this.flag = flag;
        this.first = target;
        this.second = device;
        this.third = state;
    }

    public ComposeLambda(Object first, boolean flag, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        Function0 nodeFactory = Layouts.nodeFactory;
        // Hoisted locals shared by every branch; emptyValue is compared with what rememberedValue returns to
        // decide whether a cached lambda must be created.
        Object emptyValue = Slots.EMPTY;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                String code = (String) first;
                VpnViewModel vpnViewModel = (VpnViewModel) second;
                MutableState codeState = (MutableState) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2; when it
                // returns false the whole body is skipped and skipToGroupEnd is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    // A node is created through nodeFactory while the composer is inserting and useNode is
                    // called otherwise; the Updater.set calls that follow then pass the policy, local map,
                    // key hash and modifier under their ComposeUiNode setters.
                    if (composer.getInserting()) composer.createNode(nodeFactory);
                    else composer.useNode();
                    Updater.set(Layouts.setMeasurePolicy, composer, columnPolicy);
                    Updater.set(Layouts.setLocals, composer, localMap);
                    Updater.set(Layouts.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.set(Layouts.setModifier, composer, nodeModifier);
                    Texts.text("Set up from Acme Wallet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 6, 0, 4094);
                    Spacers.spacer(composer, Sizing.height(modifier, 6.0f));
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    Texts.text("Open Acme Wallet, go to Settings › VPN and tap \"Set up this phone\". The wallet opens this app with your code. If you are on another device, type the 8-character code shown there, or the one from acmevpn.example.", null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 4090);
                    Spacers.spacer(composer, Sizing.height(modifier, 16.0f));
                    String codeText = (String) codeState.getValue();
                    KeyboardOptions keyboardOptions = ConfigRows.codeKeyboardOptions();
                    Modifier fillWidth = Sizing.fillWidth;
                    // True only when StringsKt.isBlank rejects the typed text, no code was passed in, and at
                    // least eight characters remain after whitespace and hyphens are removed. For
                    // example, "ABCD-1234" strips to "ABCD1234", which has length 8 and qualifies,
                    // while "AB 12" strips to length 4 and does not.
                    boolean codeReady = (StringsKt.isBlank((String) codeState.getValue()) || code != null || Pattern.compile("[\\s-]").matcher((String) codeState.getValue()).replaceAll("").length() < 8) ? false : true;
                    // The change handler is built only when the cached slot holds emptyValue, so
                    // later recompositions reuse the stored ValueChangeLambda.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == emptyValue) {
                        onValueChange = new ValueChangeLambda(codeState, (byte) 2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ConfigRows.row(codeText, (Function1) onValueChange, fillWidth, false, null, CodeFieldContents.label, CodeFieldContents.placeholder, codeReady, null, keyboardOptions, null, true, 0, 0, null, null, composer, 807076272, 48, 62744);
                    Spacers.spacer(composer, Sizing.height(modifier, 12.0f));
                    // PrimaryButton receives a value derived from the code argument, not from the
                    // text typed into the field.
                    boolean hasCode = code != null;
                    // The non-short-circuit | makes both f and h run and record their inputs; a
                    // change in either the code or the view model rebuilds ActivateClickLambda.
                    boolean invalid = composer.changed(code) | composer.changedInstance(vpnViewModel);
                    Object onActivate = composer.rememberedValue();
                    if (invalid || onActivate == emptyValue) {
                        onActivate = new ActivateClickLambda(code, vpnViewModel, (byte) 0);
                        composer.updateRememberedValue(onActivate);
                    }
                    AppButtons.primaryButton("Activate", null, hasCode, this.flag, (Function0) onActivate, composer, 6, 2);
                    composer.endNode();
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                // Kept in locals because the outer column and every log row pass the same setter
                // keys.
                Function2 modifierSetter = Layouts.setModifier;
                Function2 keyHashSetter = Layouts.setKeyHash;
                Function2 localMapSetter = Layouts.setLocals;
                Function2 policySetter = Layouts.setMeasurePolicy;
                UiState uiState = (UiState) first;
                Context context = (Context) second;
                DateFormat dateFormat = (DateFormat) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(nodeFactory);
                    else composer.useNode();
                    Updater.set(policySetter, composer, columnPolicy);
                    Updater.set(localMapSetter, composer, localMap);
                    Updater.set(keyHash, composer, keyHashSetter, composer);
                    Updater.set(modifierSetter, composer, nodeModifier);
                    SectionText.title("Connection status", composer, 6);
                    boolean up = uiState.isUp();
                    List connectionLog = uiState.connectionLog;
                    // Tested in order: up with an active offer gives the no-data text, up alone
                    // gives Connected, otherwise isToggle gives Connecting, and anything else
                    // gives Not connected. For example, up=false with toggle=true gives
                    // Connecting.
                    String tunnelState = up && uiState.isOfferActive() ? "Up, but no data left this month" : uiState.isUp() ? "Connected" : uiState.isToggle() ? "Connecting" : "Not connected";
                    ProvidableCompositionLocal colors;
                    long tunnelColor;
                    // Color w is used only for the up-with-offer case, and every other state,
                    // including Not connected, uses q. Each path opens a replace group with its own key,
                    // and the shared endReplaceGroup() below closes whichever one ran.
                    if (uiState.isUp() && uiState.isOfferActive()) {
                        composer.startReplaceGroup(1071582879);
                        colors = Locals.colorScheme;
                        tunnelColor = Colors.error((ColorScheme) composer.consume(colors));
                    } else {
                        composer.startReplaceGroup(1071584067);
                        colors = Locals.colorScheme;
                        tunnelColor = Colors.onSurface((ColorScheme) composer.consume(colors));
                    }
                    composer.endReplaceGroup();
                    StatusWidgets.StatusRow("Tunnel", tunnelState, tunnelColor, composer, 6, 0);
                    Node node = uiState.findActiveNode();
                    // A missing node shows None available, and an offline node gets a suffix; for
                    // example, a node whose displayName is Paris reads "Paris (offline)".
                    StatusWidgets.StatusRow("Location", node != null ? node.displayName().concat(node.online ? "" : " (offline)") : "None available", 0L, composer, 6, 4);
                    long permissionColor;
                    String permissionState;
                    // Here flag is read as permission granted: true gives Allowed in color q,
                    // false gives Not allowed yet in color w. colors is assigned on both tunnel
                    // paths above, so it is always set here.
                    if (this.flag) {
                        composer.startReplaceGroup(1071595299);
                        permissionColor = Colors.onSurface((ColorScheme) composer.consume(colors));
                        composer.endReplaceGroup();
                        permissionState = "Allowed";
                    } else {
                        composer.startReplaceGroup(1071596607);
                        permissionColor = Colors.error((ColorScheme) composer.consume(colors));
                        composer.endReplaceGroup();
                        permissionState = "Not allowed yet";
                    }
                    StatusWidgets.StatusRow("VPN permission", permissionState, permissionColor, composer, 6, 0);
                    Stats stats = uiState.stats;
                    // Without stats, an empty replace group is still emitted, keeping the group
                    // structure the same on both paths.
                    if (stats == null) {
                        composer.startReplaceGroup(-1140189827);
                        composer.endReplaceGroup();
                    } else {
                        long lastHandshake = stats.lastHandshake;
                        composer.startReplaceGroup(-1140189826);
                        // A timestamp of zero or less is shown as none yet; any positive value is
                        // formatted as a Date with the captured dateFormat.
                        String handshakeText = lastHandshake <= 0L ? "none yet" : dateFormat.format(new Date(lastHandshake));
                        StatusWidgets.StatusRow("Last handshake", handshakeText, 0L, composer, 6, 4);
                        String received = PlanFormatter.formatBytes(stats.bytesReceived);
                        String sent = PlanFormatter.formatBytes(stats.bytesSent);
                        // Joins the two formatted counts as "<received> down, <sent> up".
                        StatusWidgets.StatusRow("Traffic", new StringBuilder(received).append(" down, ").append(sent).append(" up").toString(), 0L, composer, 6, 4);
                        composer.endReplaceGroup();
                    }
                    // The hint about the permission dialog appears only while flag is false.
                    if (!this.flag) {
                        composer.startReplaceGroup(-1139897682);
                        Spacers.spacer(composer, Sizing.height(modifier, 4.0f));
                        SectionText.body("Android asks once when you first tap the power button. If no dialog appears, another VPN app is probably set to Always-on: turn that off in Android's VPN settings.", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1139657432);
                        composer.endReplaceGroup();
                    }
                    // ContextClickLambda is rebuilt whenever h reports that context differs from
                    // the recorded one.
                    boolean contextChanged = composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    if (contextChanged || onClick == emptyValue) {
                        onClick = new ContextClickLambda(context, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.TextButton((Function0) onClick, Sizing.heightIn(modifier, 48.0f, Float.NaN), false, null, null, null, null, null, null, ButtonContents.statusButton, composer, 805306416, 508);
                    ComposeSupport.divider(Modifiers.padding(modifier, 0.0f, 8.0f), 0.0f, 0L, composer, 6, 6);
                    TextStyle headerStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
                    Texts.text("Recent steps", null, Colors.onSurfaceVariant((ColorScheme) composer.consume(colors)), 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 4090);
                    Spacers.spacer(composer, Sizing.height(modifier, 4.0f));
                    // An empty log shows a placeholder line. The other path opens an empty group
                    // with a different key, so both paths can close with the shared endReplaceGroup().
                    if (connectionLog.isEmpty()) {
                        composer.startReplaceGroup(1071633841);
                        SectionText.body("Nothing yet. Tap the power button on the Connect tab; each step shows up here.", composer, 6);
                    } else {
                        composer.startReplaceGroup(-1139005688);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1071638578);
                    // Each entry becomes a row: a time column 76 wide and a weighted message, with
                    // failures drawn in color w and successes in q.
                    for (ConnectionLogEntry entry : (List<ConnectionLogEntry>) CollectionsKt.take(connectionLog, 12)) {
                        // Each row repeats the node setup of the outer column but uses a row
                        // policy and the same setter keys.
                        Modifier rowPadding = Modifiers.padding(Sizing.fillWidth, 0.0f, 3.0f);
                        Object semantics = composer.rememberedValue();
                        if (semantics == emptyValue) {
                            semantics = new SemanticsLambda((byte) 13);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier rowModifier = SemanticsModifierKt.semantics(rowPadding, true, (Function1) semantics);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, Layouts.alignTop, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) composer.createNode(nodeFactory);
                        else composer.useNode();
                        Updater.set(policySetter, composer, rowPolicy);
                        Updater.set(localMapSetter, composer, rowLocalMap);
                        Updater.set(rowKeyHash, composer, keyHashSetter, composer);
                        Updater.set(modifierSetter, composer, rowNodeModifier);
                        long timestamp = entry.timestamp;
                        boolean success = entry.success;
                        String time = dateFormat.format(new Date(timestamp));
                        ProvidableCompositionLocal typography = Locals.typography;
                        TextStyle timeStyle = ((Typography) composer.consume(typography)).getLabelSmall();
                        ProvidableCompositionLocal colorScheme = Locals.colorScheme;
                        long timeColor = Colors.onSurfaceVariant((ColorScheme) composer.consume(colorScheme));
                        Texts.text(time, Sizing.width(76.0f), timeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 48, 0, 4088);
                        // A failed entry whose message is "Handshake timeout" shows "Failed:
                        // Handshake timeout", while a successful entry shows the message
                        // unchanged.
                        String message = (success ? "" : "Failed: ").concat(entry.message);
                        TextStyle messageStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        long messageColor;
                        if (success) {
                            composer.startReplaceGroup(479860844);
                            messageColor = Colors.onSurface((ColorScheme) composer.consume(colorScheme));
                        } else {
                            composer.startReplaceGroup(479862152);
                            messageColor = Colors.error((ColorScheme) composer.consume(colorScheme));
                        }
                        composer.endReplaceGroup();
                        Texts.text(message, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 4088);
                        // Closes this row; after the loop, endReplaceGroup() closes group 1071638578 and
                        // endNode() closes the outer column.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else composer.skipToGroupEnd();
                return unit;
            }
            // Reached for kind 2 and any other value; emits one button whose click lambda captures
            // flag, target, device and state.
            default: {
                DashboardActions target = (DashboardActions) first;
                Device device = (Device) second;
                MutableState state = (MutableState) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The non-short-circuit | makes all three recorders run. A change in flag,
                    // target or device rebuilds ButtonClickLambda; state is captured but
                    // never compared.
                    boolean invalid = composer.changed(this.flag) | composer.changed(target) | composer.changedInstance(device);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyValue) {
                        onClick = new ButtonClickLambda(this.flag, target, device, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, ButtonContents.actionButton, composer, 805306368, 510);
                } else composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
