/*
 * Hosts a Compose screen and turns incoming deep links into view model actions. onCreate installs
 * the content, reusing a ComposeView already in the content frame, then passes the launch Intent
 * to handleIntent. onNewIntent passes later Intents the same way. handleIntent tries the
 * activation parser first and the sign-in parser only when that yields null; both parsers share
 * the scheme check, parseQuery and decodeOrRaw. If the view model's state is already READY, the
 * state flow is updated in place; otherwise a DeepLinkAction is launched. onResume runs the view
 * model's resume task, again only in the READY state.
 */
package app.briterix.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivationCodes;
import unnamed.ActivationLink;
import unnamed.ActivityContent;
import unnamed.DeepLinkAction;
import unnamed.SetupState;
import unnamed.SignInCodes;
import unnamed.SignInLink;
import unnamed.ViewModelTask;
import unnamed.UiState;
import unnamed.VpnViewModel;

/**
 * Main activity. Hosts the Compose UI in a {@link ComposeView} and forwards activation and sign-in
 * deep links to the view model.
 */
public final class MainActivity extends ComponentActivity {

    private static final String DEEP_LINK_SCHEME = "securetunnel";

    // Activity-scoped view model, created lazily.
    public final ViewModelLazy viewModel;

    /**
     * The method references hand the activity's store, factory and creation extras to
     * ViewModelLazy, which reads them only on the first getValue, after the activity is attached,
     * and returns the same VpnViewModel instance from then on.
     */
    public MainActivity() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VpnViewModel.class);
        ViewModelLazy holder = new ViewModelLazy(viewModelClass, this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        viewModel = holder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge system bars; the bar icon colour follows the resources' dark mode.
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        ComposableLambdaImpl screen = new ComposableLambdaImpl(-1469412437, true, new ActivityContent(this, (byte) 1));
        // If the content frame's first child is already a ComposeView, its content is replaced
        // rather than adding a second host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent((Function2) screen);
        } else {
            ComposeView host = new ComposeView(this);
            host.setParentCompositionContext(null);
            host.setContent((Function2) screen);
            // Register this activity as the view tree's owners where none is set yet.
            View decorView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // The owners are set on the decor view before setContentView attaches the host, so the
            // composition finds a lifecycle, view model store and saved-state registry when it
            // starts.
            setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Runs after the content is set, so a link in the launching Intent is handled on first
        // creation.
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running activity take the same path; getIntent is not replaced
        // here.
        handleIntent(intent);
    }

    /** Forward an activation or sign-in deep link from the intent to the view model. The link is
     *  consumed so it can't be replayed. */
    public final void handleIntent(Intent intent) {
        // A null Intent, or one without data, is ignored.
        if (intent == null) return;
        String data = intent.getDataString();
        if (data == null) return;
        ActivationLink activation = parseActivationDeepLink(data);
        if (activation != null) {
            // Clearing the data means a later handleIntent on this same Intent object stops at the
            // null-data check, so the link is acted on once.
            intent.setData(null);
            VpnViewModel vm = (VpnViewModel) viewModel.getValue();
            MutableStateFlow stateFlow = vm.state;
            if (((UiState) stateFlow.getValue()).getSetupState() == SetupState.READY) {
                // Already set up: keep the link in the state for the screen to handle.
                Object old;
                // compareAndSet succeeds only if the state is still the value just read. On
                // failure the copy is rebuilt from the newer value, so an update made by another
                // thread in between is not overwritten.
                do {
                    old = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(old, UiState.copy((UiState) old, null, false, null, null, null, null, null, null, null, null, false, null, activation, false, null, null, null, false, null, null, null, 0, null, 8384511)));
                return;
            }
            // Not set up yet: the view model runs the activation with the code and the API URL,
            // which is null when absent or not http(s).
            vm.launchAction(new DeepLinkAction(activation.apiUrl, vm, activation.code, null, (byte) 0));
            return;
        }
        // Only reached when the data is not an activation link.
        SignInLink signIn = parseSignInRequest(data);
        if (signIn == null) return;
        intent.setData(null);
        VpnViewModel vm = (VpnViewModel) viewModel.getValue();
        MutableStateFlow stateFlow = vm.state;
        // A device that is already set up doesn't sign in again. Instead the state gets a message
        // telling the user to remove the device first, written with the same compare-and-set loop.
        if (((UiState) stateFlow.getValue()).getSetupState() == SetupState.READY) {
            Object old;
            do {
                old = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(old, UiState.copy((UiState) old, null, false, null, null, null, null, null, null, null, null, false, "This phone is already set up. Remove the device in Settings to sign in as someone else.", null, false, null, null, null, false, null, null, null, 0, null, 8386559)));
        } else {
            // The request id and the sign-in code go to the view model as a DeepLinkAction.
            vm.launchAction(new DeepLinkAction(signIn.requestId, vm, signIn.code, null, (byte) 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once set up, run the view model's resume task.
        VpnViewModel vm = (VpnViewModel) viewModel.getValue();
        if (vm.state.getValue().getSetupState() == SetupState.READY) {
            // Launched on the view model's scope, so the task is cancelled when the view model is
            // cleared. It runs again on every resume while the state stays READY.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(vm, null, (byte) 8));
        }
    }

    /** Parse an activation deep link {@code <scheme>://activate?code=…[&api=…]}. The scheme and host
     *  are case-insensitive. Returns null for anything else or an invalid code. */
    private static ActivationLink parseActivationDeepLink(String raw) {
        if (StringsKt.isBlank(raw)) return null;
        int schemeEnd = StringsKt.indexOf(raw, "://", 0, false);
        if (schemeEnd <= 0) return null;
        if (!raw.substring(0, schemeEnd).equalsIgnoreCase(DEEP_LINK_SCHEME)) return null;
        String rest = raw.substring(schemeEnd + 3);
        // The host is the text before the first '?', then '/', then '#'. So "activate/x?code=X"
        // and "ACTIVATE#y" both count as activate.
        String beforeQuery = StringsKt.substringBefore(rest, '?', rest);
        String beforePath = StringsKt.substringBefore(beforeQuery, '/', beforeQuery);
        String host = StringsKt.substringBefore(beforePath, '#', beforePath);
        if (!host.equalsIgnoreCase("activate")) return null;
        // The whole rest is passed; parseQuery itself takes the part after '?'.
        LinkedHashMap<String, String> params = parseQuery(rest);
        String code = params.get("code");
        // A missing code becomes "" before normalisation; a null result rejects the whole link.
        String codeOk = ActivationCodes.normalize(code == null ? "" : code);
        if (codeOk == null) return null;
        // `api` is optional and only kept when it is an http(s) URL.
        String apiRaw = params.get("api");
        String apiUrl = null;
        if (apiRaw != null) {
            String candidate = StringsKt.trimEnd(StringsKt.trim(apiRaw).toString(), '/');
            if (StringsKt.startsWith(candidate, "https://", false) || StringsKt.startsWith(candidate, "http://", false)) {
                apiUrl = candidate;
            }
        }
        return new ActivationLink(codeOk, apiUrl);
    }

    /** Parse a sign-in deep link {@code <scheme>://signin[/email]?req=…&code=…}. Returns null for
     *  anything else, an invalid request id or an invalid code. */
    private static SignInLink parseSignInRequest(String raw) {
        if (StringsKt.isBlank(raw)) return null;
        int schemeEnd = StringsKt.indexOf(raw, "://", 0, false);
        if (schemeEnd <= 0) return null;
        if (!raw.substring(0, schemeEnd).equalsIgnoreCase(DEEP_LINK_SCHEME)) return null;
        String rest = raw.substring(schemeEnd + 3);
        String beforeQuery = StringsKt.substringBefore(rest, '?', rest);
        // Unlike the activation parser, '#' is cut before '/', and the text after the first '/' is
        // kept as the leaf.
        String path = StringsKt.substringBefore(beforeQuery, '#', beforeQuery);
        String host = StringsKt.substringBefore(path, '/', path);
        String leaf = StringsKt.trimEnd(StringsKt.substringAfter(path, '/', ""), '/');
        // Examples: "signin", "signin/email" and "signin/EMAIL/" pass. "signin/email/x" (leaf
        // "email/x") and "signin/other" are rejected.
        if (!host.equalsIgnoreCase("signin") || (leaf.length() > 0 && !leaf.equalsIgnoreCase("email"))) return null;
        LinkedHashMap<String, String> params = parseQuery(rest);
        String req = params.get("req");
        // A missing req rejects the link; a present one is trimmed before validation.
        if (req == null) return null;
        String requestId = normalizeAuthRequestId(StringsKt.trim(req).toString());
        if (requestId == null) return null;
        String code = params.get("code");
        String codeOk = SignInCodes.normalize(code != null ? code : "");
        if (codeOk == null) return null;
        return new SignInLink(requestId, codeOk);
    }

    /** Split the query of a deep link (after the first {@code ?}, before {@code #}) into decoded
     *  key/value pairs; a part that can't be decoded is kept as it is. */
    private static LinkedHashMap<String, String> parseQuery(String rest) {
        // Example: rest "activate?code=A%2BB&x&code=C#f" gives query "code=A%2BB&x&code=C" and the
        // pairs "code=A%2BB", "x" and "code=C".
        String query = StringsKt.substringAfter(rest, '?', "");
        Iterable parts = StringsKt.split(StringsKt.substringBefore(query, '#', query), new char[]{'&'}, false, 0);
        ArrayList<String> pairs = new ArrayList<>();
        for (Object part : parts) {
            // Empty or whitespace-only parts, such as those from "&&", are dropped.
            if (!StringsKt.isBlank((String) part)) {
                pairs.add((String) part);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        // mapCapacity sizes the map for the pair count, with a floor of 16 slots.
        if (capacity < 16) capacity = 16;
        LinkedHashMap<String, String> params = new LinkedHashMap<>(capacity);
        for (String pair : pairs) {
            String key = decodeOrRaw(StringsKt.substringBefore(pair, '=', pair));
            String value = decodeOrRaw(StringsKt.substringAfter(pair, '=', ""));
            // A key without '=' maps to "". A repeated key keeps its last value but its first
            // position, so in the example above code is "C" and x is "".
            params.put(key, value);
        }
        return params;
    }

    private static String decodeOrRaw(String value) {
        try {
            // URLDecoder also turns '+' into a space. An invalid escape such as "%G1" throws
            // IllegalArgumentException, and the text is then returned undecoded.
            return URLDecoder.decode(value, "UTF-8");
        } catch (Throwable e) {
            return value;
        }
    }

    /** Accept request ids of 1 to 128 letters, digits or {@code -_.}; reject anything else. */
    private static String normalizeAuthRequestId(String req) {
        // Length counts UTF-16 chars, so empty strings and those of 129 or more chars fail.
        if (req.length() <= 0 || req.length() > 128) return null;
        for (int i = 0; i < req.length(); i++) {
            char c = req.charAt(i);
            // isLetterOrDigit accepts any Unicode letter or digit, not only ASCII. For example,
            // "ab-1.x_" passes, while "a b" and "a/b" fail.
            boolean ok = Character.isLetterOrDigit(c) || StringsKt.contains("-_.", c, false);
            if (!ok) return null;
        }
        return req;
    }
}
