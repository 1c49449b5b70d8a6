/*
 * These stand for library internals that the library kinds of CapturedValueLambda read and Java
 * cannot reach (private, package-private or mangled members): SnapshotStateObserver, the Recomposer,
 * StateObjectImpl, two unidentified snapshot observers, a TextDragObserver, a SaveableHolder, the
 * RememberEventDispatcher, ComposedModifier and a TextInclusionStrategy. They declare only what
 * those lines use. Nothing in the app creates these kinds, and the bodies that would be the
 * library's own code throw, since no public library type offers it.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

// The composable that the restart kinds (default, 18, 13, 10 and 4) draw again: most likely the
// Content of ComposeView, PopupLayout, DialogLayout or a material3 dialog layout, all of them
// AbstractComposeView subclasses, but which kind is which is not known.
interface RestartableContent {
    void draw(int changed, Composer composer);
}

// Kind 24: Compose's SnapshotStateObserver, whose apply observer merges changed sets into
// pendingChanges; the real class keeps these members private.
abstract class SnapshotStateObserver {
    public AtomicReference pendingChanges;
    public Executor onChangedExecutor;

    public abstract boolean drainChanges();
}

// The sendNotifications task that kind 24 hands to the observer's onChangedExecutor.
final class SendNotificationsTask implements Runnable {
    public final SnapshotStateObserver observer;
    public final byte kind;

    SendNotificationsTask(SnapshotStateObserver observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("unidentified library task");
    }
}

// What Kotlin throws after a call that returns Nothing, here composeRuntimeError.
final class Fail {
    static void raise() {
        throw new KotlinNothingValueException();
    }
}

// Kind 23: an observer that resumes its waiter when a changed set touches a dependency.
abstract class DependencyObserver {
    public Object lock;
    public ScatterSet dependencies;
    public Collection tracked;
    public AwaitingResume pending;
}

interface AwaitingResume {
    void resume(Object value);
}

final class CollectionUtils {
    static boolean containsAny(Iterable set, Collection tracked) {
        throw new UnsupportedOperationException("unidentified library helper");
    }
}

// Kind 16: foundation's TextDragObserver; its onDrag takes the offset as a packed long.
interface TextDragObserver {
    void onDrag(long offset);
}

// Kind 19: Compose's Recomposer, which records snapshot invalidations while its state is at
// least Recomposer.State.Idle; the real class keeps these members private.
abstract class Recomposer {
    public Object stateLock;
    public MutableStateFlow _state;
    public MutableScatterSet snapshotInvalidations;

    public abstract Object deriveStateLocked();
}

// Compose's StateObjectImpl; readerKind 1 is ReaderKind.Composition.
interface StateObjectImpl {
    boolean isReadIn(int readerKind);
}

// Kind 17: the observer map and its visitor.
abstract class ObserverHub {
    public Object lock;
    public androidx.collection.MutableScatterMap observers;
}

final class ObserverLambda {
    ObserverLambda(Set set, ObserverHub hub, ObjectRef toResume, byte kind) {
    }

    public void accept(Object key) {
        throw new UnsupportedOperationException("unidentified library visitor");
    }
}

interface ResumeTarget {
    void resume(Object value);
}

// Kind 15: the SaveableHolder a saver runs in, as its SaverScope.
abstract class SaveableHolder {
    public SaveableStateRegistry registry;
}

// Kinds 9 and 7: unidentified one-parameter composables that those kinds draw again.
interface DialogModel {
}

final class Dialogs {
    static void show(DialogModel dialog, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

interface ScreenModel {
}

final class UiKit {
    static void showScreen(ScreenModel screen, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified library composable");
    }
}

// Kind 6: Compose's RememberEventDispatcher, with its releasing set and leaving list.
abstract class RememberEventDispatcher {
    public MutableScatterSet releasing;
    public MutableVector leaving;

    public abstract void forgetting(RememberObserverHolder holder);
}

// The empty set that kind 6 reads, unused, before it creates the releasing set.
final class ScatterSets {
    public static MutableScatterSet EMPTY;
}

// Kind 5: Compose's package-private ComposedModifier, made by a composable factory.
abstract class ComposedModifier implements androidx.compose.ui.Modifier.Element {
    public Function3 factory;
}

// Kind 2: the text inclusion strategy (kind 9 is AnyOverlap, any other ContainsCenter) and
// Compose's geometry Rect that it compares.
abstract class TextInclusionStrategy {
    public int kind;
}

final class RectHelper {
    static ComposeRect toComposeRect(android.graphics.RectF rect) {
        throw new UnsupportedOperationException("unidentified library helper");
    }
}

abstract class ComposeRect {
    public abstract boolean overlaps(ComposeRect other);

    public abstract boolean contains(Object point);

    public abstract Object center();
}

// Kind 1: the scrollable node that the launched ScrollByBlock scrolls, and its coroutine scope.
abstract class ScrollableNode implements ScrollByTarget {
    public abstract CoroutineScope getCoroutineScope();
}
