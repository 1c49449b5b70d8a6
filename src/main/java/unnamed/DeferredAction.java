/*
 * Runs one of several small deferred actions, chosen by the kind byte, on a target with an
 * argument. Kinds 5 through 8 remove an entry from a collection held by the target. Any other
 * value of kind not listed falls through to the reference-counted teardown of a view's listeners.
 */
package unnamed;

import android.view.View;

import java.util.List;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.DeferredAnimation;
import androidx.compose.animation.core.Transition.DeferredAnimation.DeferredAnimationData;
import androidx.compose.animation.core.Transition.TransitionAnimationState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements DisposableEffectResult {
    /**
     * 0 to 8 select the numbered cases; every other value runs the default branch.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SettlingState) target).listeners.set.remove((StateListener) argument);
                break;
            case 1: {
                EntryOwner owner = (EntryOwner) target;
                OwnedEntry entry = (OwnedEntry) argument;
                owner.entries.remove(entry);
                break;
            }
            case 2:
                ((ValueSetOwner) target).values.remove(argument);
                break;
            case 3:
                // Passes each SettlingState in the target's current list to the argument's receiver().accept, in list
                // order.
                for (SettlingState item : (List<SettlingState>) ((State) target).getValue()) {
                    ((ReceiverSource) argument).receiver().accept(item);
                }
                break;
            case 4: {
                MutableState stateHolder = (MutableState) target;
                PressInteraction.Press currentState = (PressInteraction.Press) stateHolder.getValue();
                // Does nothing when the state is already null. Otherwise it wraps the state in
                // PressInteraction.Cancel, passes it to the action if there is one, and clears the state, so a second
                // run is a no-op.
                if (currentState != null) {
                    PressInteraction.Cancel callback = new PressInteraction.Cancel(currentState);
                    MutableInteractionSource action = (MutableInteractionSource) argument;
                    if (action != null) {
                        action.tryEmit(callback);
                    }
                    stateHolder.setValue(null);
                    break;
                }
                break;
            }
            case 5:
                ((CallbackRegistry) target).callbacks.remove((Function1) argument);
                break;
            case 6: {
                Transition transition = (Transition) target;
                Transition childTransition = (Transition) argument;
                transition.removeTransition$animation_core(childTransition);
                break;
            }
            case 7: {
                Transition transition = (Transition) target;
                DeferredAnimation deferredAnimation = (DeferredAnimation) argument;
                DeferredAnimationData currentData = deferredAnimation.getData$animation_core();
                // When the deferred animation has no data yet, nothing is removed.
                if (currentData != null) {
                    TransitionAnimationState animation = currentData.getAnimation();
                    transition.removeAnimation$animation_core(animation);
                    break;
                }
                break;
            }
            case 8: {
                Transition transition = (Transition) target;
                TransitionAnimationState animation = (TransitionAnimationState) argument;
                transition.removeAnimation$animation_core(animation);
                break;
            }
            default: {
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) target;
                View decorView = (View) argument;
                // Reference count of active users. Cleanup runs only when the count reaches
                // exactly zero. Example: userCount = 2 drops to 1 and returns; the next call drops it to 0
                // and detaches the listeners.
                int activeCount = insetsHolder.userCount - 1;
                insetsHolder.userCount = activeCount;
                if (activeCount != 0) {
                    return;
                }
                ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
                ViewCompat.setWindowInsetsAnimationCallback(decorView, null);
                // insetsHolder.attachListener is removed last, after the insets listener and animation callback
                // on the view are cleared.
                decorView.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                break;
            }
        }
    }
}
