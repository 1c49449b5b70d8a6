/*
 * Builds the dashboard screen from composable functions. DashboardScreen reads UiState from the
 * view model and wraps the view model's methods into a DashboardActions bundle. DashboardContent
 * then lays out a header row, an error area, and the account, status, subscription, devices and
 * nodes cards, in that order. Every function follows one pattern: it packs per-argument change
 * bits into dirty, falls back to composer.Q() when the check on dirty fails, caches objects
 * through composer.K() and composer.f0, and finally stores a restart object in the scope from
 * composer.r(). NodesCard hands off to ShareConfig whenever a config draft is pending.
 */
package unnamed;

import android.content.Context;
import android.net.VpnService;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.wireguard.android.backend.Tunnel;

import java.text.DateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static functions and no fields; shared state lives in UiState and in what the
 * composer stores.
 */
public abstract class DashboardScreenKt {
    /**
     * Renders the account card from uiState, the current Context and the account id inside a q82.c
     * wrapper; the id is null when uiState.account is null.
     */
    public static final void AccountCard(UiState uiState, md0 composer, int changed) {
        composer.W(1142885905);
        // Bits 4/2 record whether the state argument changed since the last composition.
        int dirty;
        // Bit 0x8 picks composer.h over composer.f. If the caller already set any bit in 0x6, no
        // check is made. For example, changed=0 with composer.f(uiState) true gives dirty=4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second argument is false only when slot 0 reported 2 and bit 1 is clear. For
        // example, dirty=2 gives false, while dirty=3 or dirty=4 gives true.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Account account = uiState.account;
            String accountId = account != null ? account.id : null;
            q82.c(null, null, null, li2.t0(1837786417, new AccountCardBody(uiState, accountId, context, (byte) 0), composer),
                    composer, 3072, 7);
        } else {
            composer.Q();
        }
        // The restart object carries uiState and the caller's original changed value, not dirty.
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new UiStateRestart(uiState, changed, (byte) 2);
        }
    }

    /**
     * Shows either the share view for a pending draft or the node picker, which chooses its
     * selected node from a saved id with a fallback.
     */
    public static final void NodesCard(UiState uiState, DashboardActions actions, md0 composer, int changed) {
        composer.W(1015348666);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (actions) uses bits 0x30 and is always checked with composer.f. For example,
        // uiState giving 4 and actions giving 16 makes dirty=20.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(actions) ? 32 : 16;
        }
        yj1 scope;
        // The mask 0x13 covers bit 1 and the low change bit of both slots. Only a masked value of
        // 18 (2|16), meaning both slots unchanged and bit 1 clear, makes the second argument
        // false.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            ConfigDraft configDraft = uiState.configDraft;
            List nodes = uiState.nodes;
            if (configDraft != null) {
                // A pending configuration replaces the node list with the share view.
                composer.V(-1202479327);
                // Shifting NodesCard's flags three bits left moves its uiState bits (0x6/0x8) into
                // ShareConfig's slot 1 (0x30/0x40) and its actions bits (0x30) into slot 2
                // (0x180). Slot 0 gets no bits, so ShareConfig checks configDraft itself. For
                // example, dirty=20 shifts to 160, which splits into 0x20 and 0x80.
                int stableFlags = UiState.$stable << 3;
                int shifted = dirty << 3;
                ShareConfig(configDraft, uiState, actions, composer, stableFlags | shifted & 0x70 | shifted & 0x380);
                composer.p(false);
                // The draft branch returns early, so it must set its own restart object before
                // leaving; otherwise the code at the end of the function would never run for this
                // path.
                scope = composer.r();
                if (scope != null) {
                    scope.d = new UiStateActionsRestart(uiState, actions, changed, (byte) 1);
                }
                return;
            }
            composer.V(-1202479328);
            composer.p(false);
            Account account = uiState.account;
            // When composer.K() returns dq.a, nothing is stored yet, so one uq is built and passed
            // to composer.f0. Later calls reuse what composer.K() returns.
            Object savedInit = composer.K();
            qj empty = dq.a;
            if (savedInit == empty) {
                savedInit = new uq((byte) 15);
                composer.f0(savedInit);
            }
            a31 savedState = (a31) u00.N(new Object[0], (fc0) savedInit, composer);
            // Only enabled nodes are offered. If none is enabled, the full list is kept, so the
            // filter alone never empties the picker; an empty uiState.nodes still stays empty.
            ArrayList enabledNodes = new ArrayList<>();
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                Object node = iterator.next();
                if (((Node) node).enabled) {
                    enabledNodes.add(node);
                }
            }
            if (!enabledNodes.isEmpty()) {
                nodes = enabledNodes;
            }
            Object selectionInit = composer.K();
            if (selectionInit == empty) {
                selectionInit = new uq((byte) 16);
                composer.f0(selectionInit);
            }
            a31 selectedNodeId = (a31) u00.N(new Object[0], (fc0) selectionInit, composer);
            // Finds the first node for which kn0.m holds between its id and the saved selection.
            // match ends as null when the iterator runs out.
            Iterator nodeIterator = nodes.iterator();
            Object match;
            do {
                if (!nodeIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = nodeIterator.next();
            } while (!kn0.m(((Node) match).id, (String) selectedNodeId.getValue()));
            Node found = (Node) match;
            // With no match, the value of nm.U(nodes) is used instead, so a stale saved id still
            // leads to a node taken from the shown list.
            Node selectedNode = found == null ? (Node) nm.U(nodes) : found;
            // True only when there is an account whose device count has reached maxDevices. For
            // example, 3 devices with a max of 3 gives true, 2 with a max of 3 gives false, and no
            // account gives false.
            boolean limitReached = account == null || account.devices.size() < account.maxDevices ? false : true;
            q82.c(null, null, null, li2.t0(21959322, new NodesCardBody(limitReached, account, savedState, nodes,
                    selectedNode, uiState, actions, selectedNodeId), composer), composer, 3072, 7);
        } else {
            composer.Q();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new UiStateActionsRestart(uiState, actions, changed, (byte) 2);
    }

    /**
     * Offers the pending draft for export to a file named from the draft. It lists nodes using the
     * same enabled-only rule as NodesCard.
     */
    public static final void ShareConfig(ConfigDraft configDraft, UiState uiState, DashboardActions actions, md0 composer,
            int changed) {
        composer.W(-1223804150);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(configDraft) : composer.h(configDraft)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 (uiState) uses 0x30, and 0x40 chooses composer.h, mirroring slot 0's use of
            // 0x8.
            dirty |= ((changed & 0x40) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Slot 2 (actions) uses bits 0x180.
            dirty |= composer.f(actions) ? 256 : 128;
        }
        // The masked value must equal 146 (2|16|128) for the second argument to be false: all
        // three slots unchanged and bit 1 clear.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The file name is built by yg1.i from a fixed prefix, the draft's name and a .conf
            // suffix.
            String fileName = yg1.i("examplevpn-", configDraft.name, ".conf");
            e3 contract = new e3((byte) 0);
            // The export callback captures context, configDraft and actions. It is rebuilt when
            // the context check is true, when configDraft's slot holds 4 (or has 0x8 set and
            // composer.h agrees), or when actions' slot equals 256. The non-short-circuit | makes
            // composer.h(context) run every time.
            boolean invalid = composer.h(context)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(configDraft))
                    | ((dirty & 0x380) == 256);
            Object onResult = composer.K();
            if (invalid || onResult == dq.a) {
                onResult = new ConfigExportCallback(context, configDraft, actions, (byte) 4);
                composer.f0(onResult);
            }
            // The launcher is built from the e3 contract and the cached callback, so the callback
            // must already be settled at this point.
            ny0 launcher = li2.u0(contract, (qc0) onResult, composer);
            Iterable nodes = uiState.nodes;
            ArrayList enabledNodes = new ArrayList<>();
            for (Object node : nodes) {
                if (((Node) node).enabled) {
                    enabledNodes.add(node);
                }
            }
            // Uses the same fallback as NodesCard: all nodes when none is enabled.
            List shownNodes = enabledNodes.isEmpty() ? uiState.nodes : enabledNodes;
            q82.c(null, null, null, li2.t0(-5361110, new ShareConfigBody(configDraft, shownNodes, actions, fileName,
                    launcher, context, uiState), composer), composer, 3072, 7);
        } else {
            composer.Q();
        }
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new ShareConfigRestart(configDraft, uiState, actions, changed, (byte) 4);
        }
    }

    /**
     * Renders tunnel status together with whether VPN permission is granted and a cached time
     * formatter.
     */
    public static final void StatusCard(UiState uiState, md0 composer, int changed) {
        composer.W(-1029638876);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Tunnel.State tunnelState = uiState.tunnelState;
            int peerCount = uiState.peers.size();
            // The permission check is recomputed whenever either composer.d call, keyed on the
            // tunnel state's ordinal and the peer count, makes invalid true. For example, a change
            // of tunnel state re-runs VpnService.prepare.
            boolean invalid = composer.d(tunnelState.ordinal()) | composer.d(peerCount);
            Object prepared = composer.K();
            qj empty = dq.a;
            if (invalid || prepared == empty) {
                // VpnService.prepare returns null once the VPN permission has been granted.
                prepared = VpnService.prepare(context) == null;
                composer.f0(prepared);
            }
            boolean permissionGranted = (Boolean) prepared;
            Object timeFormat = composer.K();
            if (timeFormat == empty) {
                // Uses the DateFormat.MEDIUM time style. It is built once and kept, since no input
                // invalidates it.
                timeFormat = DateFormat.getTimeInstance(2);
                composer.f0(timeFormat);
            }
            DateFormat format = (DateFormat) timeFormat;
            q82.c(null, null, null, li2.t0(-990852604, new ContentLambda(uiState, permissionGranted, context, format,
                    (byte) 1), composer), composer, 3072, 7);
        } else {
            composer.Q();
        }
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new UiStateRestart(uiState, changed, (byte) 1);
        }
    }

    /**
     * Lays out the whole dashboard column and passes uiState and actions flags down to each card.
     */
    public static final void DashboardContent(UiState uiState, DashboardActions actions, md0 composer, int changed) {
        String error = uiState.error;
        composer.W(-1188210717);
        // Unlike the cards, both slots are always checked here, because DashboardScreen passes
        // only UiState.$stable.
        int dirty = changed | (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2)
                | (composer.f(actions) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            // The column node is set up in this order: Y(), then k(nodeFactory) when composer.S is
            // true or i0() otherwise, then the policy, locals, hash and modifier setters. The row
            // below repeats the same order.
            q01 columnModifier = e3.y(q82.T(kn0.L(su1.b, kn0.C), q82.N(composer)), 20.0F);
            kn columnPolicy = in.a(cx.c_2, e4.q, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            id1 columnLocals = composer.l();
            q01 columnMaterialized = kn0.E(composer, columnModifier);
            composer.Y();
            boolean inserting = composer.S;
            uq nodeFactory = tr0.T;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pn setMeasurePolicy = e4.C;
            s72.b(setMeasurePolicy, composer, columnPolicy);
            pn setLocals = e4.B;
            s72.b(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            pn setHash = e4.D;
            s72.b(setHash, composer, columnHashValue);
            s72.a(composer);
            pn setModifier = e4.A;
            s72.b(setModifier, composer, columnMaterialized);
            // Header row: title and refresh button.
            nf rowAlignment = e4.p;
            jn1 rowPolicy = in1.a(cx.b, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            id1 rowLocals = composer.l();
            n01 modifier = n01.a;
            q01 rowMaterialized = kn0.E(composer, modifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            s72.b(setMeasurePolicy, composer, rowPolicy);
            s72.b(setLocals, composer, rowLocals);
            yg1.q(rowHash, composer, setHash, composer);
            s72.b(setModifier, composer, rowMaterialized);
            q52 titleStyle = ((f92) composer.j(h92.a)).g;
            js0 weight = new js0(1.0F, true);
            Object semantics = composer.K();
            if (semantics == dq.a) {
                semantics = new SemanticsBlock((byte) 12);
                composer.f0(semantics);
            }
            v42.b("Dashboard", zr1.a(weight, false, (qc0) semantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 6, 131068);
            fc0 onRefresh = (fc0) actions.onRefresh;
            // The refresh button is disabled while uiState.refreshing is true.
            boolean refreshEnabled = !uiState.refreshing;
            m00.d(1572864, DashboardSingletons.refreshIcon, onRefresh, composer, null, null, null, refreshEnabled);
            // Closes the header row. The column opened first stays open until the last
            // composer.p(true).
            composer.p(true);
            vy.i(composer, su1.b(modifier, 8.0F));
            q82.f(error, null, composer, 0, 2);
            // error is read once at the top of the function. The dismiss button appears only when
            // error is non-null, and each branch opens a group with its own key, which the
            // composer.p(false) after them closes.
            if (error != null) {
                composer.V(509863226);
                e3.h((fc0) actions.onClearError, su1.c(modifier, 48.0F, Float.NaN), false, null, null, null,
                        DashboardSingletons.dismissErrorLabel, composer, 805306416, 508);
            } else {
                composer.V(-1374015959);
            }
            composer.p(false);
            vy.i(composer, su1.b(modifier, 8.0F));
            // The single-argument cards get only uiState's slot-0 bits. actionFlags adds actions'
            // 0x70 bits, which sit in the same slot-1 position in DevicesCard and NodesCard.
            int stateFlags = UiState.$stable | dirty & 0xe;
            AccountCard(uiState, composer, stateFlags);
            vy.i(composer, su1.b(modifier, 12.0F));
            StatusCard(uiState, composer, stateFlags);
            vy.i(composer, su1.b(modifier, 12.0F));
            SubscriptionCard(uiState, composer, stateFlags);
            vy.i(composer, su1.b(modifier, 12.0F));
            int actionFlags = stateFlags | dirty & 0x70;
            DevicesCard(uiState, actions, composer, actionFlags);
            vy.i(composer, su1.b(modifier, 12.0F));
            NodesCard(uiState, actions, composer, actionFlags);
            composer.p(true);
        } else {
            composer.Q();
        }
        // As in the cards, the restart object receives the original changed value.
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new DashboardContentRestart(uiState, actions, changed);
        }
    }

    /**
     * Collects view-model state, runs the refresh effect, and builds the action bundle passed to
     * DashboardContent.
     */
    public static final void DashboardScreen(DashboardViewModel viewModel, md0 composer, int changed) {
        composer.W(-691106148);
        // The view model is always checked with composer.h, whatever bits the caller passed.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ax1 state = wy.n(viewModel.state, composer);
            int viewModelFlags = dirty & 0xe;
            // Every remembered callback is rebuilt when the view model instance changes.
            boolean invalidEffect = viewModelFlags == 4 || composer.h(viewModel);
            Object refreshEffect = composer.K();
            qj empty = dq.a;
            if (invalidEffect || refreshEffect == empty) {
                refreshEffect = new RefreshEffect(viewModel, null, (byte) 0);
                composer.f0(refreshEffect);
            }
            // The cached RefreshEffect is handed to li2.K with qa2.a and is rebuilt only together
            // with the view model.
            li2.K((uc0) refreshEffect, composer, qa2.a);
            UiState value = (UiState) state.getValue();
            boolean invalidRefresh = viewModelFlags == 4 || composer.h(viewModel);
            Object refresh = composer.K();
            if (invalidRefresh || refresh == empty) {
                refresh = new NoArgFunctionReference(0, viewModel, DashboardViewModel.class, "refreshDashboard",
                        "refreshDashboard()V", 0, (byte) 5);
                composer.f0(refresh);
            }
            fc0 onRefresh = (fc0) refresh;
            boolean invalidClearError = viewModelFlags == 4 || composer.h(viewModel);
            Object clearError = composer.K();
            if (invalidClearError || clearError == empty) {
                clearError = new NoArgFunctionReference(0, viewModel, DashboardViewModel.class, "clearError",
                        "clearError()V", 0, (byte) 6);
                composer.f0(clearError);
            }
            fc0 onClearError = (fc0) clearError;
            boolean invalidRemoveDevice = viewModelFlags == 4 || composer.h(viewModel);
            Object removeDevice = composer.K();
            if (invalidRemoveDevice || removeDevice == empty) {
                removeDevice = new NoArgFunctionReference(0, viewModel, DashboardViewModel.class, "removeDevice",
                        "removeDevice()V", 0, (byte) 7);
                composer.f0(removeDevice);
            }
            fc0 onRemoveDevice = (fc0) removeDevice;
            boolean invalidRemoveOther = viewModelFlags == 4 || composer.h(viewModel);
            Object removeOtherDevice = composer.K();
            if (invalidRemoveOther || removeOtherDevice == empty) {
                // The reference arities follow the method signatures: removeOtherDevice,
                // switchAddedNode and showError take one String, and addOtherDevice takes two.
                removeOtherDevice = new OneArgFunctionReference(1, viewModel, DashboardViewModel.class,
                        "removeOtherDevice", "removeOtherDevice(Ljava/lang/String;)V", 0, (byte) 2);
                composer.f0(removeOtherDevice);
            }
            qc0 onRemoveOtherDevice = (qc0) removeOtherDevice;
            boolean invalidAddOther = viewModelFlags == 4 || composer.h(viewModel);
            Object addOtherDevice = composer.K();
            if (invalidAddOther || addOtherDevice == empty) {
                addOtherDevice = new TwoArgFunctionReference(2, viewModel, DashboardViewModel.class, "addOtherDevice",
                        "addOtherDevice(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 0);
                composer.f0(addOtherDevice);
            }
            uc0 onAddOtherDevice = (uc0) addOtherDevice;
            boolean invalidSwitchNode = viewModelFlags == 4 || composer.h(viewModel);
            Object switchAddedNode = composer.K();
            if (invalidSwitchNode || switchAddedNode == empty) {
                switchAddedNode = new OneArgFunctionReference(1, viewModel, DashboardViewModel.class, "switchAddedNode",
                        "switchAddedNode(Ljava/lang/String;)V", 0, (byte) 3);
                composer.f0(switchAddedNode);
            }
            qc0 onSwitchAddedNode = (qc0) switchAddedNode;
            boolean invalidClearAdded = viewModelFlags == 4 || composer.h(viewModel);
            Object clearAdded = composer.K();
            if (invalidClearAdded || clearAdded == empty) {
                clearAdded = new NoArgFunctionReference(0, viewModel, DashboardViewModel.class, "clearAdded",
                        "clearAdded()V", 0, (byte) 8);
                composer.f0(clearAdded);
            }
            fc0 onClearAdded = (fc0) clearAdded;
            boolean invalidCreateCode = viewModelFlags == 4 || composer.h(viewModel);
            Object createActivationCode = composer.K();
            if (invalidCreateCode || createActivationCode == empty) {
                createActivationCode = new NoArgFunctionReference(0, viewModel, DashboardViewModel.class,
                        "createActivationCode", "createActivationCode()V", 0, (byte) 9);
                composer.f0(createActivationCode);
            }
            fc0 onCreateActivationCode = (fc0) createActivationCode;
            boolean invalidClearCode = viewModelFlags == 4 || composer.h(viewModel);
            Object clearActivationCode = composer.K();
            if (invalidClearCode || clearActivationCode == empty) {
                clearActivationCode = new NoArgFunctionReference(0, viewModel, DashboardViewModel.class,
                        "clearActivationCode", "clearActivationCode()V", 0, (byte) 4);
                composer.f0(clearActivationCode);
            }
            fc0 onClearActivationCode = (fc0) clearActivationCode;
            boolean invalidShowError = viewModelFlags == 4 || composer.h(viewModel);
            Object showError = composer.K();
            if (invalidShowError || showError == empty) {
                showError = new OneArgFunctionReference(1, viewModel, DashboardViewModel.class, "showError",
                        "showError(Ljava/lang/String;)V", 0, (byte) 1);
                composer.f0(showError);
            }
            qc0 onShowError = (qc0) showError;
            // DashboardActions arguments are positional, so their order must match the
            // constructor. Passing only UiState.$stable leaves DashboardContent to check both of
            // its arguments itself.
            DashboardContent(value, new DashboardActions(onRefresh, onClearError, onRemoveDevice, onRemoveOtherDevice,
                    onAddOtherDevice, onSwitchAddedNode, onClearAdded, onCreateActivationCode, onClearActivationCode,
                    onShowError), composer, UiState.$stable);
        } else {
            composer.Q();
        }
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new DashboardScreenRestart(viewModel, changed, (byte) 1);
        }
    }

    /**
     * Lists devices and, when one is chosen for removal, shows a confirmation dialog driven by a
     * locally stored holder.
     */
    public static final void DevicesCard(UiState uiState, DashboardActions actions, md0 composer, int changed) {
        composer.W(876125888);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(actions) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Account account = uiState.account;
            Object pending = composer.K();
            String currentDeviceId = null;
            qj empty = dq.a;
            if (pending == empty) {
                // The holder is created once as u00.G(null). Its value is the Device awaiting
                // confirmation, and ClearStateAction, DismissButtonContent and DevicesCardBody all
                // receive the same holder.
                pending = u00.G(null);
                composer.f0(pending);
            }
            a31 pendingRemoval = (a31) pending;
            // currentDeviceId stays null when registration has no current device.
            DeviceInfo currentDevice = uiState.registration.currentDevice;
            if (currentDevice != null) {
                currentDeviceId = currentDevice.id;
            }
            Device device = (Device) pendingRemoval.getValue();
            if (device == null) {
                // With no pending device, the V and p(false) pair still runs, so both branches
                // open and close exactly one group.
                composer.V(150294879);
                composer.p(false);
            } else {
                // Confirmation dialog for removing a device; removing this device differs from removing another.
                composer.V(150294880);
                // isCurrentDevice drives the dialog's confirm content, title and text alike.
                boolean isCurrentDevice = kn0.m(device.id, currentDeviceId);
                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    // The dismiss action is cached once with the holder, so dismissing acts on the
                    // same pendingRemoval the body uses.
                    onDismiss = new ClearStateAction(pendingRemoval, (byte) 5);
                    composer.f0(onDismiss);
                }
                z5.a((fc0) onDismiss, li2.t0(1048258703, new ContentLambda(isCurrentDevice, actions, device,
                        pendingRemoval), composer), null,
                        li2.t0(1696851473, new DismissButtonContent(pendingRemoval, (byte) 1), composer),
                        li2.t0(-1949523053, new RemoveDeviceTitle(isCurrentDevice, device), composer),
                        li2.t0(522256980, new RemoveDeviceText(isCurrentDevice), composer), null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 16276);
                composer.p(false);
            }
            q82.c(null, null, null, li2.t0(-733844576, new DevicesCardBody(account, uiState, currentDeviceId,
                    pendingRemoval), composer), composer, 3072, 7);
        } else {
            composer.Q();
        }
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new UiStateActionsRestart(uiState, actions, changed, (byte) 0);
        }
    }

    /**
     * Shows text with the l style from composer.j(h92.a) and the s value from composer.j(an.a). It
     * passes text's change bits (dirty & 0xe) straight to v42.b.
     */
    public static final void HintText(String text, md0 composer, int changed) {
        composer.W(-1186790894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            q52 style = ((f92) composer.j(h92.a)).l;
            v42.b(text, null, ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 131066);
        } else {
            composer.Q();
        }
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRestart(text, changed, (byte) 0);
        }
    }

    /**
     * Renders subscription details from uiState and its account, which may be null.
     */
    public static final void SubscriptionCard(UiState uiState, md0 composer, int changed) {
        composer.W(508861433);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Account account = uiState.account;
            q82.c(null, null, null, li2.t0(-1159882535, new SubscriptionCardBody(account, uiState, (byte) 6), composer),
                    composer, 3072, 7);
        } else {
            composer.Q();
        }
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new UiStateRestart(uiState, changed, (byte) 0);
        }
    }

    /**
     * Shows a heading with the h style and a SemanticsBlock cached once, then adds a vy.i call
     * with a 4.0F su1.b modifier after it.
     */
    public static final void SectionTitle(String text, md0 composer, int changed) {
        composer.W(-1295648530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            q52 style = ((f92) composer.j(h92.a)).h;
            Object semantics = composer.K();
            if (semantics == dq.a) {
                semantics = new SemanticsBlock((byte) 15);
                composer.f0(semantics);
            }
            qc0 semanticsBlock = (qc0) semantics;
            n01 modifier = n01.a;
            v42.b(text, zr1.a(modifier, false, semanticsBlock), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe, 131068);
            vy.i(composer, su1.b(modifier, 4.0F));
        } else {
            composer.Q();
        }
        yj1 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRestart(text, changed, (byte) 1);
        }
    }

    // Formats an ISO-8601 instant for display; unparsable input is returned unchanged.
    public static final String formatTimestamp(String timestamp) {
        // Null input yields null.
        if (timestamp != null) {
            Object parsed;
            try {
                // Any Throwable from parsing is wrapped in bm1 instead of escaping, so this method
                // never throws on a bad string.
                parsed = Instant.parse(timestamp);
            } catch (Throwable e) {
                parsed = new bm1(e);
            }
            Instant instant = (Instant) (!(parsed instanceof bm1) ? parsed : null);
            if (instant != null) {
                // Uses a MEDIUM date with a SHORT time in the default locale and time zone.
                String formatted = DateFormat.getDateTimeInstance(2, 3).format(Date.from(instant));
                if (formatted != null) {
                    return formatted;
                }
            }
            return timestamp;
        }
        return null;
    }
}
