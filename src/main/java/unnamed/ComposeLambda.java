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

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

// Shared body of three composable lambdas; kind selects which one runs.
public final class ComposeLambda implements uc0 {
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
    public ComposeLambda(boolean flag, ActionTarget target, ApiResponse response, MutableValue state) {
        this.kind = 2;
        this.flag = flag;
        this.first = target;
        this.second = response;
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
    public final Object f(Object composerArg, Object changedArg) {
        qa2 unit = qa2.a;
        n01 modifier = n01.a;
        uq nodeFactory = tr0.T;
        // Hoisted locals shared by every branch; emptyValue is compared with what K returns to
        // decide whether a cached lambda must be created.
        qj emptyValue = dq.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                String code = (String) first;
                VpnViewModel vpnViewModel = (VpnViewModel) second;
                MutableValue codeState = (MutableValue) third;
                md0 composer = (md0) composerArg;
                int changed = (Integer) changedArg;
                // N receives bit 0 of changed and whether the low two bits differ from 2; when it
                // returns false the whole body is skipped and Q is called instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    kn columnPolicy = in.a(cx.c, e4.q, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    id1 localMap = composer.l();
                    q01 nodeModifier = kn0.E(composer, modifier);
                    composer.Y();
                    // A node is created through nodeFactory when composer.S is set and i0 is
                    // called otherwise; the s72 calls that follow then pass the policy, local map,
                    // key hash and modifier under their e4 keys.
                    if (composer.S) composer.k(nodeFactory);
                    else composer.i0();
                    s72.b(e4.C, composer, columnPolicy);
                    s72.b(e4.B, composer, localMap);
                    s72.b(e4.D, composer, Integer.valueOf(keyHash));
                    s72.a(composer);
                    s72.b(e4.A, composer, nodeModifier);
                    v42.b("Set up from Acme Wallet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((f92) composer.j(h92.a)).h, composer, 6, 131070);
                    vy.i(composer, su1.b(modifier, 6.0f));
                    q52 bodyStyle = ((f92) composer.j(h92.a)).l;
                    v42.b("Open Acme Wallet, go to Settings › VPN and tap \"Set up this phone\". The wallet opens this app with your code. If you are on another device, type the 8-character code shown there, or the one from acmevpn.example.", null, ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 131066);
                    vy.i(composer, su1.b(modifier, 16.0f));
                    String codeText = (String) codeState.getValue();
                    oq0 keyboardOptions = new oq0(2, 122);
                    f80 fillWidth = su1.a;
                    // True only when by1.d0 rejects the typed text, no code was passed in, and at
                    // least eight characters remain after whitespace and hyphens are removed. For
                    // example, "ABCD-1234" strips to "ABCD1234", which has length 8 and qualifies,
                    // while "AB 12" strips to length 4 and does not.
                    boolean codeReady = (by1.d0((String) codeState.getValue()) || code != null || Pattern.compile("[\\s-]").matcher((String) codeState.getValue()).replaceAll("").length() < 8) ? false : true;
                    // The change handler is built only when the cached slot holds emptyValue, so
                    // later recompositions reuse the stored ValueChangeLambda.
                    Object onValueChange = composer.K();
                    if (onValueChange == emptyValue) {
                        onValueChange = new ValueChangeLambda(codeState, (byte) 2);
                        composer.f0(onValueChange);
                    }
                    m00.g(codeText, (qc0) onValueChange, fillWidth, false, null, CodeFieldContents.label, CodeFieldContents.placeholder, codeReady, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8216376);
                    vy.i(composer, su1.b(modifier, 12.0f));
                    // PrimaryButton receives a value derived from the code argument, not from the
                    // text typed into the field.
                    boolean hasCode = code != null;
                    // The non-short-circuit | makes both f and h run and record their inputs; a
                    // change in either the code or the view model rebuilds ActivateClickLambda.
                    boolean invalid = composer.f(code) | composer.h(vpnViewModel);
                    Object onActivate = composer.K();
                    if (invalid || onActivate == emptyValue) {
                        onActivate = new ActivateClickLambda(code, vpnViewModel, (byte) 0);
                        composer.f0(onActivate);
                    }
                    StatusWidgets.PrimaryButton("Activate", null, hasCode, this.flag, (fc0) onActivate, composer, 6, 2);
                    composer.p(true);
                } else composer.Q();
                return unit;
            }
            case 1: {
                // Kept in locals because the outer column and every log row pass the same setter
                // keys.
                pn modifierSetter = e4.A;
                pn keyHashSetter = e4.D;
                pn localMapSetter = e4.B;
                pn policySetter = e4.C;
                UiState uiState = (UiState) first;
                Context context = (Context) second;
                DateFormat dateFormat = (DateFormat) third;
                md0 composer = (md0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    kn columnPolicy = in.a(cx.c, e4.q, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    id1 localMap = composer.l();
                    q01 nodeModifier = kn0.E(composer, modifier);
                    composer.Y();
                    if (composer.S) composer.k(nodeFactory);
                    else composer.i0();
                    s72.b(policySetter, composer, columnPolicy);
                    s72.b(localMapSetter, composer, localMap);
                    yg1.q(keyHash, composer, keyHashSetter, composer);
                    s72.b(modifierSetter, composer, nodeModifier);
                    DashboardScreenKt.CaptionText("Connection status", composer, 6);
                    boolean up = uiState.isUp();
                    List connectionLog = uiState.connectionLog;
                    // Tested in order: up with an active offer gives the no-data text, up alone
                    // gives Connected, otherwise isToggle gives Connecting, and anything else
                    // gives Not connected. For example, up=false with toggle=true gives
                    // Connecting.
                    String tunnelState = up && uiState.isOfferActive() ? "Up, but no data left this month" : uiState.isUp() ? "Connected" : uiState.isToggle() ? "Connecting" : "Not connected";
                    e40 colors;
                    long tunnelColor;
                    // Color w is used only for the up-with-offer case, and every other state,
                    // including Not connected, uses q. Each path opens a V group with its own key,
                    // and the shared p(false) below closes whichever one ran.
                    if (uiState.isUp() && uiState.isOfferActive()) {
                        composer.V(1071582879);
                        colors = an.a;
                        tunnelColor = ((ym) composer.j(colors)).w;
                    } else {
                        composer.V(1071584067);
                        colors = an.a;
                        tunnelColor = ((ym) composer.j(colors)).q;
                    }
                    composer.p(false);
                    StatusWidgets.StatusRow("Tunnel", tunnelState, tunnelColor, composer, 6, 0);
                    ServerNode node = uiState.findActiveNode();
                    // A missing node shows None available, and an offline node gets a suffix; for
                    // example, a node whose displayName is Paris reads "Paris (offline)".
                    StatusWidgets.StatusRow("Location", node != null ? node.displayName().concat(node.online ? "" : " (offline)") : "None available", 0L, composer, 6, 4);
                    long permissionColor;
                    String permissionState;
                    // Here flag is read as permission granted: true gives Allowed in color q,
                    // false gives Not allowed yet in color w. colors is assigned on both tunnel
                    // paths above, so it is always set here.
                    if (this.flag) {
                        composer.V(1071595299);
                        permissionColor = ((ym) composer.j(colors)).q;
                        composer.p(false);
                        permissionState = "Allowed";
                    } else {
                        composer.V(1071596607);
                        permissionColor = ((ym) composer.j(colors)).w;
                        composer.p(false);
                        permissionState = "Not allowed yet";
                    }
                    StatusWidgets.StatusRow("VPN permission", permissionState, permissionColor, composer, 6, 0);
                    TrafficStats stats = uiState.stats;
                    // Without stats, an empty V/p group is still emitted, keeping the group
                    // structure the same on both paths.
                    if (stats == null) {
                        composer.V(-1140189827);
                        composer.p(false);
                    } else {
                        long lastHandshake = stats.lastHandshake;
                        composer.V(-1140189826);
                        // A timestamp of zero or less is shown as none yet; any positive value is
                        // formatted as a Date with the captured dateFormat.
                        String handshakeText = lastHandshake <= 0L ? "none yet" : dateFormat.format(new Date(lastHandshake));
                        StatusWidgets.StatusRow("Last handshake", handshakeText, 0L, composer, 6, 4);
                        String received = StatusWidgets.formatBytes(stats.bytesReceived);
                        String sent = StatusWidgets.formatBytes(stats.bytesSent);
                        // Joins the two formatted counts as "<received> down, <sent> up".
                        StatusWidgets.StatusRow("Traffic", new StringBuilder(received).append(" down, ").append(sent).append(" up").toString(), 0L, composer, 6, 4);
                        composer.p(false);
                    }
                    // The hint about the permission dialog appears only while flag is false.
                    if (!this.flag) {
                        composer.V(-1139897682);
                        vy.i(composer, su1.b(modifier, 4.0f));
                        DashboardScreenKt.TitleText("Android asks once when you first tap the power button. If no dialog appears, another VPN app is probably set to Always-on: turn that off in Android's VPN settings.", composer, 6);
                        composer.p(false);
                    } else {
                        composer.V(-1139657432);
                        composer.p(false);
                    }
                    // ContextClickLambda is rebuilt whenever h reports that context differs from
                    // the recorded one.
                    boolean contextChanged = composer.h(context);
                    Object onClick = composer.K();
                    if (contextChanged || onClick == emptyValue) {
                        onClick = new ContextClickLambda(context, (byte) 0);
                        composer.f0(onClick);
                    }
                    e3.h((fc0) onClick, su1.c(modifier, 48.0f, Float.NaN), false, null, null, null, ButtonContents.statusButton, composer, 805306416, 508);
                    kn0.i(e3.A(modifier, 0.0f, 8.0f, 1), 0.0f, 0L, composer, 6);
                    q52 headerStyle = ((f92) composer.j(h92.a)).m;
                    v42.b("Recent steps", null, ((ym) composer.j(colors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 131066);
                    vy.i(composer, su1.b(modifier, 4.0f));
                    // An empty log shows a placeholder line. The other path opens an empty group
                    // with a different key, so both paths can close with the shared p(false).
                    if (connectionLog.isEmpty()) {
                        composer.V(1071633841);
                        DashboardScreenKt.TitleText("Nothing yet. Tap the power button on the Connect tab; each step shows up here.", composer, 6);
                    } else {
                        composer.V(-1139005688);
                    }
                    composer.p(false);
                    composer.V(1071638578);
                    // Each entry becomes a row: a time column 76 wide and a weighted message, with
                    // failures drawn in color w and successes in q.
                    for (LogEntry entry : (List<LogEntry>) nm.h0(connectionLog, 12)) {
                        // Each row repeats the node setup of the outer column but uses a row
                        // policy and the same setter keys.
                        q01 rowPadding = e3.A(su1.a, 0.0f, 3.0f, 1);
                        Object semantics = composer.K();
                        if (semantics == emptyValue) {
                            semantics = new SemanticsLambda((byte) 13);
                            composer.f0(semantics);
                        }
                        q01 rowModifier = zr1.a(rowPadding, true, (qc0) semantics);
                        jn1 rowPolicy = in1.a(cx.b, e4.o, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.T);
                        id1 rowLocalMap = composer.l();
                        q01 rowNodeModifier = kn0.E(composer, rowModifier);
                        composer.Y();
                        if (composer.S) composer.k(nodeFactory);
                        else composer.i0();
                        s72.b(policySetter, composer, rowPolicy);
                        s72.b(localMapSetter, composer, rowLocalMap);
                        yg1.q(rowKeyHash, composer, keyHashSetter, composer);
                        s72.b(modifierSetter, composer, rowNodeModifier);
                        long timestamp = entry.timestamp;
                        boolean success = entry.success;
                        String time = dateFormat.format(new Date(timestamp));
                        e40 typography = h92.a;
                        q52 timeStyle = ((f92) composer.j(typography)).o;
                        e40 colorScheme = an.a;
                        long timeColor = ((ym) composer.j(colorScheme)).s;
                        v42.b(time, su1.i(76.0f), timeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 48, 131064);
                        // A failed entry whose message is "Handshake timeout" shows "Failed:
                        // Handshake timeout", while a successful entry shows the message
                        // unchanged.
                        String message = (success ? "" : "Failed: ").concat(entry.message);
                        q52 messageStyle = ((f92) composer.j(typography)).l;
                        long messageColor;
                        if (success) {
                            composer.V(479860844);
                            messageColor = ((ym) composer.j(colorScheme)).q;
                        } else {
                            composer.V(479862152);
                            messageColor = ((ym) composer.j(colorScheme)).w;
                        }
                        composer.p(false);
                        v42.b(message, new js0(1.0f, true), messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 131064);
                        // Closes this row; after the loop, p(false) closes group 1071638578 and
                        // p(true) closes the outer column.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                } else composer.Q();
                return unit;
            }
            // Reached for kind 2 and any other value; emits one button whose click lambda captures
            // flag, target, response and state.
            default: {
                ActionTarget target = (ActionTarget) first;
                ApiResponse apiResponse = (ApiResponse) second;
                MutableValue state = (MutableValue) third;
                md0 composer = (md0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | makes all three recorders run. A change in flag,
                    // target or apiResponse rebuilds ButtonClickLambda; state is captured but
                    // never compared.
                    boolean invalid = composer.g(this.flag) | composer.f(target) | composer.h(apiResponse);
                    Object onClick = composer.K();
                    if (invalid || onClick == emptyValue) {
                        onClick = new ButtonClickLambda(this.flag, target, apiResponse, state);
                        composer.f0(onClick);
                    }
                    e3.h((fc0) onClick, null, false, null, null, null, ButtonContents.actionButton, composer, 805306368, 510);
                } else composer.Q();
                return unit;
            }
        }
    }
}
