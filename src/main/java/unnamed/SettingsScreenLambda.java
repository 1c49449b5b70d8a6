/*
 * Builds several settings-screen sections and a few gesture and layout callbacks behind one
 * two-argument function object, and the byte kind fixed at construction picks which body runs.
 * Each constructor stores up to three captured values in first, second and third, and f casts them
 * back to the types its branch expects, so a constructor call and the kind it passes must agree.
 * Most branches treat arg1 as md0 and arg2 as an Integer flag word, open layout nodes, emit text
 * rows and buttons, and close every group they open before returning qa2.a. Click handlers are
 * cached through composer.K and composer.f0 and rebuilt only when their captured inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Several composable and callback lambdas in one class; {@link #kind} selects which one
 * {@link #f(Object, Object)} runs.
 */
public final class SettingsScreenLambda implements uc0 {
    /**
     * Read once at the top of f. The values 0 to 12 select a case, and any other value, including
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
     * First captured value, cast per branch: SettingsState for kind 0, ConnectionState for kinds 1
     * and 11, the settings state for kind 2, and TunnelStats, cu, ok1, d52 or di2 elsewhere.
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
     * would fail with a ClassCastException when f runs.
     */
    public SettingsScreenLambda(ConnectionState connection, Context context, a31 settingsState) {
        kind = 1;
        this.first = connection;
        this.third = context;
        second = settingsState;
    }

    /**
     * The flags argument is accepted but never stored, so nothing in f can read it. The content
     * goes to third, where the forwarding branches and the default branch read their payload.
     */
    public SettingsScreenLambda(Object first, Object second, cd0 content, int flags, byte kind) {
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
     * selects, or f throws on its first cast.
     */
    public SettingsScreenLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 12 body. It casts first to d52, second to the Object array, third to qc0 and arg1 to
     * md0, then calls provider.b with q10.W(1). The changed argument is ignored, so the caller's
     * flag word never reaches provider.b.
     */
    private final Object recomposeProvided(Object composerArg, Object changed) {
        d52 provider = (d52) this.first;
        Object[] values = (Object[]) second;
        qc0 content = (qc0) this.third;
        md0 composer = (md0) composerArg;
        provider.b(values, content, composer, q10.W(1));
        return qa2.a;
    }

    /**
     * Dispatches on kind and always returns qa2.a. arg1 is usually the md0 and arg2 an Integer
     * flag word; kinds 9 and 10 take a Float in arg1 and never read arg2. A null arg2 in a
     * composing branch would throw when unboxed.
     */
    @Override
    public final Object f(Object arg1, Object arg2) {
        // All locals are hoisted before the switch so every branch shares them. handshakeText
        // starts as an ellipsis and only branch 7 overwrites it, so with null stats that ellipsis
        // is what the handshake row shows.
        byte kind = this.kind;
        String handshakeText = "\u2026";
        // Base modifier for the outer columns, the 48-unit buttons and the spacers. Branch 11 also
        // gives it to its row node.
        n01 modifier = n01.a;
        uq nodeFactory = tr0.T;
        // The sentinel that composer.K is compared against by identity. A slot that still holds it
        // has no cached lambda yet, so one is built and stored with composer.f0.
        qj empty = dq.a;
        qa2 unit = qa2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    SettingsState state = (SettingsState) first;
                    String accountId = (String) second;
                    Context context = (Context) third;
                    md0 composer = (md0) arg1;
                    int changed = (Integer) arg2;
                    // The branch body runs only when composer.N returns true. Its arguments are
                    // bit 0 of changed and whether the low two bits differ from 2: changed = 2
                    // gives 0 and false, changed = 3 gives 1 and true. When N returns false the
                    // branch calls composer.Q instead and emits nothing.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        xc top = cx.c_2;
                        mf start = e4.q;
                        kn columnPolicy = in.a(top, start, composer, 0);
                        // The hash is read from composer.T before composer.Y and is stored on the
                        // new node through setHash below, along with the policy, locals and
                        // modifier captured on these lines.
                        int hashCode = Long.hashCode(composer.T);
                        id1 locals = composer.l();
                        q01 materialized = kn0.E(composer, modifier);
                        composer.Y();
                        // Exactly one of composer.k(nodeFactory) and composer.i0 runs, depending
                        // on composer.S. Either way the setter calls that follow apply to this
                        // node, and the matching composer.p(true) at the end of the branch closes
                        // it.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        pn setPolicy = e4.C;
                        s72.b(setPolicy, composer, columnPolicy);
                        pn setLocals = e4.B;
                        s72.b(setLocals, composer, locals);
                        Integer integer = hashCode;
                        pn setHash = e4.D;
                        s72.b(setHash, composer, integer);
                        // s72.a sits between the hash setter and the modifier setter. The nested
                        // nodes further down do the same step with a single yg1.q call, passing
                        // the same setHash.
                        s72.a(composer);
                        pn setModifier = e4.A;
                        s72.b(setModifier, composer, materialized);
                        SectionText.title("Norvale Key", composer, 6);
                        // The two sub-branches open different V keys, but both close with
                        // p(false), so the group count stays balanced whichever auth mode applies.
                        if (state.authMode == AuthMode.ID) {
                            composer.V(241878473);
                            String name = state.accountName();
                            // A null account name falls back to the same text as the section
                            // title, so the row is never blank.
                            SettingsComponents.infoRow("Signed in as", name == null ? "Norvale Key" : name, 0L, composer, 6, 4);
                            composer.p(false);
                        } else {
                            composer.V(241977642);
                            SectionText.body("This phone was set up with a code from Norvale Purse.", composer, 6);
                            composer.p(false);
                        }
                        // With an account ID, three levels are opened: a V group, a row node and a
                        // weighted inner column. They close in reverse order at the two p(true)
                        // calls and the p(false) below. Without an ID only a single status line is
                        // shown.
                        if (accountId != null) {
                            composer.V(242122567);
                            q01 rowModifier = e3.A(su1.a, 0.0F, 6.0F, 1);
                            nf centerVertically = e4.p;
                            jn1 rowPolicy = in1.a(cx.b, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.T);
                            id1 rowLocals = composer.l();
                            q01 rowMaterialized = kn0.E(composer, rowModifier);
                            composer.Y();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            s72.b(setPolicy, composer, rowPolicy);
                            s72.b(setLocals, composer, rowLocals);
                            yg1.q(rowHash, composer, setHash, composer);
                            s72.b(setModifier, composer, rowMaterialized);
                            // Weight 1 with fill set to true lets the label column take the row's
                            // leftover width, so the 48-unit action button keeps its fixed size.
                            js0 weight = new js0(1.0F, true);
                            kn innerPolicy = in.a(top, start, composer, 0);
                            int innerHash = Long.hashCode(composer.T);
                            id1 innerLocals = composer.l();
                            q01 innerMaterialized = kn0.E(composer, weight);
                            composer.Y();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            s72.b(setPolicy, composer, innerPolicy);
                            s72.b(setLocals, composer, innerLocals);
                            yg1.q(innerHash, composer, setHash, composer);
                            s72.b(setModifier, composer, innerMaterialized);
                            e40 typographyLocal = h92.a;
                            q52 labelStyle = ((f92) composer.j(typographyLocal)).k;
                            // The label is drawn in the s field of the ym read through an.a, and
                            // the ID value below uses the l text style with d02.c.
                            v42.b("Account ID", null, ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                    composer, 6, 131066);
                            q52 valueStyle = ((f92) composer.j(typographyLocal)).l;
                            v42.b(accountId, null, 0L, 0L, d02.c, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 130942);
                            composer.p(true);
                            // The non-short-circuit OR evaluates both composer.h and composer.f on
                            // every pass. The cached action is replaced when either the context or
                            // the ID has changed, or when the slot still holds the sentinel.
                            boolean inputsChanged = composer.h(context) | composer.f(accountId);
                            Object action = composer.K();
                            if (inputsChanged || action == empty) {
                                // Kind 1 of ContextTextLambda captures this context and ID. Branch
                                // 2 builds the same type with kind 2 for its own ID row.
                                action = new ContextTextLambda(context, accountId, (byte) 1);
                                composer.f0(action);
                            }
                            // Height 48 is paired with Float.NaN, so the second size dimension is
                            // left unset. The flag words 805306416 and 508 are passed exactly as
                            // they stand.
                            e3.h((fc0) action, su1.c(modifier, 48.0F, Float.NaN), false, null, null, null, jn0.e, composer, 805306416,
                                    508);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.V(242747341);
                            // The loading flag chooses between a progress text and a refresh hint,
                            // so a finished load that produced no ID shows the hint.
                            SectionText.body(state.loading ? "Loading\u2026" : "Account details could not be loaded. Tap refresh.", composer, 0);
                            composer.p(false);
                        }
                        // Closes the outer column opened at the top of the branch. Every earlier
                        // branch must be closed by this point for the pairing to hold.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    ConnectionState connection = (ConnectionState) first;
                    Context context = (Context) third;
                    // The settings state is read with getValue at each use further down. The
                    // account shown is whatever the state holds during this pass, not a value
                    // captured at construction.
                    ax1 settingsState = (a31) second;
                    md0 composer = (md0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        xc top = cx.c_2;
                        mf start = e4.q;
                        kn columnPolicy = in.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        id1 locals = composer.l();
                        q01 materialized = kn0.E(composer, modifier);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        pn setPolicy = e4.C;
                        s72.b(setPolicy, composer, columnPolicy);
                        pn setLocals = e4.B;
                        s72.b(setLocals, composer, locals);
                        Integer integer = hashCode;
                        pn setHash = e4.D;
                        s72.b(setHash, composer, integer);
                        s72.a(composer);
                        pn setModifier = e4.A;
                        s72.b(setModifier, composer, materialized);
                        e40 typographyLocal = h92.a;
                        v42.b("This device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((f92) composer.j(typographyLocal)).h, composer,
                                6, 131070);
                        // A 4-unit spacer separates the heading from the tunnel rows.
                        vy.i(composer, su1.b(modifier, 4.0F));
                        TunnelConfig tunnel = connection.tunnel;
                        // A null tunnel still opens and closes an empty group with key
                        // -1681266815, so the group structure has the same shape as with the
                        // populated key -1681266814.
                        if (tunnel == null) {
                            composer.V(-1681266815);
                            composer.p(false);
                        } else {
                            composer.V(-1681266814);
                            SettingsComponents.infoRow("Name", tunnel.name, 0L, composer, 6, 4);
                            // The tunnel address and the IPv6 address each pass through by1.m0
                            // with a slash character before they are displayed.
                            SettingsComponents.infoRow("Tunnel address", by1.m0(tunnel.address, '/'), 0L, composer, 6, 4);
                            SettingsComponents.infoRow("IPv6", by1.m0(tunnel.ipv6Address, '/'), 0L, composer, 6, 4);
                            q01 rowModifier = e3.A(su1.a, 0.0F, 6.0F, 1);
                            nf centerVertically = e4.p;
                            jn1 rowPolicy = in1.a(cx.b, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.T);
                            id1 rowLocals = composer.l();
                            q01 rowMaterialized = kn0.E(composer, rowModifier);
                            composer.Y();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            s72.b(setPolicy, composer, rowPolicy);
                            s72.b(setLocals, composer, rowLocals);
                            yg1.q(rowHash, composer, setHash, composer);
                            s72.b(setModifier, composer, rowMaterialized);
                            q52 labelStyle = ((f92) composer.j(typographyLocal)).k;
                            v42.b("Public key", null, ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                    composer, 6, 131066);
                            vy.i(composer, su1.i(16.0F));
                            // The public key goes through by1.o0 with 10, and an ellipsis is then
                            // appended in every case, including when the key is already short.
                            String keyPreview = by1.o0(tunnel.publicKey, 10).concat("\u2026");
                            q52 valueStyle = ((f92) composer.j(typographyLocal)).l;
                            v42.b(keyPreview, new js0(1.0F, true), 0L, 0L, d02.c, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0,
                                    130940);
                            // The action is rebuilt when the context or the tunnel object changes,
                            // so the key action works on the tunnel drawn in this pass.
                            boolean inputsChanged = composer.h(context) | composer.h(tunnel);
                            Object action = composer.K();
                            if (inputsChanged || action == empty) {
                                action = new ContextObjectLambda(context, tunnel, (byte) 29);
                                composer.f0(action);
                            }
                            fc0 onClick = (fc0) action;
                            q01 buttonModifier = su1.c(modifier, 48.0F, Float.NaN);
                            // This semantics lambda captures nothing, so it is built once while
                            // the slot holds the sentinel and reused on every later pass.
                            Object semantics = composer.K();
                            if (semantics == empty) {
                                semantics = new SemanticsLambda((byte) 22);
                                composer.f0(semantics);
                            }
                            // zr1.a adds the semantics lambda to the 48-unit button modifier with
                            // false, and the button's content is the fixed
                            // SettingsComponents.publicKeyActionContent.
                            e3.h(onClick, zr1.a(buttonModifier, false, (qc0) semantics), false, null, null, null,
                                    SettingsComponents.publicKeyActionContent, composer, 805306368, 508);
                            composer.p(true);
                            composer.p(false);
                        }
                        String accountLabel = connection.accountLabel;
                        // Both arms open a V group and share the p(false) after the row, so the
                        // label block is always exactly one group, even when the label is null.
                        if (accountLabel == null) {
                            composer.V(-1680240436);
                        } else {
                            composer.V(-1680240435);
                            // Non-email account labels are shortened for display.
                            if (!by1.W(accountLabel, '@')) {
                                accountLabel = by1.k0(accountLabel, ':', accountLabel);
                                // Only labels longer than 14 characters are shortened. The result
                                // is the by1.o0 prefix with 6, then an ellipsis, then the last 4
                                // characters. Because the length already exceeds 14, the 4 >
                                // length guard never applies: a 20-character label keeps
                                // substring(16).
                                if (accountLabel.length() > 14) {
                                    String prefix = by1.o0(accountLabel, 6);
                                    int length = accountLabel.length();
                                    accountLabel = yg1.i(prefix, "\u2026", accountLabel.substring(length - (4 > length ? length : 4)));
                                }
                            }
                            SettingsComponents.infoRow("Account", accountLabel, 0L, composer, 6, 4);
                        }
                        composer.p(false);
                        // The plan rows come from the settings state rather than from the
                        // connection, so this block can be missing even when the tunnel and label
                        // rows are shown.
                        AccountProfile account = ((SettingsState) settingsState.getValue()).account;
                        if (account == null) {
                            composer.V(-1680034534);
                            composer.p(false);
                        } else {
                            composer.V(-1680034533);
                            List planLines = PlanFormatter.planLines(account);
                            // An empty plan list skips the whole plan column but still opens and
                            // closes the -28030711 group. The Devices row is shown in either case.
                            if (!planLines.isEmpty()) {
                                composer.V(-28762032);
                                f80 fillWidth = su1.a;
                                Object semantics = composer.K();
                                if (semantics == empty) {
                                    semantics = new SemanticsLambda((byte) 23);
                                    composer.f0(semantics);
                                }
                                // The plan column fills the width, carries a semantics lambda
                                // passed to zr1.a with true, and gets the same 6-unit padding as
                                // the other rows.
                                q01 planModifier = e3.A(zr1.a(fillWidth, true, (qc0) semantics), 0.0F, 6.0F, 1);
                                kn planPolicy = in.a(top, start, composer, 0);
                                int planHash = Long.hashCode(composer.T);
                                id1 planLocals = composer.l();
                                q01 planMaterialized = kn0.E(composer, planModifier);
                                composer.Y();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                s72.b(setPolicy, composer, planPolicy);
                                s72.b(setLocals, composer, planLocals);
                                yg1.q(planHash, composer, setHash, composer);
                                s72.b(setModifier, composer, planMaterialized);
                                q52 labelStyle = ((f92) composer.j(typographyLocal)).k;
                                v42.b("Plan", null, ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                        6, 131066);
                                // The loop group -388538197 wraps all the plan lines, so their
                                // number can change between passes. It closes at the p(false)
                                // right after the loop.
                                composer.V(-388538197);
                                // The iterator is raw and each element is cast to String, so
                                // planLines must yield only Strings or the cast fails while
                                // drawing.
                                Iterator iterator = planLines.iterator();
                                while (iterator.hasNext()) {
                                    v42.b((String) iterator.next(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                            ((f92) composer.j(h92.a)).k, composer, 0, 131070);
                                }
                                composer.p(false);
                                // hasEnded is checked first, so an account that is both ended and
                                // pending shows only the ended note. The pending note uses the w
                                // colour field instead of s.
                                if (PlanFormatter.hasEnded(account)) {
                                    composer.V(840338621);
                                    q52 noteStyle = ((f92) composer.j(h92.a)).l;
                                    v42.b("Your plan has ended. Manage your plan from your Norvale account.", null,
                                            ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6,
                                            131066);
                                    composer.p(false);
                                } else {
                                    if (PlanFormatter.isPending(account)) {
                                        composer.V(840520870);
                                        q52 noteStyle = ((f92) composer.j(h92.a)).l;
                                        v42.b("Your devices cannot connect until then. Manage your plan from your Norvale account.",
                                                null, ((ym) composer.j(an.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                                                composer, 6, 131066);
                                    } else {
                                        // When the plan is neither ended nor pending, key
                                        // 840630424 is still opened, so the shared p(false) below
                                        // has a group to close in every case.
                                        composer.V(840630424);
                                    }
                                    composer.p(false);
                                }
                                // Here p(true) closes the plan column node and then p(false)
                                // closes the outer -28762032 group, in that order.
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.V(-28030711);
                                composer.p(false);
                            }
                            // Shows the device list size against the limit. For example, 2 devices
                            // and a limit of 5 give "2 of 5".
                            SettingsComponents.infoRow("Devices", account.devices.size() + " of " + account.deviceLimit, 0L, composer, 6, 4);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) third;
                    // Kind 2 reads the settings state from first and the sign-out state from
                    // second, while kind 1 keeps its settings state in second.
                    ax1 settingsState = (a31) first;
                    a31 signOutState = (a31) second;
                    md0 composer = (md0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        xc top = cx.c_2;
                        mf start = e4.q;
                        kn columnPolicy = in.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        id1 locals = composer.l();
                        q01 materialized = kn0.E(composer, modifier);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        pn setPolicy = e4.C;
                        s72.b(setPolicy, composer, columnPolicy);
                        pn setLocals = e4.B;
                        s72.b(setLocals, composer, locals);
                        Integer integer = hashCode;
                        pn setHash = e4.D;
                        s72.b(setHash, composer, integer);
                        s72.a(composer);
                        pn setModifier = e4.A;
                        s72.b(setModifier, composer, materialized);
                        e40 typographyLocal = h92.a;
                        v42.b("Account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((f92) composer.j(typographyLocal)).h, composer, 6,
                                131070);
                        // Without a name, the line falls back to a fixed sign-in text instead of
                        // concatenating null.
                        String name = ((SettingsState) settingsState.getValue()).accountName();
                        v42.b(name != null ? "Signed in as ".concat(name) : "Signed in with Norvale Key", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, ((f92) composer.j(typographyLocal)).k, composer, 0, 131070);
                        // A null account and an account whose accountId is null both lead to the
                        // empty -340626144 group and no ID row.
                        AccountProfile account = ((SettingsState) settingsState.getValue()).account;
                        String accountId;
                        if (account != null) {
                            accountId = account.accountId;
                        } else {
                            accountId = null;
                        }
                        if (accountId == null) {
                            composer.V(-340626144);
                            composer.p(false);
                        } else {
                            composer.V(-340626143);
                            q01 rowModifier = e3.A(su1.a, 0.0F, 6.0F, 1);
                            nf centerVertically = e4.p;
                            jn1 rowPolicy = in1.a(cx.b, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.T);
                            id1 rowLocals = composer.l();
                            q01 rowMaterialized = kn0.E(composer, rowModifier);
                            composer.Y();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            s72.b(setPolicy, composer, rowPolicy);
                            s72.b(setLocals, composer, rowLocals);
                            yg1.q(rowHash, composer, setHash, composer);
                            s72.b(setModifier, composer, rowMaterialized);
                            js0 weight = new js0(1.0F, true);
                            kn innerPolicy = in.a(top, start, composer, 0);
                            int innerHash = Long.hashCode(composer.T);
                            id1 innerLocals = composer.l();
                            q01 innerMaterialized = kn0.E(composer, weight);
                            composer.Y();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            s72.b(setPolicy, composer, innerPolicy);
                            s72.b(setLocals, composer, innerLocals);
                            yg1.q(innerHash, composer, setHash, composer);
                            s72.b(setModifier, composer, innerMaterialized);
                            q52 labelStyle = ((f92) composer.j(typographyLocal)).k;
                            v42.b("Norvale Key account", null, ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    labelStyle, composer, 6, 131066);
                            q52 valueStyle = ((f92) composer.j(typographyLocal)).l;
                            v42.b(accountId, null, 0L, 0L, d02.c, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 130942);
                            composer.p(true);
                            // The same dual check as in branch 0: a new context or a new ID string
                            // replaces the cached copy action.
                            boolean inputsChanged = composer.h(context) | composer.f(accountId);
                            Object action = composer.K();
                            if (inputsChanged || action == empty) {
                                action = new ContextTextLambda(context, accountId, (byte) 2);
                                composer.f0(action);
                            }
                            e3.h((fc0) action, su1.c(modifier, 48.0F, Float.NaN), false, null, null, null,
                                    SettingsComponents.accountIdActionContent, composer, 805306416, 508);
                            composer.p(true);
                            composer.p(false);
                        }
                        q52 footerStyle = ((f92) composer.j(typographyLocal)).l;
                        v42.b("Your plan, your other devices and the ways you can sign in (email, wallet) are managed from your Norvale account.",
                                null, ((ym) composer.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 6, 131066);
                        vy.i(composer, su1.b(modifier, 12.0F));
                        // The sign-out button is disabled while the settings state reports
                        // loading, and enabled otherwise.
                        boolean enabled = !((SettingsState) settingsState.getValue()).loading;
                        Object onSignOut = composer.K();
                        // Built only while the slot holds the sentinel and never rebuilt
                        // afterwards, so it keeps the signOutState it captured on the first pass.
                        if (onSignOut == empty) {
                            onSignOut = new StateActionLambda(signOutState, (byte) 11);
                            composer.f0(onSignOut);
                        }
                        SettingsComponents.primaryButton("Sign out", null, enabled, (fc0) onSignOut, composer, 3078, 2);
                        vy.i(composer, su1.b(modifier, 4.0F));
                        // The context is the only input, so the delete action is rebuilt only when
                        // the context changes or the slot is still empty.
                        boolean contextChanged = composer.h(context);
                        Object onDelete = composer.K();
                        if (contextChanged || onDelete == empty) {
                            onDelete = new ContextActionLambda(context, (byte) 5);
                            composer.f0(onDelete);
                        }
                        SettingsButtons.destructiveButton("Delete account", null, null, (fc0) onDelete, composer, 6);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 forwards the captured action, config and content to li2.F with
                    // q10.W(385). arg2 is ignored, and the branch does no gating of its own.
                    fc0 action = (fc0) first;
                    r00 config = (r00) second;
                    wo content = (wo) third;
                    md0 composer = (md0) arg1;
                    li2.F(action, config, content, composer, q10.W(385));
                    return unit;
                }
            case 4:
                {
                    q01 baseModifier = (q01) first;
                    a31 sizeState = (a31) second;
                    wo content = (wo) third;
                    md0 composer = (md0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The callback captures sizeState and is created only while the slot holds
                        // the sentinel. jn0.K then attaches it to the base modifier before the box
                        // node is built.
                        Object callback = composer.K();
                        if (callback == empty) {
                            callback = new StateUpdateLambda(sizeState, (byte) 3);
                            composer.f0(callback);
                        }
                        q01 boxModifier = jn0.K(baseModifier, (qc0) callback);
                        // The box policy comes from yg.c with e4.f and true. Unlike the column
                        // branches, the setters here use the e4 fields directly, with no locals.
                        qz0 boxPolicy = yg.c(e4.f, true);
                        int hashCode = Long.hashCode(composer.T);
                        id1 locals = composer.l();
                        q01 materialized = kn0.E(composer, boxModifier);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        s72.b(e4.C, composer, boxPolicy);
                        s72.b(e4.B, composer, locals);
                        Integer integer = hashCode;
                        s72.b(e4.D, composer, integer);
                        s72.a(composer);
                        s72.b(e4.A, composer, materialized);
                        // content.f gets the same composer with 0 as its flag word inside the box
                        // node, and the p(true) that follows closes that node.
                        content.f(composer, 0);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 forwards target, style and content to wq.a with q10.W(1). arg2 is
                    // never read.
                    l5 target = (l5) first;
                    fa style = (fa) second;
                    wo content = (wo) third;
                    md0 composer = (md0) arg1;
                    wq.a(target, style, content, composer, q10.W(1));
                    return unit;
                }
            case 6:
                {
                    // Kind 6 forwards the modifier, the appearance and the content to
                    // SettingsButtons.styledSection with q10.W(385). arg2 is never read.
                    q01 baseModifier = (q01) first;
                    z32 appearance = (z32) second;
                    wo content = (wo) third;
                    md0 composer = (md0) arg1;
                    SettingsButtons.styledSection(baseModifier, appearance, content, composer, q10.W(385));
                    return unit;
                }
            case 7:
                {
                    // stats may be null. In that case both byte counters show formatBytes(0) and
                    // the handshake row keeps the ellipsis default.
                    TunnelStats stats = (TunnelStats) first;
                    WallClock clock = (WallClock) second;
                    ax1 settingsState = (a31) third;
                    md0 composer = (md0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        kn columnPolicy = in.a(cx.c_2, e4.q, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        id1 locals = composer.l();
                        q01 materialized = kn0.E(composer, modifier);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        s72.b(e4.C, composer, columnPolicy);
                        s72.b(e4.B, composer, locals);
                        Integer integer = hashCode;
                        s72.b(e4.D, composer, integer);
                        s72.a(composer);
                        s72.b(e4.A, composer, materialized);
                        // elapsedSeconds starts at 0 and is raised only by a non-negative
                        // difference, so a handshake time later than the clock reads "just now"
                        // rather than a negative age.
                        long elapsedSeconds = 0L;
                        SettingsComponents.infoRow("Downloaded", SettingsComponents.formatBytes(stats != null ? stats.downloadBytes : 0L), 0L, composer, 6, 4);
                        SettingsComponents.infoRow("Uploaded", SettingsComponents.formatBytes(stats != null ? stats.uploadBytes : 0L), 0L, composer, 6, 4);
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
                        SettingsComponents.infoRow("Last handshake", handshakeText, 0L, composer, 6, 4);
                        // The tunnel address is read from the settings state rather than from
                        // stats. Its V and p(false) pair is kept whether or not a tunnel exists.
                        TunnelConfig tunnel = ((SettingsState) settingsState.getValue()).connection.tunnel;
                        if (tunnel == null) {
                            composer.V(2086974371);
                        } else {
                            composer.V(2086974372);
                            SettingsComponents.infoRow("Tunnel address", by1.m0(tunnel.address, '/'), 0L, composer, 6, 4);
                        }
                        composer.p(false);
                        // Closes the column opened at the top of branch 7.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 forwards state, config and content to q10.c with q10.W(385). arg2 is
                    // ignored.
                    p31 state = (p31) first;
                    yn1 config = (yn1) second;
                    wo content = (wo) third;
                    md0 composer = (md0) arg1;
                    q10.c(state, config, content, composer, q10.W(385));
                    return unit;
                }
            case 9:
                {
                    // Here arg1 is a Float velocity and arg2 is unused. The branch does no
                    // composing: it passes a SettleLambda built from velocity, spec and state to
                    // jn0.E, together with scope, null and 3, and returns at once.
                    cu scope = (cu) first;
                    uq1 spec = (uq1) second;
                    p31 state = (p31) third;
                    float velocity = (Float) arg1;
                    jn0.E(scope, null, new SettleLambda(velocity, spec, state, null), 3);
                    return unit;
                }
            case 10:
                {
                    // Kind 10 also takes a Float in arg1 and ignores arg2. tracker.e is the
                    // running total that this branch reads and then updates.
                    ok1 tracker = (ok1) first;
                    jq1 converter = (jq1) second;
                    hq1 holder = (hq1) third;
                    float position = (Float) arg1;
                    // The new position minus tracker.e goes through converter.e and then
                    // converter.i to give a long offset, so each call works only on the movement
                    // not yet added. For example, with tracker.e at 10 and position 25 the call
                    // starts from 15.
                    long offset = converter.i(converter.e(position - tracker.e));
                    jq1 target = holder.a;
                    // The value returned by target.d, called with target.k, the offset and 1, is
                    // mapped back through converter.h and converter.e and added to tracker.e. If
                    // it is less than the difference, the rest shows up again in the next call's
                    // difference.
                    float consumed = converter.e(converter.h(target.d(target.k, offset, 1)));
                    tracker.e += consumed;
                    return unit;
                }
            case 11:
                {
                    // Kind 11 reads the context from third, the connection from first and the view
                    // model from second.
                    Context context = (Context) third;
                    ConnectionState connection = (ConnectionState) first;
                    VpnViewModel viewModel = (VpnViewModel) second;
                    md0 composer = (md0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        xc top = cx.c_2;
                        mf start = e4.q;
                        kn columnPolicy = in.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        id1 locals = composer.l();
                        q01 materialized = kn0.E(composer, modifier);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        pn setPolicy = e4.C;
                        s72.b(setPolicy, composer, columnPolicy);
                        pn setLocals = e4.B;
                        s72.b(setLocals, composer, locals);
                        Integer integer = hashCode;
                        pn setHash = e4.D;
                        s72.b(setHash, composer, integer);
                        s72.a(composer);
                        pn setModifier = e4.A;
                        s72.b(setModifier, composer, materialized);
                        nf centerVertically = e4.p;
                        // The row sits directly inside the column and uses the plain modifier. Its
                        // text column gets weight 1, so the switch at the end keeps its own width.
                        jn1 rowPolicy = in1.a(cx.b, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        id1 rowLocals = composer.l();
                        q01 rowMaterialized = kn0.E(composer, modifier);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        s72.b(setPolicy, composer, rowPolicy);
                        s72.b(setLocals, composer, rowLocals);
                        yg1.q(rowHash, composer, setHash, composer);
                        s72.b(setModifier, composer, rowMaterialized);
                        js0 weight = new js0(1.0F, true);
                        kn innerPolicy = in.a(top, start, composer, 0);
                        int innerHash = Long.hashCode(composer.T);
                        id1 innerLocals = composer.l();
                        q01 innerMaterialized = kn0.E(composer, weight);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        s72.b(setPolicy, composer, innerPolicy);
                        s72.b(setLocals, composer, innerLocals);
                        yg1.q(innerHash, composer, setHash, composer);
                        s72.b(setModifier, composer, innerMaterialized);
                        e40 typographyLocal = h92.a;
                        v42.b("Reconnect automatically", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((f92) composer.j(typographyLocal)).h, composer, 6, 131070);
                        q52 hintStyle = ((f92) composer.j(typographyLocal)).l;
                        e40 colorsLocal = an.a;
                        v42.b("Connect to the last location when the app starts", null, ((ym) composer.j(colorsLocal)).s, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 131066);
                        // Closes the inner text column. The row stays open until the p(true) after
                        // the switch.
                        composer.p(true);
                        boolean autoConnect = connection.autoConnect;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onToggle = composer.K();
                        if (viewModelChanged || onToggle == empty) {
                            // A method reference to setAutoConnect that takes one boolean and is
                            // bound to viewModel. It is rebuilt whenever viewModel changes, so the
                            // switch calls the current view model.
                            onToggle = new MethodReferenceLambda(1, viewModel, VpnViewModel.class, "setAutoConnect", "setAutoConnect(Z)V", 0, (byte) 8);
                            composer.f0(onToggle);
                        }
                        qc0 setAutoConnect = (qc0) onToggle;
                        Object semantics = composer.K();
                        if (semantics == empty) {
                            semantics = new SemanticsLambda((byte) 21);
                            composer.f0(semantics);
                        }
                        // The switch shows connection.autoConnect and reports taps through
                        // setAutoConnect. Its modifier carries the cached semantics lambda, added
                        // with zr1.a and false.
                        zz1.a(autoConnect, setAutoConnect, zr1.a(modifier, false, (qc0) semantics), false, null, composer, 0);
                        // Closes the row node, and an 8-unit spacer then separates it from the
                        // note.
                        composer.p(true);
                        vy.i(composer, su1.b(modifier, 8.0F));
                        q52 noteStyle = ((f92) composer.j(typographyLocal)).l;
                        v42.b("For a connection that survives reboots and blocks traffic while the tunnel is down, turn on \"Always-on VPN\" for Norvale Tunnel in Android's network settings.",
                                null, ((ym) composer.j(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 131066);
                        boolean contextChanged = composer.h(context);
                        Object onClick = composer.K();
                        if (contextChanged || onClick == empty) {
                            // ContextActionLambda with kind 3 is this branch's button action.
                            // Branch 2 builds the same type with kind 5 for its delete action.
                            onClick = new ContextActionLambda(context, (byte) 3);
                            composer.f0(onClick);
                        }
                        e3.h((fc0) onClick, su1.c(modifier, 48.0F, Float.NaN), false, null, null, null,
                                SettingsComponents.autoConnectActionContent, composer, 805306416, 508);
                        // Closes the column opened at the top of branch 11.
                        composer.p(true);
                    } else {
                        composer.Q();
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
                    di2 controller = (di2) first;
                    bq layout = (bq) second;
                    wo content = (wo) third;
                    md0 composer = (md0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Both effects are keyed on controller.e, so li2.K gets the same key for
                        // each. Each effect lambda is rebuilt whenever the controller changes.
                        l5 key = controller.e;
                        boolean controllerChanged = composer.h(controller);
                        Object firstEffect = composer.K();
                        if (controllerChanged || firstEffect == empty) {
                            firstEffect = new ControllerEffectLambda(controller, null, (byte) 0);
                            composer.f0(firstEffect);
                        }
                        li2.K((uc0) firstEffect, composer, key);
                        // The second slot is checked in the same way. The two effect lambdas
                        // differ only in their kind byte, 0 and 1.
                        boolean controllerChangedAgain = composer.h(controller);
                        Object secondEffect = composer.K();
                        if (controllerChangedAgain || secondEffect == empty) {
                            secondEffect = new ControllerEffectLambda(controller, null, (byte) 1);
                            composer.f0(secondEffect);
                        }
                        li2.K((uc0) secondEffect, composer, key);
                        // layout.a draws the content under the same key, with 0 as its flag word,
                        // after both effects have been registered.
                        layout.a(key, content, composer, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
