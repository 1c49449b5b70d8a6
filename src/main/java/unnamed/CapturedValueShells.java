/*
 * These stand for unidentified library internals that the library kinds of CapturedValueLambda
 * read: snapshot observers, the recompose loop, a flow collector, pointer and drag trackers, a
 * saver, a remember tracker, a modifier fold and a rect predicate. They declare only what those
 * lines use. Nothing in the app creates these kinds, and the bodies that would be the library's
 * own code throw, since no public library type offers it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

// One-argument composables whose restart lambdas are CapturedValueLambda's forwarding kinds.
interface ContentRow {
    void draw(int changed, Composer composer);
}

interface ContentSection {
    void draw(int changed, Composer composer);
}

interface ContentGroup {
    void draw(int changed, Composer composer);
}

interface ContentCard {
    void draw(int changed, Composer composer);
}

interface ContentPane {
    void draw(int changed, Composer composer);
}

interface ContentBlock {
    void draw(int changed, Composer composer);
}

// Kind 24: an apply observer that merges changed sets into pendingChanges.
abstract class ApplyObserver {
    public AtomicReference pendingChanges;
    public Executor dispatcher;

    public abstract boolean hasPendingChanges();
}

// The task that kind 24 hands to the observer's dispatcher.
final class TaskLambda implements Runnable {
    public final ApplyObserver observer;
    public final byte kind;

    TaskLambda(ApplyObserver observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("unidentified library task");
    }
}

final class RuntimeErrors {
    static void report(String message) {
        throw new IllegalStateException(message);
    }
}

final class Fail {
    static void raise() {
        throw new KotlinNothingValueException();
    }
}

// Kind 23: an observer that resumes its waiter when a changed set touches a dependency.
abstract class DerivedObserver {
    public Object lock;
    public HashSetLite dependencies;
    public Collection tracked;
    public AwaitingResume pending;
}

interface AwaitingResume {
    void resume(Object value);
}

// An open-addressing set: eight metadata bytes per long, one element per slot.
class HashSetLite {
    public Object[] elements;
    public long[] metadata;

    public void add(Object element) {
        throw new UnsupportedOperationException("unidentified library set");
    }

    public void addItem(Object element) {
        throw new UnsupportedOperationException("unidentified library set");
    }
}

final class CollectionUtils {
    static boolean containsAny(Iterable set, Collection tracked) {
        throw new UnsupportedOperationException("unidentified library helper");
    }
}

// Kinds 21 and 16: the pointer and drag trackers and the offset as a packed long.
abstract class PointerTracker {
    public long lastPosition;
}

abstract class DragTracker {
    public abstract void onDrag(long offset);
}

abstract class OffsetValue {
    public long packed;
}

// Kind 20: the collector whose context each emission is checked against.
abstract class SafeCollector {
    public kotlin.coroutines.CoroutineContext collectContext;
}

abstract class UnsafeAccess {
    public static UnsafeAccess UNSAFE;

    public abstract Object getObjectVolatile(Object owner, long offset);
}

final class JobOffsets {
    public static long PARENT_HANDLE;
}

// Kind 19: the recompose loop that records snapshot invalidations while it is at least Idle.
abstract class RecomposeLoop {
    public Object stateLock;
    public MutableStateFlow state;
    public HashSetLite snapshotInvalidations;

    public abstract Object nextContinuation();
}

enum LoopState {
    ShutDown, Idle
}

abstract class SetWrapper implements Set {
    public HashSetLite backing;
}

interface StateRecordOwner {
    boolean isReadIn(int kind);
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

final class Support {
    /** Kotlin's check that a value is a function of the given arity. */
    static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}

// Kind 15: the context a saver runs in.
abstract class SaveContext {
    public SaveableStateRegistry registry;
}

// Kinds 9, 8 and 7.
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

abstract class TextHolder {
    public String text;
}

// Kind 6: the remember tracker.
abstract class DisposalTracker {
    public HashSetLite pendingEntries;
    public EntryTracker entryTracker;

    public abstract void dispose(Disposable disposable);

    abstract static class EntryTracker {
        public abstract void track(TrackedEntry entry);
    }
}

interface TrackedEntry {
}

interface Disposable {
}

interface Releasable {
    void release();
}

final class ScatterSets {
    public static HashSetLite EMPTY;
}

// Kind 5: a modifier made by a composable factory.
abstract class ComposedModifier implements androidx.compose.ui.Modifier.Element {
    public Function3 factory;
}

// Kind 2: the rect predicate and the bounds it compares.
abstract class RectPredicate {
    public int kind;
}

final class Geometry {
    static Bounds toBounds(android.graphics.RectF rect) {
        throw new UnsupportedOperationException("unidentified library helper");
    }
}

abstract class Bounds {
    public abstract boolean overlaps(Bounds other);

    public abstract boolean contains(Object point);

    public abstract Object center();
}

// Kind 1: the target whose size the launched SuspendingSetter applies, and its scope.
abstract class ScopedSizeRequestTarget implements SizeRequestTarget {
    public abstract CoroutineScope scope();
}
