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

import java.util.List;

/**
 * Receives the composer and change flags, and captures everything the screen reads.
 */
public final class TunnelQrContent implements TwoArgFunction {
    /**
     * Its device name feeds the title, locationId picks the QR text and the selected location, and
     * configs maps location ids to QR text.
     */
    public final ConfigDraft config;
    /**
     * Treated as a list of LocationEntry when the location list is drawn.
     */
    public final List peers;
    public final ScreenCallbacks onDone;
    public final String name;
    public final ResultLauncher viewModel;
    public final Context context;
    /**
     * Only its busy flag is read, to disable the location rows.
     */
    public final UiState settings;

    public TunnelQrContent(ConfigDraft config, List peers, ScreenCallbacks onDone, String name, ResultLauncher viewModel, Context context, UiState settings) {
        this.config = config;
        this.peers = peers;
        this.onDone = onDone;
        this.name = name;
        this.viewModel = viewModel;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        NodeSetter setMeasure = UiConstants.setModifier;
        NodeSetter setDensity = UiConstants.setKeyHash;
        NodeSetter setLayoutDirection = UiConstants.setLocalMap;
        NodeSetter setCompose = UiConstants.setMeasurePolicy;
        UiComposer composer = (UiComposer) composerValue;
        int flags = (Integer) changedValue;
        // When the flags show nothing changed and the composer allows skipping, the whole body is
        // skipped and the previous output is kept.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Outer column holding the whole screen
            ColumnPolicy qrImage = ColumnLayouts.policyFor(new SpacedArrangement(8.0F, new PositionFunction((byte) 1)), UiConstants.alignStart, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap applier = composer.currentLocalMap();
            EmptyModifier fill = EmptyModifier.INSTANCE;
            UiModifier modifier = Utils.materialize(composer, fill);
            UiNodeCompanion.INSTANCE.getClass();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node at this slot is reused, so the same order of calls must happen on every pass.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor restartScope = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(restartScope);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied in the same order for
            // every node below.
            NodeUpdater.set(setCompose, composer, qrImage);
            NodeUpdater.set(setLayoutDirection, composer, applier);
            MiscHelpers.applyKeyHash(hash, composer, setDensity, composer);
            NodeUpdater.set(setMeasure, composer, modifier);
            ConfigDraft config = this.config;
            DeviceInfo device = config.device;
            String deviceId = config.locationId;
            String deviceName = device.name;
            // A blank device name falls back to the word "Device", so a name "Laptop" gives
            // "Laptop is ready" and "" gives "Device is ready".
            TextBlocks.title(String.valueOf(StringChecks.isBlank(deviceName) ? "Device" : deviceName) + " is ready", composer, 0);
            Widgets.notice("The private key was created on this phone and is shown once. Scan the code or save the file now; afterwards you can only remove the device and add it again.",
                    null, composer, 6, 2);
            CompositionKey contentColorLocal = TypographyLocal.KEY;
            TextViews.text("Phone or tablet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) composer.consume(contentColorLocal)).heading, composer, 6,
                    131070);
            TextBlocks.body("Install WireGuard (Google Play or App Store), tap +, then \"Scan from QR code\", and scan this:", composer,
                    6);
            // Centered column with the QR code
            FillModifier fillSize = Sizes.fillWidth;
            HorizontalAlign alignment = UiConstants.alignCenterHorizontally;
            ColumnPolicy qrImage2 = ColumnLayouts.policyFor(Arrangements.columnArrangement, alignment, composer, 48);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap applier1 = composer.currentLocalMap();
            UiModifier modifier1 = Utils.materialize(composer, fillSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(restartScope);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setCompose, composer, qrImage2);
            NodeUpdater.set(setLayoutDirection, composer, applier1);
            MiscHelpers.applyKeyHash(hash1, composer, setDensity, composer);
            NodeUpdater.set(setMeasure, composer, modifier1);
            // A location with no stored config gives null, which is replaced by an empty string,
            // so the QR view always receives a non-null text.
            String qrText = (String) config.configs.get(deviceId);
            String safeQrText = qrText == null ? "" : qrText;
            QrCodeView.show(safeQrText, "QR code with the tunnel settings for " + config.device.name, 0.0F, composer, 0, 4);
            // Closes the centered column, so the next heading returns to the outer column.
            composer.end(true);
            TextViews.text("Computer or router", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) composer.consume(contentColorLocal)).heading, composer, 6,
                    131070);
            TextBlocks.body("Save the file and send it to the computer, then in WireGuard choose \"Import tunnel(s) from file\". Setup guides for each system are on setupguides.example/help.",
                    composer, 6);
            // Row with the Save and Copy buttons
            RowPolicy iconImage = RowLayouts.policyFor(new SpacedArrangement(8.0F, new PositionFunction((byte) 1)), UiConstants.alignTop, composer, 6);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap applier2 = composer.currentLocalMap();
            UiModifier modifier2 = Utils.materialize(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(restartScope);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setCompose, composer, iconImage);
            NodeUpdater.set(setLayoutDirection, composer, applier2);
            MiscHelpers.applyKeyHash(hash2, composer, setDensity, composer);
            NodeUpdater.set(setMeasure, composer, modifier2);
            String name = this.name;
            // The button label uses the name field directly, for example "Save home".
            String saveLabel = "Save ".concat(name);
            float weight = 1.0F;
            // The guard and the clamp below apply to a literal weight, so 1.0 passes through
            // unchanged.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weightSpec = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            ResultLauncher viewModelRef = this.viewModel;
            // Both checks run every time, with non-short-circuit OR, so that each keeps its slot
            // in the composer.
            boolean changed = composer.changedInstance(viewModelRef) | composer.changed(name);
            Object onSaveClick = composer.rememberedValue();
            SlotMarker emptyMarker = SlotDefaults.EMPTY;
            // The handler bound to the view model and name is rebuilt only when one of them
            // changed or the slot has never been filled.
            if (changed || onSaveClick == emptyMarker) {
                onSaveClick = new BoundAction(viewModelRef, name);
                composer.updateRememberedValue(onSaveClick);
            }
            Widgets.outlinedButton(saveLabel, weightSpec, false, (NoArgFunction) onSaveClick, composer, 0, 4);
            float halfWeight = 0.5F;
            if (!(0.5F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The Copy button gets weight 0.5, against 1.0 for Save.
            WeightModifier copyWeightSpec = new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : halfWeight, true);
            Context context = this.context;
            // The copy handler captures the context and the whole config, so a change to either
            // one replaces it.
            boolean changedCopy = composer.changedInstance(context) | composer.changedInstance(config);
            Object onCopyClick = composer.rememberedValue();
            if (changedCopy || onCopyClick == emptyMarker) {
                onCopyClick = new BoundAction(context, config, (byte) 14);
                composer.updateRememberedValue(onCopyClick);
            }
            Widgets.outlinedButton("Copy", copyWeightSpec, false, (NoArgFunction) onCopyClick, composer, 6, 4);
            // Closes the button row.
            composer.end(true);
            List peers = this.peers;
            // The count decides which replace group is opened below.
            int peerCount = peers.size();
            ScreenCallbacks onDone = this.onDone;
            // The location picker is only shown when there is more than one to choose from
            if (peerCount > 1) {
                // Each branch opens its own keyed replace group, so switching between one location
                // and several replaces the group instead of mismatching slots.
                composer.startReplaceGroup(595576991);
                TextStyleSpec headerColor = ((TypeStyles) composer.consume(contentColorLocal)).label;
                TextViews.text("Location", null, ((Palette) composer.consume(PaletteLocal.KEY)).sectionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerColor, composer, 6, 131066);
                // Each entry becomes a selectable full-width row at least 48 units tall.
                for (LocationEntry peer : (List<LocationEntry>) peers) {
                    UiModifier peerModifier = Sizes.heightIn(Sizes.fillWidth, 48.0F, Float.NaN);
                    // A row is selected when its id equals the config's locationId, and the radio
                    // button below repeats the same test.
                    boolean selected = Utils.areEqual(peer.id, deviceId);
                    // While the settings report busy, every row is disabled.
                    boolean enabled = !settings.busy;
                    SemanticRole insets = new SemanticRole(3);
                    // Each row's handler is cached separately in its own slot and is rebuilt when
                    // onDone or that entry changes.
                    boolean changedPeer = composer.changed(onDone) | composer.changedInstance(peer);
                    Object onPeerClick = composer.rememberedValue();
                    if (changedPeer || onPeerClick == emptyMarker) {
                        onPeerClick = new BoundAction(onDone, peer, (byte) 15);
                        composer.updateRememberedValue(onPeerClick);
                    }
                    UiModifier rowModifier = Selection.selectable(peerModifier, selected, enabled, insets, (NoArgFunction) onPeerClick, 8);
                    VerticalAlign rowAlign = UiConstants.alignCenterVertically;
                    RowPolicy peerIcon = RowLayouts.policyFor(Arrangements.rowArrangement, rowAlign, composer, 48);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap applier3 = composer.currentLocalMap();
                    UiModifier rowModifier2 = Utils.materialize(composer, rowModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(restartScope);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setCompose, composer, peerIcon);
                    NodeUpdater.set(setLayoutDirection, composer, applier3);
                    MiscHelpers.applyKeyHash(hash3, composer, setDensity, composer);
                    NodeUpdater.set(setMeasure, composer, rowModifier2);
                    // The radio button gets no click handler of its own, because the selectable
                    // row handles taps.
                    RadioButtons.radio(Utils.areEqual(peer.id, deviceId), null, false, null, composer, 48);
                    Spacers.spacer(composer, Sizes.width(8.0F));
                    // The label joins the entry's two texts with a single space.
                    TextViews.text(MiscHelpers.concat(peer.leadingText(), " ", peer.trailingText()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeStyles) composer.consume(TypographyLocal.KEY)).body, composer, 0, 131070);
                    composer.end(true);
                }
                // Closes the replace group for the location list, which is not a node.
                composer.end(false);
            } else {
                // This empty group keeps the slot layout the same when there are fewer than two
                // locations.
                composer.startReplaceGroup(596329454);
                composer.end(false);
            }
            boolean changedDone = composer.changed(onDone);
            Object onDoneClick = composer.rememberedValue();
            // The Done handler depends only on onDone.
            if (changedDone || onDoneClick == emptyMarker) {
                onDoneClick = new ScreenAction(onDone, (byte) 1);
                composer.updateRememberedValue(onDoneClick);
            }
            Widgets.filledButton("Done", null, false, false, (NoArgFunction) onDoneClick, composer, 6, 14);
            // Closes the outer column opened at the start.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
