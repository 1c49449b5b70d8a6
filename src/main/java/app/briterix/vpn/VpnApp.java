/*
 * Creates the app's long-lived services once, in onCreate, and keeps them in public fields. One
 * OkHttpClient is shared by the ID client and the API service, and one SecureStorage instance
 * backs both the auth client and its token source. The startup task is launched on appScope only
 * after every field is assigned, and onCreate returns without waiting for it.
 */
package app.briterix.vpn;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import unnamed.ApiTokenProvider;
import unnamed.AppHolder;
import unnamed.AuthClient;
import unnamed.ClientOptions;
import unnamed.IdClient;
import unnamed.IdTokenSource;
import unnamed.SecureStorage;
import unnamed.SessionManager;
import unnamed.SettingsStore;
import unnamed.StartupTask;
import unnamed.VpnApiService;

/** App-wide wiring: builds the settings store, secure storage, HTTP and auth clients, the API
 *  service and the session manager, then starts the startup task on the app scope. */
public final class VpnApp extends Application {

    /**
     * Like the other service fields, this stays null until onCreate runs.
     */
    public SettingsStore store;

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope's other children;
     * work runs on the Default dispatcher.
     */
    public final CoroutineScope appScope =
        CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(
            SupervisorKt.SupervisorJob(null),
            Dispatchers.getDefault()));

    public SessionManager tunnels;

    public VpnApiService api;

    public IdClient idClient;

    public AuthClient auth;

    public SecureStorage secureStorage;

    /** Backend base URL. */
    public volatile String apiBaseUrl = "https://api.tunnel-service.example";

    /**
     * Called before onCreate sets the field, each getter throws
     * UninitializedPropertyAccessException naming the property ("auth", "secure" or "store").
     */
    public final AuthClient getAuth() {
        AuthClient current = auth;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
        }
        return current;
    }

    public final SecureStorage getSecureStorage() {
        SecureStorage current = secureStorage;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secure");
            throw null;
        }
        return current;
    }

    public final SettingsStore getStore() {
        SettingsStore current = store;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        return current;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // HTTP client with 15 s and 30 s timeouts.
        Builder b = new Builder();
        b.connectTimeout(15L, TimeUnit.SECONDS);
        b.readTimeout(30L, TimeUnit.SECONDS);
        // The same client, with its connection pool and timeouts, is used by IdClient and
        // VpnApiService.
        OkHttpClient client = new OkHttpClient(b);
        store = new SettingsStore(this);
        secureStorage = new SecureStorage(this);
        idClient = new IdClient(new ClientOptions(this), client);
        // secureStorage must be assigned above first, or these calls throw. Both locals are the
        // same instance.
        SecureStorage authStorage = getSecureStorage();
        SecureStorage tokenStorage = getSecureStorage();
        IdClient currentIdClient = idClient;
        if (currentIdClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idClient");
            throw null;
        }
        IdTokenSource tokenSource = new IdTokenSource(tokenStorage, currentIdClient);
        auth = new AuthClient(authStorage, tokenSource);
        api = new VpnApiService(new AppHolder(this), new ApiTokenProvider(this, false), client, new ApiTokenProvider(this, true));
        tunnels = new SessionManager(this);
        // Launched last, so the task sees every service field set.
        StartupTask startup = new StartupTask(this);
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startup);
    }
}
