/*
 * Builds the screen shown after a device's tunnel config has been created. A single pass through
 * the composer lays out nested nodes: an outer column with a title and notice, a centered QR code,
 * a row with Save and Copy buttons, an optional location list, and a Done button. Click handlers
 * are cached in composer slots and rebuilt only when the values they capture change. Every
 * startNode must be matched by end(true) in the same order, so the nesting of the layout blocks
 * must be kept intact.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Receives the composer and change flags, and captures everything the screen reads.
 */
public final class TunnelQrContent implements Function2 {
    /**
     * Its device name feeds the title, locationId picks the QR text and the selected location, and
     * configs maps location ids to QR text.
     */
    public final ConfigDraft config;
    /**
     * Treated as a list of Node when the location list is drawn.
     */
    public final List peers;
    public final DashboardActions onDone;
    public final String name;
    public final ManagedActivityResultLauncher saveLauncher;
    public final Context context;
    /**
     * Only its busy flag is read, to disable the location rows.
     */
    public final UiState settings;

    public TunnelQrContent(ConfigDraft config, List peers, DashboardActions onDone, String name, ManagedActivityResultLauncher saveLauncher, Context context, UiState settings) {
        this.config = config;
        this.peers = peers;
        this.onDone = onDone;
        this.name = name;
        this.saveLauncher = saveLauncher;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Function2 setModifier = Layouts.setModifier;
        Function2 setKeyHash = Layouts.setKeyHash;
        Function2 setLocals = Layouts.setLocals;
        Function2 setMeasurePolicy = Layouts.setMeasurePolicy;
        Composer composer = (Composer) composerValue;
        int flags = (Integer) changedValue;
        // When the flags show nothing changed and the composer allows skipping, the whole body is
        // skipped and the previous output is kept.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Outer column holding the whole screen
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Layouts.startAligned, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fill = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fill);
            // A new node is created only while the composer is inserting; otherwise the existing
            // node at this slot is reused, so the same order of calls must happen on every pass.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = Layouts.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied in the same order for
            // every node below.
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, localMap);
            Updater.set(hash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, modifier);
            ConfigDraft config = this.config;
            Device device = config.device;
            String locationId = config.locationId;
            String deviceName = device.name;
            // A blank device name falls back to the word "Device", so a name "Laptop" gives
            // "Laptop is ready" and "" gives "Device is ready".
            SectionText.title(String.valueOf(StringsKt.isBlank(deviceName) ? "Device" : deviceName) + " is ready", composer, 0);
            Widgets.notice("The private key was created on this phone and is shown once. Scan the code or save the file now; afterwards you can only remove the device and add it again.",
                    null, composer, 6, 2);
            ProvidableCompositionLocal typographyLocal = Locals.typography;
            Texts.text("Phone or tablet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0,
                    4094);
            SectionText.body("Install WireGuard (Google Play or App Store), tap +, then \"Scan from QR code\", and scan this:", composer,
                    6);
            // Centered column with the QR code
            Modifier fillSize = Sizing.fillWidth;
            Horizontal alignment = Layouts.alignCenterHorizontally;
            MeasurePolicy qrColumnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, alignment, composer, 48);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, fillSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, qrColumnPolicy);
            Updater.set(setLocals, composer, localMap1);
            Updater.set(hash1, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, modifier1);
            // A location with no stored config gives null, which is replaced by an empty string,
            // so the QR view always receives a non-null text.
            String qrText = config.configs.get(locationId);
            String safeQrText = qrText == null ? "" : qrText;
            QrCodeView.show(safeQrText, "QR code with the tunnel settings for " + config.device.name, 0.0F, composer, 0, 4);
            // Closes the centered column, so the next heading returns to the outer column.
            composer.endNode();
            Texts.text("Computer or router", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0,
                    4094);
            SectionText.body("Save the file and send it to the computer, then in WireGuard choose \"Import tunnel(s) from file\". Setup guides for each system are on setupguides.example/help.",
                    composer, 6);
            // Row with the Save and Copy buttons
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Layouts.alignTop, composer, 6);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
            Updater.set(setLocals, composer, localMap2);
            Updater.set(hash2, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, modifier2);
            String name = this.name;
            // The button label uses the name field directly, for example "Save home".
            String saveLabel = "Save ".concat(name);
            float weight = 1.0F;
            // The guard and the clamp below apply to a literal weight, so 1.0 passes through
            // unchanged.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier weightSpec = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            ManagedActivityResultLauncher saveLauncherRef = this.saveLauncher;
            // Both checks run every time, with non-short-circuit OR, so that each keeps its slot
            // in the composer.
            boolean changed = composer.changedInstance(saveLauncherRef) | composer.changed(name);
            Object onSaveClick = composer.rememberedValue();
            Object emptyMarker = Slots.EMPTY;
            // The handler bound to the view model and name is rebuilt only when one of them
            // changed or the slot has never been filled.
            if (changed || onSaveClick == emptyMarker) {
                onSaveClick = new BoundAction(saveLauncherRef, name);
                composer.updateRememberedValue(onSaveClick);
            }
            AppButtons.secondaryButton(saveLabel, weightSpec, false, (Function0) onSaveClick, composer, 0, 4);
            float halfWeight = 0.5F;
            if (!(0.5F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The Copy button gets weight 0.5, against 1.0 for Save.
            Modifier copyWeightSpec = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : halfWeight, true);
            Context context = this.context;
            // The copy handler captures the context and the whole config, so a change to either
            // one replaces it.
            boolean changedCopy = composer.changedInstance(context) | composer.changedInstance(config);
            Object onCopyClick = composer.rememberedValue();
            if (changedCopy || onCopyClick == emptyMarker) {
                onCopyClick = new BoundAction(context, config, (byte) 14);
                composer.updateRememberedValue(onCopyClick);
            }
            AppButtons.secondaryButton("Copy", copyWeightSpec, false, (Function0) onCopyClick, composer, 6, 4);
            // Closes the button row.
            composer.endNode();
            List peers = this.peers;
            // The count decides which replace group is opened below.
            int peerCount = peers.size();
            DashboardActions onDone = this.onDone;
            // The location picker is only shown when there is more than one to choose from
            if (peerCount > 1) {
                // Each branch opens its own keyed replace group, so switching between one location
                // and several replaces the group instead of mismatching slots.
                composer.startReplaceGroup(595576991);
                TextStyle headerStyle = ((Typography) composer.consume(typographyLocal)).getLabelLarge();
                Texts.text("Location", null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 4090);
                // Each entry becomes a selectable full-width row at least 48 units tall.
                for (Node peer : (List<Node>) peers) {
                    Modifier peerModifier = Sizing.heightIn(Sizing.fillWidth, 48.0F, Float.NaN);
                    // A row is selected when its id equals the config's locationId, and the radio
                    // button below repeats the same test.
                    boolean selected = Intrinsics.areEqual(peer.id, locationId);
                    // While the settings report busy, every row is disabled.
                    boolean enabled = !settings.busy;
                    Role role = Selection.role(3);
                    // Each row's handler is cached separately in its own slot and is rebuilt when
                    // onDone or that entry changes.
                    boolean changedPeer = composer.changed(onDone) | composer.changedInstance(peer);
                    Object onPeerClick = composer.rememberedValue();
                    if (changedPeer || onPeerClick == emptyMarker) {
                        onPeerClick = new BoundAction(onDone, peer, (byte) 15);
                        composer.updateRememberedValue(onPeerClick);
                    }
                    Modifier rowModifier = Selection.selectable(peerModifier, selected, enabled, role, (Function0) onPeerClick);
                    Vertical rowAlign = Layouts.centerVertically;
                    MeasurePolicy locationRowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, rowAlign, composer, 48);
                    int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, locationRowPolicy);
                    Updater.set(setLocals, composer, localMap3);
                    Updater.set(hash3, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, rowModifier2);
                    // The radio button gets no click handler of its own, because the selectable
                    // row handles taps.
                    RadioButtonKt.RadioButton(Intrinsics.areEqual(peer.id, locationId), null, null, false, null, null, composer, 48, 60);
                    Spacers.spacer(composer, Sizing.width(8.0F));
                    // The label joins the entry's two texts with a single space.
                    Texts.text(peer.flag() + " " + peer.displayName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 0, 4094);
                    composer.endNode();
                }
                // Closes the replace group for the location list, which is not a node.
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the slot layout the same when there are fewer than two
                // locations.
                composer.startReplaceGroup(596329454);
                composer.endReplaceGroup();
            }
            boolean changedDone = composer.changed(onDone);
            Object onDoneClick = composer.rememberedValue();
            // The Done handler depends only on onDone.
            if (changedDone || onDoneClick == emptyMarker) {
                onDoneClick = new ScreenAction(onDone, (byte) 1);
                composer.updateRememberedValue(onDoneClick);
            }
            AppButtons.primaryButton("Done", null, false, false, (Function0) onDoneClick, composer, 6, 14);
            // Closes the outer column opened at the start.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
