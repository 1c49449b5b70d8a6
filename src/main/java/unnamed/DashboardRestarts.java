/*
 * The restart objects of DashboardScreenKt's composables: each calls its composable again with the
 * arguments and flags of the first call, as the composer asks when the scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kind 0: SubscriptionCard, 1: StatusCard, 2: AccountCard.
final class UiStateRestart implements Function2 {
    /**
     * The state argument of the first call, passed again unchanged on every restart.
     */
    final UiState state;
    /**
     * The changed flags the composable got on its first call; each restart ORs in bit 0 before
     * reusing them.
     */
    final int changed;
    /**
     * Chooses the composable; 0 and 1 as listed above, and any other value falls through to
     * AccountCard.
     */
    final byte kind;

    UiStateRestart(UiState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is the force bit, so OR-ing it in makes the composable run rather than skip, and
        // the result then goes through updateChangedFlags. For example, changed 0b0110 becomes
        // 0b0111 first. The force argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            DashboardScreenKt.SubscriptionCard(state, (Composer) composer, flags);
        } else if (kind == 1) {
            DashboardScreenKt.StatusCard(state, (Composer) composer, flags);
        } else {
            DashboardScreenKt.AccountCard(state, (Composer) composer, flags);
        }
        // Function2 is used raw, so invoke must return an Object, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}

// Kind 0: DevicesCard, 1 and 2: NodesCard.
final class UiStateActionsRestart implements Function2 {
    /**
     * Captured together with actions so that the restart repeats both arguments of the first call.
     */
    final UiState state;
    final DashboardActions actions;
    final int changed;
    final byte kind;

    UiStateActionsRestart(UiState state, DashboardActions actions, int changed, byte kind) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Same flag handling as UiStateRestart: set the force bit, then pass the flags through
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 0 is tested, so every other value, 1 and 2 among them, restarts NodesCard.
        if (kind == 0) {
            DashboardScreenKt.DevicesCard(state, actions, (Composer) composer, flags);
        } else {
            DashboardScreenKt.NodesCard(state, actions, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

// Kind 0: HintText, 1: SectionTitle.
final class TextRestart implements Function2 {
    final String text;
    final int changed;
    final byte kind;

    TextRestart(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind but 0 restarts SectionTitle with the same text.
        if (kind == 0) {
            DashboardScreenKt.HintText(text, (Composer) composer, flags);
        } else {
            DashboardScreenKt.SectionTitle(text, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

final class ShareConfigRestart implements Function2 {
    final ConfigDraft draft;
    final UiState state;
    final DashboardActions actions;
    final int changed;

    /**
     * Whatever kind is passed, every instance restarts ShareConfig with the three captured
     * arguments.
     */
    ShareConfigRestart(ConfigDraft draft, UiState state, DashboardActions actions, int changed, byte kind) {
        this.draft = draft;
        this.state = state;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Draft, state and actions are the values of the first call, so the restart redraws them
        // as they were captured.
        DashboardScreenKt.ShareConfig(draft, state, actions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class DashboardScreenRestart implements Function2 {
    final VpnViewModel viewModel;
    final int changed;

    /**
     * Every instance restarts DashboardScreen with the captured view model, whatever kind is
     * given.
     */
    DashboardScreenRestart(VpnViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        DashboardScreenKt.DashboardScreen(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class DashboardContentRestart implements Function2 {
    final UiState state;
    final DashboardActions actions;
    final int changed;

    DashboardContentRestart(UiState state, DashboardActions actions, int changed) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Repeats the first call's state and actions. Newer values arrive only when the parent
        // calls DashboardContent again and a new restart object is registered.
        DashboardScreenKt.DashboardContent(state, actions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
