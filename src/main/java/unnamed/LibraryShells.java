/*
 * These stand for unidentified library internals of merged lambdas: the types, fields and calls
 * that the library kinds of SettingsScreenLambda, DeferredAction and DispatchFunction read. They
 * declare only what those lines use. Nothing in the app creates these kinds, and the bodies that
 * would be the library's own code throw, since no public library type offers it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Library state with listeners (l.j) that DeferredAction kind 0 removes one from.
abstract class p31 {
    public Listeners l;

    abstract static class Listeners {
        public ListenerSet j;
    }

    abstract static class ListenerSet {
        public abstract void f(i00 listener);
    }
}

interface i00 {
}

// Owner of entries that DeferredAction kind 1 removes one from.
abstract class kk0 {
    public Entries a;

    abstract static class Entries {
        public abstract void j(ik0 entry);
    }
}

interface ik0 {
}

// Owner of a set that DeferredAction kind 2 removes a value from.
abstract class gu0 {
    public Values g;

    abstract static class Values {
        public abstract void k(Object value);
    }
}

// Hands each p31 of a list to its b() in DeferredAction kind 3.
abstract class kp {
    public abstract Receiver b();

    abstract static class Receiver {
        public abstract void c(p31 item);
    }
}

interface l5 {
}

interface fa {
}

interface yn1 {
}

interface uq1 {
}

// The composable whose restart lambda is SettingsScreenLambda kind 5.
final class wq {
    static void a(l5 target, fa style, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

// The appearance of the composable whose restart lambda is SettingsScreenLambda kind 6.
final class z32 {
    static void styledSection(Modifier modifier, z32 appearance, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

// The composable whose restart lambda is SettingsScreenLambda kind 8.
final class q10 {
    static void c(p31 state, yn1 config, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

// The running drag total of SettingsScreenLambda kind 10.
abstract class ok1 {
    public float e;
}

// The drag converter and target of SettingsScreenLambda kind 10.
abstract class jq1 {
    public Object k;

    public abstract float e(float value);

    public abstract long i(float value);

    public abstract float h(long offset);

    public abstract long d(Object scope, long offset, int source);
}

abstract class hq1 {
    public jq1 a;
}

// The controller of the default branch of SettingsScreenLambda; e is its key.
abstract class di2 {
    public l5 e;
}

abstract class bq {
    public abstract void a(l5 key, Function2 content, Composer composer, int changed);
}

// Stores the size that onSizeChanged reports into the state (SettingsScreenLambda kind 4).
final class StateUpdateLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    StateUpdateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        this.state.setValue(size);
        return Unit.INSTANCE;
    }
}

// The settle-on-fling block that SettingsScreenLambda kind 9 launches.
final class SettleLambda implements Function2 {
    public final float velocity;
    public final uq1 spec;
    public final p31 state;

    SettleLambda(float velocity, uq1 spec, p31 state, Object completion) {
        this.velocity = velocity;
        this.spec = spec;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("unidentified library effect");
    }
}

// The two effects of the default branch of SettingsScreenLambda, kinds 0 and 1.
final class ControllerEffectLambda implements Function2 {
    public final di2 controller;
    public final byte kind;

    ControllerEffectLambda(di2 controller, Object completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("unidentified library effect");
    }
}

// The composable whose restart lambda is DispatchFunction case 0.
final class Emitter {
    static void emit(Spec spec, List items, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

interface Spec {
}

// The composable content that the default branch of DispatchFunction restarts.
interface Effect {
    void run(Object argument, Composer composer, int changed);
}
