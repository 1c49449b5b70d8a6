package app.briterix.vpn;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ActivationCodes;
import unnamed.ActivationLink;
import unnamed.ActivityContent;
import unnamed.ActivityProducer;
import unnamed.BarStyle;
import unnamed.ContentLambda;
import unnamed.ContentLayout;
import unnamed.CoroutineLauncher;
import unnamed.DarkModeDetector;
import unnamed.DeepLinkAction;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.IterableSizing;
import unnamed.LifecycleOwners;
import unnamed.MapSizing;
import unnamed.MutableViewState;
import unnamed.SavedStateOwners;
import unnamed.SetupState;
import unnamed.SignInCodes;
import unnamed.SignInLink;
import unnamed.StartActivity;
import unnamed.StringChecks;
import unnamed.StringUtil;
import unnamed.TypeRef;
import unnamed.TypeRefs;
import unnamed.UiHost;
import unnamed.ViewModelHolder;
import unnamed.ViewModelScopes;
import unnamed.ViewModelStoreOwners;
import unnamed.ViewModelTask;
import unnamed.ViewState;
import unnamed.VpnViewModel;

/**
 * Main activity. Hosts the Compose UI in a {@link UiHost} and forwards activation and sign-in
 * deep links to the view model.
 */
public final class MainActivity extends StartActivity {

    private static final String DEEP_LINK_SCHEME = "securetunnel";

    // Activity-scoped view model, created lazily.
    public final ViewModelHolder viewModel;

    public MainActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, (byte) 0);
        TypeRef viewModelClass = TypeRefs.of(VpnViewModel.class);
        ActivityProducer storeProducer = new ActivityProducer(this, (byte) 1);
        ActivityProducer extrasProducer = new ActivityProducer(this, (byte) 2);
        ViewModelHolder holder = new ViewModelHolder();
        holder.viewModelClass = viewModelClass;
        holder.storeProducer = storeProducer;
        holder.factoryProducer = factoryProducer;
        holder.extrasProducer = extrasProducer;
        viewModel = holder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge system bars; the bar icon colour follows the resources' dark mode.
        DarkModeDetector appearance = new DarkModeDetector((byte) 0);
        BarStyle sb = new BarStyle(Color.TRANSPARENT, Color.TRANSPARENT, appearance);
        DarkModeDetector appearance2 = new DarkModeDetector((byte) 0);
        BarStyle nb = new BarStyle(-419430401, -2145707237, appearance2);
        View decor = getWindow().getDecorView();
        boolean isDark = (Boolean) appearance.isDark(decor.getResources());
        boolean isDarkNav = (Boolean) appearance2.isDark(decor.getResources());
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdge style;
        if (sdk >= 30) {
            style = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            style = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            style = new EdgeToEdgeApi28();
        } else {
            style = new EdgeToEdge();
        }
        style.setUp(sb, nb, getWindow(), decor, isDark, isDarkNav);
        style.adjustCutoutMode(getWindow());

        super.onCreate(savedInstanceState);

        ContentLambda screen = new ContentLambda(-1469412437, true, new ActivityContent(this, (byte) 1));
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        UiHost existing = childAt instanceof UiHost ? (UiHost) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(screen);
        } else {
            UiHost host = new UiHost(this);
            host.setParentCompositionContext(null);
            host.setContent(screen);
            // Register this activity as the view tree's owners where none is set yet.
            View decorView = getWindow().getDecorView();
            if (LifecycleOwners.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwners.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwners.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(host, ContentLayout.DEFAULT_PARAMS);
        }

        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /** Forward an activation or sign-in deep link from the intent to the view model. The link is
     *  consumed so it can't be replayed. */
    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        String data = intent.getDataString();
        if (data == null) return;
        ActivationLink activation = parseActivationDeepLink(data);
        if (activation != null) {
            intent.setData(null);
            VpnViewModel vm = (VpnViewModel) viewModel.getValue();
            MutableViewState stateFlow = vm.state;
            if (((ViewState) stateFlow.getValue()).getSetupState() == SetupState.READY) {
                // Already set up: keep the link in the state for the screen to handle.
                Object old;
                do {
                    old = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(old, ViewState.copy((ViewState) old, null, false, null, null, null, null, null, null, null, null, false, null, activation, false, null, null, null, false, null, null, null, 0, null, 8384511)));
                return;
            }
            vm.launchAction(new DeepLinkAction(activation.apiUrl, vm, activation.code, null, (byte) 0));
            return;
        }
        SignInLink signIn = parseSignInRequest(data);
        if (signIn == null) return;
        intent.setData(null);
        VpnViewModel vm = (VpnViewModel) viewModel.getValue();
        MutableViewState stateFlow = vm.state;
        if (((ViewState) stateFlow.getValue()).getSetupState() == SetupState.READY) {
            Object old;
            do {
                old = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(old, ViewState.copy((ViewState) old, null, false, null, null, null, null, null, null, null, null, false, "This phone is already set up. Remove the device in Settings to sign in as someone else.", null, false, null, null, null, false, null, null, null, 0, null, 8386559)));
        } else {
            vm.launchAction(new DeepLinkAction(signIn.requestId, vm, signIn.code, null, (byte) 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once set up, run the view model's resume task.
        VpnViewModel vm = (VpnViewModel) viewModel.getValue();
        if (((ViewState) vm.state.getValue()).getSetupState() == SetupState.READY) {
            CoroutineLauncher.launch(ViewModelScopes.of(vm), null, new ViewModelTask(vm, null, (byte) 8), 3);
        }
    }

    /** Parse an activation deep link {@code <scheme>://activate?code=…[&api=…]}. The scheme and host
     *  are case-insensitive. Returns null for anything else or an invalid code. */
    private static ActivationLink parseActivationDeepLink(String raw) {
        if (StringUtil.isBlank(raw)) return null;
        int schemeEnd = StringUtil.indexOf(raw, "://", 0, 6);
        if (schemeEnd <= 0) return null;
        if (!raw.substring(0, schemeEnd).equalsIgnoreCase(DEEP_LINK_SCHEME)) return null;
        String rest = raw.substring(schemeEnd + 3);
        String host = StringUtil.substringBefore(StringUtil.substringBefore(StringUtil.substringBefore(rest, '?'), '/'), '#');
        if (!host.equalsIgnoreCase("activate")) return null;
        LinkedHashMap<String, String> params = parseQuery(rest);
        String code = params.get("code");
        String codeOk = ActivationCodes.normalize(code == null ? "" : code);
        if (codeOk == null) return null;
        // `api` is optional and only kept when it is an http(s) URL.
        String apiRaw = params.get("api");
        String apiUrl = null;
        if (apiRaw != null) {
            String candidate = StringUtil.trimEnd(StringUtil.trim(apiRaw).toString(), '/');
            if (StringChecks.startsWith(candidate, "https://", false) || StringChecks.startsWith(candidate, "http://", false)) {
                apiUrl = candidate;
            }
        }
        return new ActivationLink(codeOk, apiUrl);
    }

    /** Parse a sign-in deep link {@code <scheme>://signin[/email]?req=…&code=…}. Returns null for
     *  anything else, an invalid request id or an invalid code. */
    private static SignInLink parseSignInRequest(String raw) {
        if (StringUtil.isBlank(raw)) return null;
        int schemeEnd = StringUtil.indexOf(raw, "://", 0, 6);
        if (schemeEnd <= 0) return null;
        if (!raw.substring(0, schemeEnd).equalsIgnoreCase(DEEP_LINK_SCHEME)) return null;
        String rest = raw.substring(schemeEnd + 3);
        String path = StringUtil.substringBefore(StringUtil.substringBefore(rest, '?'), '#');
        String host = StringUtil.substringBefore(path, '/');
        String leaf = StringUtil.trimEnd(StringUtil.substringAfter(path, '/', ""), '/');
        if (!host.equalsIgnoreCase("signin") || (leaf.length() > 0 && !leaf.equalsIgnoreCase("email"))) return null;
        LinkedHashMap<String, String> params = parseQuery(rest);
        String req = params.get("req");
        if (req == null) return null;
        String requestId = normalizeAuthRequestId(StringUtil.trim(req).toString());
        if (requestId == null) return null;
        String code = params.get("code");
        String codeOk = SignInCodes.normalize(code != null ? code : "");
        if (codeOk == null) return null;
        return new SignInLink(requestId, codeOk);
    }

    /** Split the query of a deep link (after the first {@code ?}, before {@code #}) into decoded
     *  key/value pairs; a part that can't be decoded is kept as it is. */
    private static LinkedHashMap<String, String> parseQuery(String rest) {
        Iterable parts = StringUtil.split(StringUtil.substringBefore(StringUtil.substringAfter(rest, '?', ""), '#'), new char[]{});
        ArrayList<String> pairs = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtil.isBlank((String) part)) {
                pairs.add((String) part);
            }
        }
        int capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(pairs, 10));
        if (capacity < 16) capacity = 16;
        LinkedHashMap<String, String> params = new LinkedHashMap<>(capacity);
        for (String pair : pairs) {
            String key = decodeOrRaw(StringUtil.substringBefore(pair, '='));
            String value = decodeOrRaw(StringUtil.substringAfter(pair, '=', ""));
            params.put(key, value);
        }
        return params;
    }

    private static String decodeOrRaw(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Throwable e) {
            return value;
        }
    }

    /** Accept request ids of 1 to 128 letters, digits or {@code -_.}; reject anything else. */
    private static String normalizeAuthRequestId(String req) {
        if (req.length() <= 0 || req.length() > 128) return null;
        for (int i = 0; i < req.length(); i++) {
            char c = req.charAt(i);
            boolean ok = Character.isLetterOrDigit(c) || StringUtil.contains("-_.", c);
            if (!ok) return null;
        }
        return req;
    }
}
