package app.briterix.vpn;

import android.app.Application;

import unnamed.ApiTokenProvider;
import unnamed.AppCallback;
import unnamed.AuthClient;
import unnamed.ClientOptions;
import unnamed.CoroutineContexts;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherPool;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.IdClient;
import unnamed.IdTokenSource;
import unnamed.Jobs;
import unnamed.LateinitErrors;
import unnamed.Scopes;
import unnamed.SecureStorage;
import unnamed.SessionManager;
import unnamed.SettingsStore;
import unnamed.StartupTask;
import unnamed.TaskScope;
import unnamed.Timeouts;
import unnamed.VpnApiService;

/** App-wide wiring: builds the settings store, secure storage, HTTP and auth clients, the API
 *  service and the session manager, then starts the startup task on the app scope. */
public final class VpnApp extends Application {

    public SettingsStore store;

    public final TaskScope appScope =
        Scopes.create(CoroutineContexts.plus(
            Jobs.supervisor(),
            DispatcherPool.DEFAULT));

    public SessionManager sessionManager;

    public VpnApiService repository;

    public IdClient idClient;

    public AuthClient auth;

    public SecureStorage secureStorage;

    /** Backend base URL. */
    public volatile String apiBaseUrl = "https://api.tunnel-service.example";

    public final AuthClient getAuth() {
        AuthClient current = auth;
        if (current == null) {
            LateinitErrors.throwUninitialized("auth");
            throw null;
        }
        return current;
    }

    public final SecureStorage getSecureStorage() {
        SecureStorage current = secureStorage;
        if (current == null) {
            LateinitErrors.throwUninitialized("secure");
            throw null;
        }
        return current;
    }

    public final SettingsStore getStore() {
        SettingsStore current = store;
        if (current == null) {
            LateinitErrors.throwUninitialized("store");
            throw null;
        }
        return current;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // HTTP client with 15 s and 30 s timeouts.
        HttpClientBuilder b = new HttpClientBuilder();
        b.connectTimeoutMillis = Timeouts.toMillis(15L);
        b.readTimeoutMillis = Timeouts.toMillis(30L);
        HttpClient client = new HttpClient(b);
        store = new SettingsStore(this);
        secureStorage = new SecureStorage(this);
        idClient = new IdClient(new ClientOptions((byte) 5), client);
        SecureStorage authStorage = getSecureStorage();
        SecureStorage tokenStorage = getSecureStorage();
        IdClient currentIdClient = idClient;
        if (currentIdClient == null) {
            LateinitErrors.throwUninitialized("idClient");
            throw null;
        }
        IdTokenSource tokenSource = new IdTokenSource(tokenStorage, currentIdClient);
        auth = new AuthClient(authStorage, tokenSource);
        repository = new VpnApiService(new AppCallback(this, (byte) 21), new ApiTokenProvider(this, null, (byte) 0), client, new ApiTokenProvider(this, null, (byte) 1));
        sessionManager = new SessionManager(this);
        StartupTask startup = new StartupTask(this, null, (byte) 12);
        CoroutineLauncher.launch(appScope, null, startup, 3);
    }
}
