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

// Library state with listeners (listeners.set) that DeferredAction kind 0 removes one from;
// SettingsScreenLambda kind 8 composes it and kind 9 settles it after a fling.
abstract class SettlingState {
    public Listeners listeners;

    abstract static class Listeners {
        public ListenerSet set;
    }

    abstract static class ListenerSet {
        public abstract void remove(StateListener listener);
    }
}

interface StateListener {
}

// Owner of entries that DeferredAction kind 1 removes one from.
abstract class EntryOwner {
    public Entries entries;

    abstract static class Entries {
        public abstract void remove(OwnedEntry entry);
    }
}

interface OwnedEntry {
}

// Owner of a set that DeferredAction kind 2 removes a value from.
abstract class ValueSetOwner {
    public Values values;

    abstract static class Values {
        public abstract void remove(Object value);
    }
}

// Hands each SettlingState of a list to its receiver() in DeferredAction kind 3.
abstract class ReceiverSource {
    public abstract Receiver receiver();

    abstract static class Receiver {
        public abstract void accept(SettlingState item);
    }
}

interface TargetKey {
}

interface TargetStyle {
}

interface StateConfig {
}

interface SettleSpec {
}

// The composable whose restart lambda is SettingsScreenLambda kind 5.
final class TargetContent {
    static void compose(TargetKey target, TargetStyle style, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

// The appearance of the composable whose restart lambda is SettingsScreenLambda kind 6.
final class SectionAppearance {
    static void styledSection(Modifier modifier, SectionAppearance appearance, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

// The composable whose restart lambda is SettingsScreenLambda kind 8.
final class StateContent {
    static void compose(SettlingState state, StateConfig config, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

// The scroll scope of SettingsScreenLambda kind 10; logic is the scroll logic it scrolls through.
abstract class ScrollingLogicScope {
    public ScrollingLogic logic;
}

// The controller of the default branch of SettingsScreenLambda.
abstract class KeyedController {
    public TargetKey key;
}

// The content that the default branch of SettingsScreenLambda shows under the controller's key.
abstract class KeyedContent {
    public abstract void compose(TargetKey key, Function2 content, Composer composer, int changed);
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
    public final SettleSpec spec;
    public final SettlingState state;

    SettleLambda(float velocity, SettleSpec spec, SettlingState state, Object completion) {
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
    public final KeyedController controller;
    public final byte kind;

    ControllerEffectLambda(KeyedController controller, Object completion, byte kind) {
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
