/*
 * Implements a two-argument callback whose behaviour is chosen at call time by a byte tag, so one
 * class can serve many unrelated call sites. invoke switches on kind, casts captured to the type
 * that branch expects, and casts both arguments the same way; if kind does not match the captured
 * or argument types, the cast throws ClassCastException. The branches fall into a few groups:
 * composable bodies that emit layout nodes through a Composer, and snapshot-change observers that
 * merge or scan changed sets under a lock and then resume waiters. The rest are a
 * coroutine-context checker, a save validator, a modifier fold step, and small gesture and
 * geometry handlers. Instances share no state; each holds only its final kind and captured value.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Recomposer.State;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Two-argument lambda whose body is selected by {@link #kind}; {@link #captured} holds the captured value.
 */
public final class CapturedValueLambda
implements Function2 {
    /**
     * Selects the branch once per invoke. Values 1 to 27 have their own branch, 0 falls through to
     * the code after the switch, and any other value runs the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts it to.
     * The location branch checks for null, so null is usable there.
     */
    public final Object captured;

    /**
     * Stores the pair as given; kind is not checked against captured here, so a wrong pairing only
     * fails later, when invoke casts.
     */
    public CapturedValueLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Behaves like the two-argument constructor: the int argument is ignored, so both constructors
     * produce identical instances.
     */
    public CapturedValueLambda(Object captured, int unused, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Most composable branches return Unit.INSTANCE; the others return a String, Boolean,
     * Integer, pair, list or null, as noted per branch. The shared locals pendingResume, result
     * and index start as null, null and 0, and several branches depend on those starting values,
     * for example by returning result untouched as null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        AwaitingResume pendingResume = null;
        Object result = null;
        int index = 0;
        switch (this.kind) {
            // Runs for any kind outside 0 to 27. It draws the captured RestartableContent with
            // RecomposeScopeImplKt.updateChangedFlags(1) as its flags; the second argument is only cast and
            // null-checked by getClass.
            default: {
                RestartableContent content = (RestartableContent)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                content.draw(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Reads the action title between startReplaceGroup and endReplaceGroup, paired like every
            // other start and end in this method. toString is called on the title directly, so a
            // null title throws.
            case 27: {
                RemoteAction action = (RemoteAction)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                composer.startReplaceGroup(-1376593684);
                String string = action.getTitle().toString();
                composer.endReplaceGroup();
                return string;
            }
            // Follows the same pattern as the title branch, except that String.valueOf turns a
            // null label into the text "null" instead of throwing.
            case 26: {
                TextClassification classification = (TextClassification)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                composer.startReplaceGroup(950061013);
                String string = String.valueOf(classification.getLabel());
                composer.endReplaceGroup();
                return string;
            }
            // Searches the sequence for any of the captured characters, starting at start, and
            // returns a pair of position and length 1. If indexOfAny returns 1, the result is the
            // pair (1, 1); if it returns -1, result stays null and null is returned.
            case 25: {
                char[] chars = (char[])this.captured;
                CharSequence charSequence = (CharSequence)first;
                int start = (Integer)second;
                charSequence.getClass();
                int found = StringsKt.indexOfAny(charSequence, chars, start, false);
                if (found >= 0) {
                    Integer position = found;
                    Integer length = 1;
                    result = new Pair(position, length);
                }
                return result;
            }
            // Adds a changed-set notification to observer.pendingChanges without locking, then
            // schedules processing if the observer reports pending changes.
            case 24: {
                SnapshotStateObserver observer = (SnapshotStateObserver)this.captured;
                Set set = (Set)first;
                Snapshot snapshot = (Snapshot)second;
                AtomicReference pendingChanges = observer.pendingChanges;
                retry: while (true) {
                    Object current = pendingChanges.get();
                    Collection collection;
                    // Merge rule: with nothing pending, the set itself is stored; a pending Set
                    // becomes a two-element list of sets; a pending List gets the new set appended
                    // through plus. Any other stored type is reported, then raised through
                    // Fail.raise.
                    if (current == null) {
                        collection = (Collection)set;
                    } else if (current instanceof Set) {
                        collection = CollectionsKt.listOf(new Set[]{(Set)current, set});
                    } else {
                        if (!(current instanceof List)) {
                            ComposerKt.composeRuntimeError("Unexpected notification");
                            Fail.raise();
                            return result;
                        }
                        collection = CollectionsKt.plus((Collection)current, CollectionsKt.listOf(set));
                    }
                    // compareAndSet is retried while the reference still holds current. Once
                    // another thread has swapped in a different value, control jumps back to
                    // retry, so the merge is recomputed from that value instead of overwriting it.
                    while (!pendingChanges.compareAndSet(current, collection)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // drainChanges is checked only after the merged value is published. The
                    // SendNotificationsTask of kind 10 is handed to the observer's onChangedExecutor rather than run
                    // here.
                    if (observer.drainChanges()) {
                        observer.onChangedExecutor.execute(new SendNotificationsTask(observer, (byte)10));
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
            // Decides under observer.lock whether the changed set touches anything this observer
            // depends on, and if so takes observer.pending. The resume itself happens after the
            // lock is released.
            case 23: {
                DependencyObserver observer = (DependencyObserver)this.captured;
                Set set = (Set)first;
                Snapshot snapshot = (Snapshot)second;
                synchronized (observer.lock) {
                    ScatterSet dependencies = observer.dependencies;
                    // When no dependency set exists yet, the tracked collection is tested against
                    // the changed set instead.
                    if (dependencies == null) {
                        if (CollectionUtils.containsAny((Iterable)set, observer.tracked)) {
                            pendingResume = observer.pending;
                            result = pendingResume;
                        }
                    } else {
                        Object[] elements = dependencies.elements;
                        long[] metadata = dependencies.metadata;
                        // lastGroup is the index of the last metadata word to scan. A metadata
                        // array of length 1 gives -1, and the scan is skipped entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walks the occupied slots of the open-addressing table, eight per metadata word.
                            scan: while (true) {
                                long word = metadata[group];
                                // A word is opened only when this mask test passes. Inside it,
                                // each byte whose value is below 128 marks a slot whose element is
                                // checked.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slots is 8 for every word before lastGroup and 7 for
                                    // lastGroup itself. With group 0 and lastGroup 0, ~0 is -1 and
                                    // -1 >>> 31 is 1, which gives 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // The element index is group * 8 + slot, so group 2, slot
                                        // 3 reads elements[19]. The word is shifted right by 8
                                        // after each slot, so the next slot's byte sits in the low
                                        // bits.
                                        if ((word & 0xffL) < 128L && set.contains(elements[(group << 3) + slot])) {
                                            pendingResume = observer.pending;
                                            result = pendingResume;
                                            // Stops at the first dependency found in the changed
                                            // set; a single match is enough to resume.
                                            break scan;
                                        }
                                        word >>= 8;
                                    }
                                    // A word shorter than 8 slots means lastGroup was just
                                    // scanned, so the scan ends here.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // result is non-null only if a match was found and observer.pending was non-null,
                // so a missing waiter is never dereferenced.
                if (result != null) {
                    pendingResume.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Composes the about section as a column node holding a title, two info rows, a
            // divider and two paragraphs of muted text. shouldExecute gets changed & 1 and whether
            // the low two bits differ from 2: changed 2 passes (0, false) and changed 3 passes (1,
            // true). When it declines, the group is skipped with skipToGroupEnd.
            case 22: {
                AppSettings about = (AppSettings)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                    Function0 constructor = Layouts.nodeFactory;
                    // Every branch that emits a node uses this pattern: startReusableNode, then createNode
                    // when the composer is inserting or useNode otherwise. The setters that follow
                    // apply the measure policy, locals, compound hash and modifier, and endNode
                    // closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Layouts.setMeasurePolicy, composer, columnPolicy);
                    Updater.set(Layouts.setLocals, composer, locals);
                    Integer hash = hashCode;
                    Updater.set(Layouts.setKeyHash, composer, hash);
                    Updater.set(Layouts.setModifier, composer, materialized);
                    CompositionLocal typographyKey = Locals.typography;
                    // The text style is read from LocalTypography through composer.consume at call
                    // time, not passed in.
                    Texts.text("About", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyKey)).getTitleMedium(), composer, 6, 0, 4094);
                    StatusWidgets.StatusRow("Version", "0.2.8 (11)", 0L, composer, 54, 4);
                    StatusWidgets.StatusRow("Service", StringsKt.removePrefix(about.apiUrl, "https://"), 0L, composer, 6, 4);
                    ComposeSupport.divider(Modifiers.padding(base, 0.0f, 8.0f), 0.0f, 0L, composer, 6, 6);
                    TextStyle bodyStyle = ((Typography)composer.consume(typographyKey)).getBodySmall();
                    CompositionLocal colorKey = Locals.colorScheme;
                    // The muted color and body style both come from composition locals, so both
                    // paragraphs follow whatever theme is current.
                    Texts.text("No browsing data is logged: the service keeps your account id, this device's public key and traffic totals, nothing else.", null, Colors.onSurfaceVariant((ColorScheme)composer.consume(colorKey)), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 4090);
                    TextStyle captionStyle = ((Typography)composer.consume(typographyKey)).getLabelSmall();
                    Texts.text("Licences: the tunnel is built on WireGuard\u00ae (Apache 2.0; WireGuard is a registered trademark of Jason A. Donenfeld). Icons from Material Design.", null, Colors.onSurfaceVariant((ColorScheme)composer.consume(colorKey)), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 4090);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Pointer callback that consumes the change and stores the slop's packed long in the
            // overSlop as is.
            case 21: {
                LongRef overSlop = (LongRef)this.captured;
                PointerInputChange change = (PointerInputChange)first;
                Offset slop = (Offset)second;
                change.consume();
                overSlop.element = slop.getPackedValue();
                return Unit.INSTANCE;
            }
            // Folds one coroutine context element against the collector's collect context and
            // returns an updated count. For the job key, the emitting job found by walking the
            // parent chain must be the collected job, or IllegalStateException is thrown. For
            // other keys, a matching element adds 1 and a mismatch sets Integer.MIN_VALUE.
            case 20: {
                SafeCollector collector = (SafeCollector)this.captured;
                int count = (Integer)first;
                Element element = (Element)second;
                Key key = element.getKey();
                Element collected = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job expected = (Job)collected;
                    Job job = (Job)element;
                    // Climbs past scope coroutines to the job that actually emits.
                    while (job != null) {
                        if (job == expected || !(job instanceof ScopeCoroutine)) {
                            result = job;
                            break;
                        }
                        ScopeCoroutine scope = (ScopeCoroutine)job;
                        // Reads the parent handle as a volatile field through the getter that JobSupport
                        // exposes internally. A null handle ends the chain with job set to null.
                        ChildHandle parentHandle = scope.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // result stays null when the chain ends without stopping. So an expected null
                    // job passes, while a non-null expected job fails and throws.
                    if (result != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job key is counted only when a job was collected; when both are null,
                    // count is returned unchanged.
                    if (expected != null) {
                        count++;
                    }
                } else if (element != collected) {
                    // A mismatch resets count to Integer.MIN_VALUE. If that value is fed back in
                    // and incremented later, it stays negative: one more increment gives
                    // -2147483647.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            // Records changed objects as invalidations for the recomposer, but only while its state
            // compares at or above State.Idle. Otherwise the notification is dropped and
            // nothing is resumed.
            case 19: {
                Recomposer recomposer = (Recomposer)this.captured;
                Set set = (Set)first;
                Snapshot snapshot = (Snapshot)second;
                synchronized (recomposer.stateLock) {
                    if (((State)recomposer._state.getValue()).compareTo(State.Idle) >= 0) {
                        MutableScatterSet invalidations = recomposer.snapshotInvalidations;
                        // For a ScatterSetWrapper, its backing open-addressing table is scanned directly;
                        // any other set is iterated normally. Both paths apply the same filter.
                        if (set instanceof ScatterSetWrapper) {
                            ScatterSet backing = ((ScatterSetWrapper)set).getSet$runtime();
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walks the occupied slots of the open-addressing table, eight per metadata word.
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object changedObject = elements[(group << 3) + slot];
                                                // A StateObjectImpl is kept only when isReadIn(1)
                                                // returns true; any other changed object is always
                                                // added.
                                                if (!(changedObject instanceof StateObjectImpl) || ((StateObjectImpl)changedObject).isReadIn(1)) {
                                                    invalidations.add(changedObject);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object changedObject : set) {
                                if (changedObject instanceof StateObjectImpl && !((StateObjectImpl)changedObject).isReadIn(1)) {
                                    continue;
                                }
                                invalidations.add(changedObject);
                            }
                        }
                        // The continuation is taken under stateLock, but it is resumed with
                        // Unit only after the lock is released.
                        result = recomposer.deriveStateLocked();
                    }
                }
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Continuation)result).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            // Draws the captured RestartableContent with RecomposeScopeImplKt.updateChangedFlags(1), like the other
            // content-drawing branches.
            case 18: {
                RestartableContent content = (RestartableContent)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                content.draw(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Under hub.lock, visits every key of the observer map with an ObserverLambda of kind
            // 9, which may collect waiters into toResume.element. Unlike the other observer
            // branches, the collected waiters are resumed before the lock is released.
            case 17: {
                ObserverHub hub = (ObserverHub)this.captured;
                Set set = (Set)first;
                Snapshot snapshot = (Snapshot)second;
                ObjectRef toResume = new ObjectRef();
                synchronized (hub.lock) {
                    MutableScatterMap observers = hub.observers;
                    ObserverLambda visitor = new ObserverLambda(set, hub, toResume, (byte)9);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(visitor, 1);
                    Object[] keys = observers.keys;
                    long[] metadata = observers.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walks the occupied slots of the open-addressing table, eight per metadata word.
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        visitor.accept(keys[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // toResume.element stays null when the visitor collected nothing, and then the
                    // resume loop is skipped. The loop uses the shared index, which starts at 0.
                    List waiting = (List)toResume.element;
                    if (waiting != null) {
                        int size = waiting.size();
                        for (; index < size; index++) {
                            ((ResumeTarget)waiting.get(index)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Drag callback that passes the packed offset to onDrag; the change is cast but,
            // unlike the pointer branch, not consumed.
            case 16: {
                TextDragObserver observer = (TextDragObserver)this.captured;
                PointerInputChange change = (PointerInputChange)first;
                observer.onDrag(((Offset)second).getPackedValue());
                return Unit.INSTANCE;
            }
            // Wraps a saver: it calls the captured saver, then checks each non-null item with the
            // holder's registry. A registry that rejects an item causes IllegalArgumentException
            // naming its index, for example "item at index 2 can't be saved: x" for a rejected
            // third item. A null registry skips every check.
            case 15: {
                Function2 saver = (Function2)this.captured;
                SaveableHolder holder = (SaveableHolder)first;
                List items = (List)saver.invoke(holder, second);
                int size = items.size();
                for (; index < size; index++) {
                    Object item = items.get(index);
                    if (item != null) {
                        SaveableStateRegistry registry = holder.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // A non-empty list is returned as a new ArrayList; an empty one returns null,
                // because result is still null at this point.
                return !items.isEmpty() ? new ArrayList<>(items) : result;
            }
            // Emits one node per captured content lambda, in list order, using VirtualConstructor. Only
            // the compound hash is set on each node before its content is invoked with 0 as its
            // changed value.
            case 14: {
                List contents = (List)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int size = contents.size();
                    for (int position = 0; position < size; position++) {
                        Function2 content = (Function2)contents.get(position);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        Function0 factory = ComposeUiNode.Companion.getVirtualConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Integer hash = hashCode;
                        Updater.set(Layouts.setKeyHash, composer, hash);
                        content.invoke(composer, 0);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws the captured RestartableContent with RecomposeScopeImplKt.updateChangedFlags(1).
            case 13: {
                RestartableContent content = (RestartableContent)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                content.draw(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Composes a location row at least 48 high. It contains a 44-square circular badge
            // with the flag, a weighted column with the name and detail, a "Change" label and a
            // chevron icon. A null location shows a fixed fallback symbol, "Choose a location" and
            // "Nearest available".
            case 12: {
                Node location = (Node)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier rowModifier = Sizing.heightIn(base, 48.0f, Float.NaN);
                    Vertical alignment = Layouts.centerVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.rowStart, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 constructor = Layouts.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = Layouts.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = Layouts.setLocals;
                    Updater.set(setLocals, composer, locals);
                    Integer hash = hashCode;
                    Function2 setCompoundHash = Layouts.setKeyHash;
                    Updater.set(setCompoundHash, composer, hash);
                    Function2 setModifier = Layouts.setModifier;
                    Updater.set(setModifier, composer, rowMaterialized);
                    // The badge modifier is built inside out: size first, then clip to
                    // Shapes.CIRCLE, then the chip background color on top.
                    Modifier badgeModifier = Backgrounds.background(ClipKt.clip(Sizing.size(base, 44.0f), Shapes.CIRCLE), Theme.colors(composer).chipBackground, Layouts.RECT_SHAPE);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Layouts.center, false);
                    int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, badgeLocals);
                    Updater.set(badgeHash, composer, setCompoundHash, composer);
                    Updater.set(setModifier, composer, badgeMaterialized);
                    String flag = location != null ? location.flag() : "\ud83c\udf10";
                    TextStyle flagStyle = Theme.typography(composer).headline;
                    // The semantics lambda is created only once per slot. A slot still holding
                    // Slots.EMPTY gets a new SemanticsLambda of kind 27, which later recompositions
                    // read back instead of allocating again.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Slots.EMPTY) {
                        remembered = new SemanticsLambda((byte)27);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 semantics = (Function1)remembered;
                    Texts.text(flag, SemanticsModifierKt.semantics(base, false, semantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, flagStyle, composer, 0, 0, 4092);
                    composer.endNode();
                    Spacers.spacer(composer, Sizing.width(14.0f));
                    // LayoutWeightElement(1.0f, true) makes the text column take the row's remaining
                    // width, between the spacer and the label.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.columnTop, Layouts.startAligned, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    Updater.set(columnHash, composer, setCompoundHash, composer);
                    Updater.set(setModifier, composer, columnMaterialized);
                    Texts.text(location != null ? location.displayName() : "Choose a location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).title, composer, 0, 0, 4094);
                    String detail;
                    // detail falls back to "Nearest available" when either the location or its
                    // detail is null. The assignment inside the condition reads the field only
                    // once.
                    if (location == null || (detail = location.detail) == null) {
                        detail = "Nearest available";
                    }
                    TextStyle bodyStyle = Theme.typography(composer).body;
                    Texts.text(detail, null, Theme.colors(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 4090);
                    composer.endNode();
                    TextStyle labelStyle = Theme.typography(composer).label;
                    Texts.text("Change", null, Theme.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 4090);
                    ImageVector chevron = Shared.chevronRight;
                    // The chevron vector is built on first use and cached in Shared.chevronRight
                    // for all later calls. Its path is a move, absolute and relative lines, and a
                    // close, drawn on a 24 by 24 viewport.
                    if (chevron == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        Brush brush = VectorBuilder.solidColor(0xFF00000000000000L);
                        ArrayList path = new ArrayList<>(32);
                        path.add(new MoveTo(10.0f, 6.0f));
                        path.add(new LineTo(8.59f, 7.41f));
                        path.add(new LineTo(13.17f, 12.0f));
                        path.add(new RelativeLineTo(-4.58f, 4.59f));
                        path.add(new LineTo(10.0f, 18.0f));
                        path.add(new RelativeLineTo(6.0f, -6.0f));
                        path.add(Close.INSTANCE);
                        VectorBuilder.addPath(builder, path, brush);
                        chevron = builder.build();
                        Shared.chevronRight = chevron;
                    }
                    Icons.icon(chevron, null, null, Theme.colors(composer).primary, composer, 48, 4);
                    // Closes the row node opened first; the badge and column nodes were closed
                    // earlier, so starts and ends stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    throw new NullPointerException();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                // Draws the captured RestartableContent with RecomposeScopeImplKt.updateChangedFlags(1).
                RestartableContent content = (RestartableContent)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                content.draw(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Shows the captured dialog through Dialogs.show, passing RecomposeScopeImplKt.updateChangedFlags(1) as the
            // flags.
            case 9: {
                DialogModel dialog = (DialogModel)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                Dialogs.show(dialog, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Returns item.label read between startReplaceGroup and endReplaceGroup; a null label is
            // returned as null.
            case 8: {
                TextContextMenuItem item = (TextContextMenuItem)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                composer.startReplaceGroup(666084174);
                String label = item.getLabel();
                composer.endReplaceGroup();
                return label;
            }
            case 7: {
                // Shows the captured screen through UiKit.showScreen with RecomposeScopeImplKt.updateChangedFlags(1).
                ScreenModel screen = (ScreenModel)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                UiKit.showScreen(screen, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // The integer argument is only null-checked. The object can be tracked, disposed and
            // released in that order, because the three instanceof checks are independent.
            case 6: {
                RememberEventDispatcher dispatcher = (RememberEventDispatcher)this.captured;
                ((Integer)first).getClass();
                if (second instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback)second;
                    MutableScatterSet releasing = dispatcher.releasing;
                    // The releasing callback set is created on the first released callback and stored on
                    // the dispatcher, so later calls add to the same set.
                    if (releasing == null) {
                        MutableScatterSet empty = ScatterSets.EMPTY;
                        releasing = new MutableScatterSet();
                        dispatcher.releasing = releasing;
                    }
                    releasing.plusAssign(callback);
                    dispatcher.leaving.add(callback);
                }
                if (second instanceof RememberObserverHolder) {
                    dispatcher.forgetting((RememberObserverHolder)second);
                }
                if (second instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl)second).release();
                }
                return Unit.INSTANCE;
            }
            // Modifier fold step that chains element after accumulated. A ComposedModifier is
            // first expanded: its three-argument factory is invoked with Modifier.Companion,
            // the composer and 0, and the output goes through materializeModifier.
            case 5: {
                Composer composer = (Composer)this.captured;
                Modifier accumulated = (Modifier)first;
                Modifier element = (Modifier.Element)second;
                // Composed modifiers are expanded before being chained.
                if (element instanceof ComposedModifier) {
                    Function3 factory = ((ComposedModifier)element).factory;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    element = ComposedModifierKt.materializeModifier(composer, (Modifier)factory.invoke(Modifier.Companion, composer, 0));
                }
                return accumulated.then(element);
            }
            case 4: {
                // Draws the captured RestartableContent with RecomposeScopeImplKt.updateChangedFlags(1).
                RestartableContent content = (RestartableContent)this.captured;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                content.draw(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Draws the captured icon at size 11, tinted with the color scheme's primary color. It
            // is skipped entirely when shouldExecute declines.
            case 3: {
                ImageVector icon = (ImageVector)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long tint = Colors.primary((ColorScheme)composer.consume(Locals.colorScheme));
                    Icons.icon(icon, null, Sizing.size(Modifier.Companion, 11.0f), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Compares two RectF values after converting both to ComposeRect. Strategy kind 9 tests
            // for overlap; any other kind tests whether the first rect's center lies in the
            // second, so a first rect (0,0,2,2) with center (1,1) matches a second rect (0,0,4,4).
            case 2: {
                TextInclusionStrategy strategy = (TextInclusionStrategy)this.captured;
                RectF firstRect = (RectF)first;
                RectF secondRect = (RectF)second;
                ComposeRect firstBounds = RectHelper.toComposeRect(firstRect);
                ComposeRect secondBounds = RectHelper.toComposeRect(secondRect);
                boolean matches;
                switch (strategy.kind) {
                    case 9: {
                        matches = firstBounds.overlaps(secondBounds);
                        break;
                    }
                    default: {
                        matches = secondBounds.contains(firstBounds.center());
                        break;
                    }
                }
                return matches;
            }
            // Launches a coroutine in the node's scope that runs ScrollByBlock with the two
            // floats, then returns TRUE at once without waiting for it.
            case 1: {
                ScrollableNode node = (ScrollableNode)this.captured;
                float x = (Float)first;
                float y = (Float)second;
                Shared.launch(node.getCoroutineScope(), null, new ScrollByBlock(node, x, y, null), 3);
                return Boolean.TRUE;
            }
            // Kind 0 has an empty case, so it leaves the switch and runs the AbstractComposeView code
            // below.
            case 0: 
        }
        // Draws the captured AbstractComposeView with 0 as its flags, unlike the other content branches,
        // which pass RecomposeScopeImplKt.updateChangedFlags(1). It draws only when shouldExecute accepts.
        AbstractComposeView view = (AbstractComposeView)this.captured;
        Composer composer = (Composer)first;
        int changed = (Integer)second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            view.Content(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
