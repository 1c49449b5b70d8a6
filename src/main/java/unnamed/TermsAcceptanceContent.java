/*
 * A composable body with two kinds, chosen by the constructor used. Kind 0 draws a terms screen: a
 * column with a title and notice text, a row of two link buttons, a toggleable row with a checkbox
 * and agreement text, a primary button, and an optional "Start over" button. Kind 1 forwards its
 * stored fields to m00.d. Although the parameters of f are named context and composer, the casts
 * show they carry the composer and the changed-flags Integer.
 */
package unnamed;

import android.content.Context;

public final class TermsAcceptanceContent implements uc0 {

    /**
     * 0 from the first constructor, 1 from the second. The shared fields are typed Object because
     * each kind stores different types in them.
     */
    public final byte kind;
    public final boolean readOnly;
    public final Object agreed;
    public final Object title;
    public final fc0 onContinue;
    public final Object onStartOver;
    public final Object context;

    public TermsAcceptanceContent(boolean readOnly, a31 agreed, String title, fc0 onContinue, fc0 onStartOver, Context context) {
        this.kind = 0;
        this.readOnly = readOnly;
        this.agreed = agreed;
        this.title = title;
        this.onContinue = onContinue;
        this.onStartOver = onStartOver;
        this.context = context;
    }

    /**
     * Kind 1 constructor; its fields are later cast back and passed to m00.d.
     */
    public TermsAcceptanceContent(int frameSize, wo context, fc0 onContinue, ji0 title, q01 agreed, qt1 onStartOver, boolean readOnly) {
        this.kind = 1;
        this.onContinue = onContinue;
        this.agreed = agreed;
        this.readOnly = readOnly;
        this.title = title;
        this.onStartOver = onStartOver;
        this.context = context;
    }

    @Override
    public final Object f(Object context, Object composer) {
        byte kind = this.kind;
        qa2 unit = qa2.a;
        Object context2 = this.context;
        Object onStartOver = this.onStartOver;
        Object title = this.title;
        Object agreed = this.agreed;
        switch (kind) {
            case 0:
                a31 agreed2 = (a31) agreed;
                String title2 = (String) title;
                fc0 onStartOver2 = (fc0) onStartOver;
                Context context3 = (Context) context2;
                md0 composer2 = (md0) context;
                int changedFlags = (Integer) composer;
                // N gets the lowest bit of the flags and whether bits 0–1 differ from 2. When it
                // returns false, Q skips the group and nothing is drawn. Example: flags 3 give
                // N(1, true).
                if (composer2.N(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Each layout node follows the same order. First gather the measure policy,
                    // key hash, local map and materialized modifier. Then call Y. Then create the
                    // node with k(nodeFactory) while inserting, or reuse it with i0. Finally set
                    // the properties through s72.b. Every node opened this way is closed by
                    // p(true).
                    kn columnPolicy = in.a(cx.c_2, e4.q, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    id1 currentCompositionLocalMap = composer2.l();
                    n01 empty = n01.a;
                    q01 materializeModifier2 = kn0.E(composer2, empty);
                    composer2.Y();
                    boolean inserting = composer2.S;
                    uq nodeFactory = tr0.T;
                    if (inserting) {
                        composer2.k(nodeFactory);

                    } else {
                        composer2.i0();
                    }
                    pn setMeasurePolicy = e4.C;
                    s72.b(setMeasurePolicy, composer2, columnPolicy);
                    pn setLocalMap = e4.B;
                    s72.b(setLocalMap, composer2, currentCompositionLocalMap);
                    Integer keyHash = compositeKeyHash;
                    pn setKeyHash = e4.D;
                    s72.b(setKeyHash, composer2, keyHash);
                    s72.a(composer2);
                    pn setModifier = e4.A;
                    s72.b(setModifier, composer2, materializeModifier2);
                    e40 typographyLocal = h92.a;
                    // The title uses the h style of the current typography.
                    v42.b("Terms of Service", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((f92) composer2.j(typographyLocal)).h, composer2, 6, 131070);
                    vy.i(composer2, su1.b(empty, 6.0f));

                    q52 privacyAndTermsTextStyle = ((f92) composer2.j(typographyLocal)).l;
                    v42.b("By continuing you agree to the Terms of Service and Privacy Policy, including the limitation of liability, arbitration and fair-use rules.",
                            null, ((ym) composer2.j(an.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            privacyAndTermsTextStyle, composer2, 6, 131066);
                    vy.i(composer2, su1.b(empty, 8.0f));

                    f80 fillMaxWidth = su1.a;
                    // The link row spaces its children 8.0f apart and uses the AlignmentLambdas of
                    // kind 1.
                    jn1 linkRowPolicy = in1.a(new zc(8.0f, new AlignmentLambdas((byte) 1)), e4.o, composer2, 6);

                    int linkRowKeyHash = Long.hashCode(composer2.T);
                    id1 linkRowLocalMap = composer2.l();
                    q01 materializeModifier3 = kn0.E(composer2, fillMaxWidth);
                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(nodeFactory);

                    } else {
                        composer2.i0();
                    }

                    s72.b(setMeasurePolicy, composer2, linkRowPolicy);
                    s72.b(setLocalMap, composer2, linkRowLocalMap);
                    yg1.q(linkRowKeyHash, composer2, setKeyHash, composer2);

                    s72.b(setModifier, composer2, materializeModifier3);

                    // The click factory is rebuilt when the Context changes or the slot is still
                    // empty (dq.a), so the link always uses the current Context. The semantics
                    // lambda is created only once.
                    boolean contextChanged = composer2.h(context3);
                    Object factory = composer2.K();
                    qj emptySlot = dq.a;
                    if (contextChanged || factory == emptySlot) {
                        factory = new ContextLambdas(context3, (byte) 12);
                        composer2.f0(factory);
                    }
                    fc0 function = (fc0) factory;
                    // Each link gets su1.c with 48.0f and NaN, plus a semantics lambda through
                    // zr1.a.
                    q01 linkModifier = su1.c(empty, 48.0f, Float.NaN);

                    Object rememberedValue = composer2.K();
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new SemanticsLambdas((byte) 1);
                        composer2.f0(rememberedValue);
                    }
                    e3.h(function, zr1.a(linkModifier, false, (qc0) rememberedValue), false, null, null, null,
                            TermsSingletons.termsLinkLabel, composer2, 805306368, 508);
                    contextChanged = composer2.h(context3);
                    factory = composer2.K();
                    if (contextChanged || factory == emptySlot) {
                        factory = new ContextLambdas(context3, (byte) 13);
                        composer2.f0(factory);
                    }
                    fc0 function2 = (fc0) factory;
                    q01 linkModifier2 = su1.c(empty, 48.0f, Float.NaN);
                    Object rememberedValue2 = composer2.K();
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new SemanticsLambdas((byte) 2);
                        composer2.f0(rememberedValue2);
                    }
                    e3.h(function2, zr1.a(linkModifier2, false, (qc0) rememberedValue2), false, null, null, null,
                            TermsSingletons.privacyLinkLabel, composer2, 805306368, 508);
                    // Closes the link row opened above.
                    composer2.p(true);
                    q01 checkboxRowModifier = su1.c(fillMaxWidth, 48.0f, Float.NaN);

                    boolean checked = (Boolean) agreed2.getValue();
                    // The checkbox row is enabled only when not read-only. The same flag is passed
                    // to the "Start over" button.
                    boolean enabled = readOnly ? false : true;

                    xm1 role = new xm1(1);
                    // The toggle lambda is rebuilt whenever the agreed state object changes, so it
                    // always flips the current state.
                    boolean agreedChanged = composer2.f(agreed2);
                    Object toggle = composer2.K();
                    if (agreedChanged || toggle == emptySlot) {
                        toggle = new StateLambdas(agreed2, (byte) 10);
                        composer2.f0(toggle);
                    }
                    qc0 onToggle = (qc0) toggle;

                    // The whole row carries the toggle through n62, with the current checked
                    // value, enabled flag and role xm1(1). e3.A then adds 4.0f as its third
                    // argument.
                    q01 toggleModifier = e3.A(checkboxRowModifier.d(new n62(checked, null, true, enabled, role, onToggle)), 0.0f, 4.0f, 1);

                    nf verticalAlignment = e4.p;
                    jn1 checkboxRowPolicy = in1.a(cx.b, verticalAlignment, composer2, 48);

                    int checkboxRowKeyHash = Long.hashCode(composer2.T);
                    id1 checkboxRowLocalMap = composer2.l();
                    q01 materializeModifier4 = kn0.E(composer2, toggleModifier);

                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(nodeFactory);

                    } else {
                        composer2.i0();
                    }

                    s72.b(setMeasurePolicy, composer2, checkboxRowPolicy);

                    s72.b(setLocalMap, composer2, checkboxRowLocalMap);

                    yg1.q(checkboxRowKeyHash, composer2, setKeyHash, composer2);

                    s72.b(setModifier, composer2, materializeModifier4);

                    // The checkbox is drawn from the same agreed value the row toggles.
                    cx.b((Boolean) agreed2.getValue(), null, enabled, null, composer2, 48);

                    vy.i(composer2, su1.i(12.0f));

                    v42.b("I agree to the Terms of Service and Privacy Policy", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((f92) composer2.j(typographyLocal)).k, composer2, 6, 131070);

                    // Closes the checkbox row.
                    composer2.p(true);
                    vy.i(composer2, su1.b(empty, 12.0f));
                    // The continue button gets the title, the current agreement value and
                    // readOnly, and calls onContinue.
                    AppButtons.primaryButton(title2, null, (Boolean) agreed2.getValue(), readOnly, onContinue, composer2, 0, 2);

                    // Each branch opens a group with its own key (1707064363 or 1707202747) and
                    // closes it with p(false). The button's appearing or disappearing then keeps
                    // the group structure apart.
                    if (onStartOver2 != null) {
                        composer2.V(1707064363);
                        vy.i(composer2, su1.b(empty, 8.0f));

                        AppButtons.secondaryButton("Start over", null, enabled, onStartOver2, composer2, 6, 2);
                        composer2.p(false);
                    } else {
                        composer2.V(1707202747);
                        composer2.p(false);
                    }

                    // Closes the outer column.
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return unit;
            default:
                break;
        }

        // Kind 1: the fields are cast back to their constructor types. The fixed value 1572865
        // goes through q10.W, and the result is passed on to m00.d.
        q01 agreed3 = (q01) agreed;
        ji0 title3 = (ji0) title;
        qt1 onStartOver3 = (qt1) onStartOver;
        wo context4 = (wo) context2;
        md0 composer3 = (md0) context;
        int intValue = 1572865;

        m00.d(q10.W(intValue), context4, onContinue, composer3, title3, agreed3, onStartOver3, readOnly);
        return unit;
    }
}
