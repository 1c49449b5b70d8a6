/*
 * Builds the dashboard screen from composable functions. DashboardScreen reads UiState from the
 * view model and wraps the view model's methods into a DashboardActions bundle. DashboardContent
 * then lays out a header row, an error area, and the account, status, subscription, devices and
 * nodes cards, in that order. Every function follows one pattern: it packs per-argument change
 * bits into dirty, falls back to composer.skipToGroupEnd() when the check on dirty fails, caches objects
 * through composer.rememberedValue() and composer.updateRememberedValue, and finally stores a restart object in the scope from
 * composer.endRestartGroup(). NodesCard hands off to ShareConfig whenever a config draft is pending.
 */
package unnamed;

import android.content.Context;
import android.net.VpnService;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import com.wireguard.android.backend.Tunnel;

import java.text.DateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and no fields; shared state lives in UiState and in what the
 * composer stores.
 */
public abstract class DashboardScreenKt {
    /**
     * Renders the account card from uiState, the current Context and the account id inside a Widgets.card
     * wrapper; the id is null when uiState.account is null.
     */
    public static final void AccountCard(UiState uiState, Composer composer, int changed) {
        composer.startRestartGroup(1142885905);
        // Bits 4/2 record whether the state argument changed since the last composition.
        int dirty;
        // Bit 0x8 picks composer.changedInstance over composer.changed. If the caller already set any bit in 0x6, no
        // check is made. For example, changed=0 with composer.changed(uiState) true gives dirty=4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second argument is false only when slot 0 reported 2 and bit 1 is clear. For
        // example, dirty=2 gives false, while dirty=3 or dirty=4 gives true.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(Locals.context);
            Me account = uiState.me;
            String accountId = account != null ? account.accountId : null;
            Widgets.card(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1837786417, true, new SettingsScreenLambda(uiState, accountId, context, (byte) 0), composer, 54),
                    composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object carries uiState and the caller's original changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiStateRestart(uiState, changed, (byte) 2));
        }
    }

    /**
     * Shows either the share view for a pending draft or the node picker, which chooses its
     * selected node from a saved id with a fallback.
     */
    public static final void NodesCard(UiState uiState, DashboardActions actions, Composer composer, int changed) {
        composer.startRestartGroup(1015348666);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (actions) uses bits 0x30 and is always checked with composer.changed. For example,
        // uiState giving 4 and actions giving 16 makes dirty=20.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actions) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        // The mask 0x13 covers bit 1 and the low change bit of both slots. Only a masked value of
        // 18 (2|16), meaning both slots unchanged and bit 1 clear, makes the second argument
        // false.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ConfigDraft configDraft = uiState.added;
            List nodes = uiState.nodes;
            if (configDraft != null) {
                // A pending configuration replaces the node list with the share view.
                composer.startReplaceGroup(-1202479327);
                // Shifting NodesCard's flags three bits left moves its uiState bits (0x6/0x8) into
                // ShareConfig's slot 1 (0x30/0x40) and its actions bits (0x30) into slot 2
                // (0x180). Slot 0 gets no bits, so ShareConfig checks configDraft itself. For
                // example, dirty=20 shifts to 160, which splits into 0x20 and 0x80.
                int stableFlags = UiState.$stable << 3;
                int shifted = dirty << 3;
                ShareConfig(configDraft, uiState, actions, composer, stableFlags | shifted & 0x70 | shifted & 0x380);
                composer.endReplaceGroup();
                // The draft branch returns early, so it must set its own restart object before
                // leaving; otherwise the code at the end of the function would never run for this
                // path.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new UiStateActionsRestart(uiState, actions, changed, (byte) 1));
                }
                return;
            }
            composer.startReplaceGroup(-1202479328);
            composer.endReplaceGroup();
            Me account = uiState.me;
            // When composer.rememberedValue() returns Slots.EMPTY, nothing is stored yet, so one SavedStateInit is built and passed
            // to composer.updateRememberedValue. Later calls reuse what composer.rememberedValue() returns.
            Object savedInit = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (savedInit == empty) {
                savedInit = new SavedStateInit((byte) 15);
                composer.updateRememberedValue(savedInit);
            }
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) savedInit, composer, 48);
            // Only enabled nodes are offered. If none is enabled, the full list is kept, so the
            // filter alone never empties the picker; an empty uiState.nodes still stays empty.
            ArrayList enabledNodes = new ArrayList<>();
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                Object node = iterator.next();
                if (((Node) node).online) {
                    enabledNodes.add(node);
                }
            }
            if (!enabledNodes.isEmpty()) {
                nodes = enabledNodes;
            }
            Object selectionInit = composer.rememberedValue();
            if (selectionInit == empty) {
                selectionInit = new SavedStateInit((byte) 16);
                composer.updateRememberedValue(selectionInit);
            }
            MutableState selectedNodeId = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectionInit, composer, 48);
            // Finds the first node for which Intrinsics.areEqual holds between its id and the saved selection.
            // match ends as null when the iterator runs out.
            Iterator nodeIterator = nodes.iterator();
            Object match;
            do {
                if (!nodeIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = nodeIterator.next();
            } while (!Intrinsics.areEqual(((Node) match).id, (String) selectedNodeId.getValue()));
            Node found = (Node) match;
            // With no match, the value of CollectionsKt.firstOrNull(nodes) is used instead, so a stale saved id still
            // leads to a node taken from the shown list.
            Node selectedNode = found == null ? (Node) CollectionsKt.firstOrNull(nodes) : found;
            // True only when there is an account whose device count has reached maxDevices. For
            // example, 3 devices with a max of 3 gives true, 2 with a max of 3 gives false, and no
            // account gives false.
            boolean limitReached = account == null || account.devices.size() < account.maxDevices ? false : true;
            Widgets.card(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(21959322, true, new NodesCardBody(limitReached, account, savedState, nodes,
                    selectedNode, uiState, actions, selectedNodeId), composer, 54), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new UiStateActionsRestart(uiState, actions, changed, (byte) 2));
    }

    /**
     * Offers the pending draft for export to a file named from the draft. It lists nodes using the
     * same enabled-only rule as NodesCard.
     */
    public static final void ShareConfig(ConfigDraft configDraft, UiState uiState, DashboardActions actions, Composer composer,
            int changed) {
        composer.startRestartGroup(-1223804150);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(configDraft) : composer.changedInstance(configDraft)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 (uiState) uses 0x30, and 0x40 chooses composer.changedInstance, mirroring slot 0's use of
            // 0x8.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Slot 2 (actions) uses bits 0x180.
            dirty |= composer.changed(actions) ? 256 : 128;
        }
        // The masked value must equal 146 (2|16|128) for the second argument to be false: all
        // three slots unchanged and bit 1 clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(Locals.context);
            // The file name is built from a fixed prefix, the draft's name and a .conf
            // suffix.
            String fileName = "examplevpn-" + configDraft.name + ".conf";
            ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument("text/plain");
            // The export callback captures context, configDraft and actions. It is rebuilt when
            // the context check is true, when configDraft's slot holds 4 (or has 0x8 set and
            // composer.changedInstance agrees), or when actions' slot equals 256. The non-short-circuit | makes
            // composer.changedInstance(context) run every time.
            boolean invalid = composer.changedInstance(context)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(configDraft))
                    | ((dirty & 0x380) == 256);
            Object onResult = composer.rememberedValue();
            if (invalid || onResult == Slots.EMPTY) {
                onResult = new ConfigExportCallback(context, configDraft, actions, (byte) 4);
                composer.updateRememberedValue(onResult);
            }
            // The launcher is built from the CreateDocument contract and the cached callback, so the callback
            // must already be settled at this point.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0);
            Iterable nodes = uiState.nodes;
            ArrayList enabledNodes = new ArrayList<>();
            for (Object node : nodes) {
                if (((Node) node).online) {
                    enabledNodes.add(node);
                }
            }
            // Uses the same fallback as NodesCard: all nodes when none is enabled.
            List shownNodes = enabledNodes.isEmpty() ? uiState.nodes : enabledNodes;
            Widgets.card(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-5361110, true, new TunnelQrContent(configDraft, shownNodes, actions, fileName,
                    launcher, context, uiState), composer, 54), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareConfigRestart(configDraft, uiState, actions, changed, (byte) 4));
        }
    }

    /**
     * Renders tunnel status together with whether VPN permission is granted and a cached time
     * formatter.
     */
    public static final void StatusCard(UiState uiState, Composer composer, int changed) {
        composer.startRestartGroup(-1029638876);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(Locals.context);
            Tunnel.State tunnelState = uiState.tunnel;
            int logSize = uiState.connectionLog.size();
            // The permission check is recomputed whenever either composer.changed call, keyed on the
            // tunnel state's ordinal and the log size, makes invalid true. For example, a change
            // of tunnel state re-runs VpnService.prepare.
            boolean invalid = composer.changed(tunnelState.ordinal()) | composer.changed(logSize);
            Object prepared = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (invalid || prepared == empty) {
                // VpnService.prepare returns null once the VPN permission has been granted.
                prepared = VpnService.prepare(context) == null;
                composer.updateRememberedValue(prepared);
            }
            boolean permissionGranted = (Boolean) prepared;
            Object timeFormat = composer.rememberedValue();
            if (timeFormat == empty) {
                // Uses the DateFormat.MEDIUM time style. It is built once and kept, since no input
                // invalidates it.
                timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
                composer.updateRememberedValue(timeFormat);
            }
            DateFormat format = (DateFormat) timeFormat;
            Widgets.card(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-990852604, true, new ComposeLambda(uiState, permissionGranted, context, format,
                    (byte) 1), composer, 54), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiStateRestart(uiState, changed, (byte) 1));
        }
    }

    /**
     * Lays out the whole dashboard column and passes uiState and actions flags down to each card.
     */
    public static final void DashboardContent(UiState uiState, DashboardActions actions, Composer composer, int changed) {
        String error = uiState.error;
        composer.startRestartGroup(-1188210717);
        // Unlike the cards, both slots are always checked here, because DashboardScreen passes
        // only UiState.$stable.
        int dirty = changed | (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2)
                | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The column node is set up in this order: startReusableNode(), then createNode(nodeFactory) when composer.getInserting() is
            // true or useNode() otherwise, then the policy, locals, hash and modifier setters. The row
            // below repeats the same order.
            Modifier columnModifier = Modifiers.padding(ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = Layouts.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = Layouts.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = Layouts.setLocals;
            Updater.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = Layouts.setKeyHash;
            Updater.set(setHash, composer, columnHashValue);
            Function2 setModifier = Layouts.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            // Header row: title and refresh button.
            Vertical rowAlignment = Layouts.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.set(rowHash, composer, setHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Object semantics = composer.rememberedValue();
            if (semantics == Slots.EMPTY) {
                semantics = new SemanticsLambda((byte) 12);
                composer.updateRememberedValue(semantics);
            }
            Texts.text("Dashboard", SemanticsModifierKt.semantics(weight, false, (Function1) semantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 6, 0, 4092);
            Function0 onRefresh = actions.onRefresh;
            // The refresh button is disabled while uiState.busy is true.
            boolean refreshEnabled = !uiState.busy;
            IconButtonKt.IconButton(onRefresh, null, refreshEnabled, null, null, null, DashboardSingletons.refreshIcon, composer, 1572864, 58);
            // Closes the header row. The column opened first stays open until the last
            // composer.endNode().
            composer.endNode();
            Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
            Widgets.notice(error, null, composer, 0, 2);
            // error is read once at the top of the function. The dismiss button appears only when
            // error is non-null, and each branch opens a group with its own key, which the
            // composer.endReplaceGroup() after them closes.
            if (error != null) {
                composer.startReplaceGroup(509863226);
                ButtonKt.TextButton(actions.onClearError, Sizing.heightIn(modifier, 48.0F, Float.NaN), false, null, null, null, null, null, null,
                        DashboardSingletons.dismissErrorLabel, composer, 805306416, 508);
            } else {
                composer.startReplaceGroup(-1374015959);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
            // The single-argument cards get only uiState's slot-0 bits. actionFlags adds actions'
            // 0x70 bits, which sit in the same slot-1 position in DevicesCard and NodesCard.
            int stateFlags = UiState.$stable | dirty & 0xe;
            AccountCard(uiState, composer, stateFlags);
            Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
            StatusCard(uiState, composer, stateFlags);
            Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
            SubscriptionCard(uiState, composer, stateFlags);
            Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
            int actionFlags = stateFlags | dirty & 0x70;
            DevicesCard(uiState, actions, composer, actionFlags);
            Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
            NodesCard(uiState, actions, composer, actionFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // As in the cards, the restart object receives the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DashboardContentRestart(uiState, actions, changed));
        }
    }

    /**
     * Collects view-model state, runs the refresh effect, and builds the action bundle passed to
     * DashboardContent.
     */
    public static final void DashboardScreen(VpnViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-691106148);
        // The view model is always checked with composer.changedInstance, whatever bits the caller passed.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            int viewModelFlags = dirty & 0xe;
            // Every remembered callback is rebuilt when the view model instance changes.
            boolean invalidEffect = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object refreshEffect = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (invalidEffect || refreshEffect == empty) {
                refreshEffect = new RefreshEffect(viewModel, null, (byte) 0);
                composer.updateRememberedValue(refreshEffect);
            }
            // The cached RefreshEffect is handed to EffectsKt.LaunchedEffect with Unit.INSTANCE and is rebuilt only together
            // with the view model.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) refreshEffect, composer, 6);
            UiState value = (UiState) state.getValue();
            boolean invalidRefresh = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object refresh = composer.rememberedValue();
            if (invalidRefresh || refresh == empty) {
                refresh = new NoArgFunctionReference(0, viewModel, VpnViewModel.class, "refreshDashboard",
                        "refreshDashboard()V", 0, (byte) 5);
                composer.updateRememberedValue(refresh);
            }
            Function0 onRefresh = (Function0) refresh;
            boolean invalidClearError = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object clearError = composer.rememberedValue();
            if (invalidClearError || clearError == empty) {
                clearError = new NoArgFunctionReference(0, viewModel, VpnViewModel.class, "clearError",
                        "clearError()V", 0, (byte) 6);
                composer.updateRememberedValue(clearError);
            }
            Function0 onClearError = (Function0) clearError;
            boolean invalidRemoveDevice = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object removeDevice = composer.rememberedValue();
            if (invalidRemoveDevice || removeDevice == empty) {
                removeDevice = new NoArgFunctionReference(0, viewModel, VpnViewModel.class, "removeDevice",
                        "removeDevice()V", 0, (byte) 7);
                composer.updateRememberedValue(removeDevice);
            }
            Function0 onRemoveDevice = (Function0) removeDevice;
            boolean invalidRemoveOther = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object removeOtherDevice = composer.rememberedValue();
            if (invalidRemoveOther || removeOtherDevice == empty) {
                // The reference arities follow the method signatures: removeOtherDevice,
                // switchAddedNode and showError take one String, and addOtherDevice takes two.
                removeOtherDevice = new OneArgFunctionReference(1, viewModel, VpnViewModel.class,
                        "removeOtherDevice", "removeOtherDevice(Ljava/lang/String;)V", 0, (byte) 2);
                composer.updateRememberedValue(removeOtherDevice);
            }
            Function1 onRemoveOtherDevice = (Function1) removeOtherDevice;
            boolean invalidAddOther = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object addOtherDevice = composer.rememberedValue();
            if (invalidAddOther || addOtherDevice == empty) {
                addOtherDevice = new TwoArgFunctionReference(2, viewModel, VpnViewModel.class, "addOtherDevice",
                        "addOtherDevice(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 0);
                composer.updateRememberedValue(addOtherDevice);
            }
            Function2 onAddOtherDevice = (Function2) addOtherDevice;
            boolean invalidSwitchNode = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object switchAddedNode = composer.rememberedValue();
            if (invalidSwitchNode || switchAddedNode == empty) {
                switchAddedNode = new OneArgFunctionReference(1, viewModel, VpnViewModel.class, "switchAddedNode",
                        "switchAddedNode(Ljava/lang/String;)V", 0, (byte) 3);
                composer.updateRememberedValue(switchAddedNode);
            }
            Function1 onSwitchAddedNode = (Function1) switchAddedNode;
            boolean invalidClearAdded = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object clearAdded = composer.rememberedValue();
            if (invalidClearAdded || clearAdded == empty) {
                clearAdded = new NoArgFunctionReference(0, viewModel, VpnViewModel.class, "clearAdded",
                        "clearAdded()V", 0, (byte) 8);
                composer.updateRememberedValue(clearAdded);
            }
            Function0 onClearAdded = (Function0) clearAdded;
            boolean invalidCreateCode = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object createActivationCode = composer.rememberedValue();
            if (invalidCreateCode || createActivationCode == empty) {
                createActivationCode = new NoArgFunctionReference(0, viewModel, VpnViewModel.class,
                        "createActivationCode", "createActivationCode()V", 0, (byte) 9);
                composer.updateRememberedValue(createActivationCode);
            }
            Function0 onCreateActivationCode = (Function0) createActivationCode;
            boolean invalidClearCode = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object clearActivationCode = composer.rememberedValue();
            if (invalidClearCode || clearActivationCode == empty) {
                clearActivationCode = new NoArgFunctionReference(0, viewModel, VpnViewModel.class,
                        "clearActivationCode", "clearActivationCode()V", 0, (byte) 4);
                composer.updateRememberedValue(clearActivationCode);
            }
            Function0 onClearActivationCode = (Function0) clearActivationCode;
            boolean invalidShowError = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object showError = composer.rememberedValue();
            if (invalidShowError || showError == empty) {
                showError = new OneArgFunctionReference(1, viewModel, VpnViewModel.class, "showError",
                        "showError(Ljava/lang/String;)V", 0, (byte) 1);
                composer.updateRememberedValue(showError);
            }
            Function1 onShowError = (Function1) showError;
            // DashboardActions arguments are positional, so their order must match the
            // constructor. Passing only UiState.$stable leaves DashboardContent to check both of
            // its arguments itself.
            DashboardContent(value, new DashboardActions(onRefresh, onClearError, onRemoveDevice, onRemoveOtherDevice,
                    onAddOtherDevice, onSwitchAddedNode, onClearAdded, onCreateActivationCode, onClearActivationCode,
                    onShowError), composer, UiState.$stable);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DashboardScreenRestart(viewModel, changed, (byte) 1));
        }
    }

    /**
     * Lists devices and, when one is chosen for removal, shows a confirmation dialog driven by a
     * locally stored holder.
     */
    public static final void DevicesCard(UiState uiState, DashboardActions actions, Composer composer, int changed) {
        composer.startRestartGroup(876125888);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actions) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Me account = uiState.me;
            Object pending = composer.rememberedValue();
            String currentDeviceId = null;
            Object empty = Slots.EMPTY;
            if (pending == empty) {
                // The holder is created once as SnapshotStateKt.mutableStateOf(null). Its value is the Device awaiting
                // confirmation, and ClearStateAction, DismissButtonContent and DevicesCardBody all
                // receive the same holder.
                pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pending);
            }
            MutableState pendingRemoval = (MutableState) pending;
            // currentDeviceId stays null when registration has no current device.
            Device currentDevice = uiState.prefs.device;
            if (currentDevice != null) {
                currentDeviceId = currentDevice.id;
            }
            Device device = (Device) pendingRemoval.getValue();
            if (device == null) {
                // With no pending device, the startReplaceGroup and endReplaceGroup pair still runs, so both branches
                // open and close exactly one group.
                composer.startReplaceGroup(150294879);
                composer.endReplaceGroup();
            } else {
                // Confirmation dialog for removing a device; removing this device differs from removing another.
                composer.startReplaceGroup(150294880);
                // isCurrentDevice drives the dialog's confirm content, title and text alike.
                boolean isCurrentDevice = Intrinsics.areEqual(device.id, currentDeviceId);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // The dismiss action is cached once with the holder, so dismissing acts on the
                    // same pendingRemoval the body uses.
                    onDismiss = new StateActionLambda(pendingRemoval, (byte) 5);
                    composer.updateRememberedValue(onDismiss);
                }
                AlertDialogs.alertDialog((Function0) onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1048258703, true, new ComposeLambda(isCurrentDevice, actions, device,
                        pendingRemoval), composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1696851473, true, new DismissButtonContent(pendingRemoval, (byte) 1), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1949523053, true, new SwitchedComposeLambda(isCurrentDevice, device), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(522256980, true, new RemoveDeviceText(isCurrentDevice), composer, 54), null, 0L, 0L, 0L, 0L, null,
                        composer, 224310, 0, 4036);
                composer.endReplaceGroup();
            }
            Widgets.card(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-733844576, true, new DevicesCardBody(account, uiState, currentDeviceId,
                    pendingRemoval), composer, 54), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiStateActionsRestart(uiState, actions, changed, (byte) 0));
        }
    }

    /**
     * Shows text in the theme's bodySmall style and onSurfaceVariant colour. It
     * passes text's change bits (dirty & 0xe) straight to Texts.text.
     */
    public static final void HintText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1186790894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            Texts.text(text, null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 4090);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(text, changed, (byte) 0));
        }
    }

    /**
     * Renders subscription details from uiState and its account, which may be null.
     */
    public static final void SubscriptionCard(UiState uiState, Composer composer, int changed) {
        composer.startRestartGroup(508861433);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Me account = uiState.me;
            Widgets.card(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1159882535, true, new SubscriptionCardBody(account, uiState, (byte) 6), composer, 54),
                    composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiStateRestart(uiState, changed, (byte) 0));
        }
    }

    /**
     * Shows a heading in the titleMedium style and a SemanticsLambda cached once, then adds a
     * Spacers.spacer with a 4.0F Sizing.height modifier after it.
     */
    public static final void SectionTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1295648530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            Object semantics = composer.rememberedValue();
            if (semantics == Slots.EMPTY) {
                semantics = new SemanticsLambda((byte) 15);
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            Modifier modifier = Modifier.Companion;
            Texts.text(text, SemanticsModifierKt.semantics(modifier, false, semanticsBlock), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe, 0, 4092);
            Spacers.spacer(composer, Sizing.height(modifier, 4.0F));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(text, changed, (byte) 1));
        }
    }

    // Formats an ISO-8601 instant for display; unparsable input is returned unchanged.
    public static final String formatTimestamp(String timestamp) {
        // Null input yields null.
        if (timestamp != null) {
            Object parsed;
            try {
                // Any Throwable from parsing is wrapped in a Result.Failure instead of escaping, so this method
                // never throws on a bad string.
                parsed = Instant.parse(timestamp);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            Instant instant = (Instant) (!(parsed instanceof Result.Failure) ? parsed : null);
            if (instant != null) {
                // Uses a MEDIUM date with a SHORT time in the default locale and time zone.
                String formatted = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date.from(instant));
                if (formatted != null) {
                    return formatted;
                }
            }
            return timestamp;
        }
        return null;
    }
}
