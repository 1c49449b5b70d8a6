/*
 * The content that MainActivity sets: kind 1 draws the app's screens (AppRoot) for the activity's
 * view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.briterix.vpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda; its composer and changed-flag arguments arrive untyped and are cast in
 * invoke.
 */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public ActivityContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed 2 the low bits equal 2, so the group is skipped; changed 3 runs AppRoot.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The view model is read from activity.viewModel on each run and passed with 0 flags.
            AppScreensKt.AppRoot((VpnViewModel) activity.viewModel.getValue(), composer, 0);
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
