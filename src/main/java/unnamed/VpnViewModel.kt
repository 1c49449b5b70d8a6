/*
 * Holds the VPN screen's state in a single flow and runs the account, payment, registration and
 * connection flows that change it. The constructor starts coroutines that mirror the stored
 * registration and the tunnel status into that state, then load nodes and sync the subscription.
 * syncSubscription accepts terms, may start a trial, registers the phone's WireGuard public key
 * and then calls refreshAccount. connect and establishTunnel pick a location, fetch or reuse a
 * configuration, insert the local private key and start the tunnel. User actions go through
 * launchAction, which turns failures into the error field.
 */
package unnamed

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.briterix.vpn.VpnApp
import com.wireguard.config.Config
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class VpnViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application as VpnApp

    /**
     * The first state is read from app.auth, so the screen shows the saved sign-in before any
     * network call finishes.
     */
    @JvmField
    val state = MutableStateFlow(UiState(
        // The saved settings too, so a link that starts the app sees whether the phone is set up.
        prefs = runBlocking { app.store.data.first() },
        hasToken = app.auth.tokenMode != AuthMode.NONE,
        authMode = app.auth.tokenMode,
        signedInEmail = app.auth.tokens.idToken?.email,
    ))
    val uiState: StateFlow<UiState> = state.asStateFlow()

    val api: VpnApiService get() = app.api
    val tunnels: SessionManager get() = app.tunnels

    var connectJob: Job? = null
    /**
     * Holds the coroutine that waits for the handshake. It is cancelled before each new connect,
     * so only one wait runs at a time.
     */
    var pendingJob: Job? = null

    // Held by SettingUpdater, so switches of the added device's location run one at a time.
    val switchLock = Mutex()

    init {
        // Each of these coroutines runs until viewModelScope is cancelled. The two collectors keep
        // prefs and tunnel equal to their sources.
        viewModelScope.launch {
            app.store.data.collect { prefs -> state.update { it.copy(prefs = prefs) } }
        }
        viewModelScope.launch { loadNodes() }
        // Reconnect automatically: with the setting on, a set-up phone connects to its last
        // location once when the app starts.
        viewModelScope.launch {
            val saved = app.store.data.first()
            if (saved.autoConnect && saved.device != null) {
                state.first { it.prefs.device != null }
                launchAction { connect() }
            }
        }
        viewModelScope.launch {
            tunnels.state.collect { status -> state.update { it.copy(tunnel = status) } }
        }
        // Quiet: before activation there is nothing to sync, and after it a failure here leaves the
        // cards to offer a refresh.
        viewModelScope.launch { runCatching { syncSubscription(showExpired = true) } }
    }

    fun log(message: String, working: Boolean) {
        // Puts the newest entry first and keeps at most MAX_LOG_ENTRIES. With 30 entries, adding
        // one drops the oldest.
        state.update { current ->
            current.copy(
                connectionLog = buildList {
                    add(ConnectionLogEntry(System.currentTimeMillis(), message, working))
                    addAll(current.connectionLog)
                }.take(MAX_LOG_ENTRIES)
            )
        }
    }

    /**
     * Both requests are tried even if the first fails. Each successful result replaces its field
     * and a failed one keeps the old value. The method throws only when both fail. For example, a
     * 500 on /v1/me with nodes succeeding updates nodes and returns normally.
     */
    suspend fun refreshAccount() {
        val me = runCatching { api.get<Me>("/v1/me") }
        val nodes = runCatching { api.get<List<Node>>("/v1/nodes") }
        val meError = me.exceptionOrNull()
        // A rejected session signs the user out before the failure is reported.
        if (meError is HttpException && meError.code == 401) {
            logout()
            throw meError
        }
        state.update {
            it.copy(me = me.getOrNull() ?: it.me, nodes = nodes.getOrNull() ?: it.nodes)
        }
        if (me.isFailure && nodes.isFailure) {
            throw me.exceptionOrNull() ?: nodes.exceptionOrNull()!!
        }
    }

    /**
     * Stores the result in the payments fields, sorted by id. A 401 or 403 clears payments and
     * marks that sign-in is needed. Other errors only set paymentsError and keep the old list.
     */
    suspend fun loadNodes() {
        try {
            val nodes = api.fetchNodes()
            state.update {
                it.copy(payments = nodes.sortedBy { n -> n.id }, paymentsUnavailable = false, paymentsError = null)
            }
        } catch (err: CancellationException) {
            // Cancellation is rethrown so that stopping the scope is not shown as a load error.
            throw err
        } catch (err: HttpException) {
            if (err.code != 401 && err.code != 403) {
                state.update { it.copy(paymentsError = err.message) }
            } else {
                state.update { it.copy(payments = null, paymentsUnavailable = true, paymentsError = null) }
            }
        } catch (err: Exception) {
            state.update {
                it.copy(paymentsError = "Could not load payments (${err.message ?: err.javaClass.simpleName}). Tap refresh.")
            }
        }
    }

    /**
     * When showExpired is false and billing is active with days left, or there is no free plan,
     * the method returns before registration. When showExpired is true, it first tries startTrial.
     * A 428 from that call marks terms as required, and a 404 or 405 is ignored.
     */
    suspend fun syncSubscription(showExpired: Boolean) {
        val me = runCatching { api.get<Me>("/v1/me") }.getOrNull()
        if (me != null) {
            state.update { it.copy(me = me) }
        }
        val terms = me?.terms
        if (terms != null && !terms.accepted) {
            // A blank version is passed as null.
            setError(terms.version?.takeUnless { it.isBlank() })
            return
        }
        if (me != null) {
            val billing = me.billing
            if (billing != null && billing.active && (billing.balance > 0 || me.freePlan == null)) {
                if (!showExpired) return
                try {
                    api.startTrial()
                } catch (err: HttpException) {
                    if (err.code == 428) {
                        setError(null)
                        return
                    }
                    if (err.code != 404 && err.code != 405) throw err
                }
            }
        }

        // Register this phone, creating its key pair on first use.
        val storedKey = app.secureStorage.getString("device_private_key")
        val keyPair = if (storedKey != null) {
            KeyPair(Key.fromBase64(storedKey))
        } else {
            KeyPair().also { app.secureStorage.putString("device_private_key", it.privateKey.toBase64()) }
        }
        // A 428 from registration also marks terms as required, without throwing.
        val registered = try {
            api.registerDevice(getDeviceName(), keyPair.publicKey.toBase64())
        } catch (err: HttpException) {
            if (err.code != 428) throw err
            setError(null)
            return
        }
        // The returned device is saved to the store before refreshAccount, and establishTunnel
        // needs it.
        app.store.updateConfig { it.copy(device = registered.device) }
        refreshAccount()
    }

    /**
     * When the free limit is active, the account is refreshed once. If the limit still holds,
     * error() throws an IllegalStateException with the usage text.
     */
    suspend fun checkCooldown() {
        val usage = state.value.me?.freePlan
        if (usage == null || !PlanFormatter.isUsedUp(usage, Instant.now())) return
        runCatching { refreshAccount() }
        val current = state.value.me?.freePlan
        if (current != null && PlanFormatter.isUsedUp(current, Instant.now())) {
            error(PlanFormatter.usageMessage(current, PlanFormatter::utcDate) + " Your devices cannot connect until then.")
        }
    }

    /**
     * Exceptions other than cancellation end up as the error text in uiState, so callers can
     * simply throw.
     */
    fun launchAction(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                state.update { it.copy(error = err.message) }
            }
        }
    }

    fun onConnectClicked() {
        // Acts as a toggle: while connected or connecting, the tunnel is taken down. Otherwise a
        // connect starts.
        if (state.value.isUp() || state.value.isToggle()) {
            launchAction { tunnels.down() }
        } else {
            launchAction { connect() }
        }
    }

    fun clearError() = state.update { it.copy(error = null) }

    /**
     * Despite its name, this only flags termsRequired and stores the given text as termsVersion.
     */
    fun setError(msg: String?) = state.update { it.copy(termsRequired = true, termsVersion = msg) }

    fun clearPendingLink() = state.update { it.copy(pendingLink = null) }

    fun clearAdded() = state.update { it.copy(added = null) }

    fun clearActivationCode() = state.update { it.copy(activationCode = null) }

    fun showError(message: String) = state.update { it.copy(error = message) }

    fun refreshDashboard() = launchAction {
        whileBusy {
            refreshAccount()
            loadNodes()
        }
    }

    /** Removes this phone from the account, then signs out, back to activation. */
    fun removeDevice() = launchAction {
        val device = state.value.prefs.device ?: error("This phone is not set up yet")
        api.unregisterDevice(device.id)
        logout()
    }

    fun removeOtherDevice(id: String) = launchAction {
        api.unregisterDevice(id)
        refreshAccount()
    }

    fun addOtherDevice(name: String, location: String) = launchAction { registerDevice(name, location) }

    fun switchAddedNode(id: String) = launchAction { SettingUpdater(this).run(id) }

    /** A code that another device can activate with, on this account. */
    fun createActivationCode() = launchAction {
        val code = api.createActivationCode()
        state.update { it.copy(activationCode = code) }
    }

    fun setAutoConnect(enabled: Boolean) = launchAction { app.store.updateConfig { it.copy(autoConnect = enabled) } }

    /** The location the next connect uses. */
    suspend fun chooseLocation(id: String) = app.store.updateConfig { it.copy(selectedNode = id) }

    /** Accepts the terms that termsVersion names (null: the current ones), then finishes the setup. */
    fun acceptTerms() = launchAction {
        whileBusy {
            api.acceptTerms(state.value.termsVersion)
            state.update { it.copy(termsRequired = false, termsVersion = null) }
            syncSubscription(showExpired = true)
        }
    }

    /**
     * Redeems an activation code for this phone's API token and finishes the setup. A link may
     * bring the service address, which is kept as api_url.
     */
    suspend fun activate(code: String, apiUrl: String?) = whileBusy {
        if (apiUrl != null) {
            app.apiBaseUrl = apiUrl
            app.store.updateConfig { it.copy(apiUrl = apiUrl) }
        }
        app.secureStorage.putString("api_token", api.activate(code))
        updateAuthState()
        syncSubscription(showExpired = true)
        // The payments tried before the phone had a token are loaded again with it.
        loadNodes()
    }

    /** Completes an e-mail sign-in from its link. */
    suspend fun signIn(requestId: String, code: String) {
        saveIdToken(app.idClient.exchange(requestId, code))
        loadNodes()
    }

    // busy is set while block runs, whatever its outcome.
    private suspend fun whileBusy(block: suspend () -> Unit) {
        state.update { it.copy(busy = true) }
        try {
            block()
        } finally {
            state.update { it.copy(busy = false) }
        }
    }

    /**
     * The token is saved in memory and storage before updateAuthState, so the new auth mode is
     * read. The sync that follows passes showExpired false, so no trial is started here.
     */
    suspend fun saveIdToken(token: IdToken) {
        val tokens = app.auth.tokens
        tokens.idToken = token
        tokens.storage.putString("id_tokens", IdToken.json.encodeToString(IdToken.serializer(), token))
        app.store.updateConfig { it.copy(account = token.email) }
        state.update { it.copy(emailRequest = null) }
        updateAuthState()
        syncSubscription(showExpired = false)
    }

    fun updateAuthState() {
        state.update {
            it.copy(
                hasToken = app.auth.tokenMode != AuthMode.NONE,
                authMode = app.auth.tokenMode,
                signedInEmail = app.auth.tokens.idToken?.email,
            )
        }
    }

    /**
     * Clears the token, the secure storage preferences and the key store entry, then resets the
     * state. Only offerDays and offerFree survive the reset.
     */
    suspend fun logout() {
        val tokens = app.auth.tokens
        tokens.idToken = null
        tokens.storage.putString("id_tokens", null)
        app.secureStorage.prefs.edit().clear().commit()
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry("vecta_vpn_secrets")
        } catch (err: Throwable) {
            // A missing or unreadable key store entry does not block signing out.
        }
        app.store.warmUp()
        state.update { current ->
            UiState(prefs = AppSettings(), hasToken = false,
                offerDays = current.offerDays, offerFree = current.offerFree)
        }
    }

    /**
     * Any earlier handshake wait is cancelled first. Failures are logged with a readable message
     * and rethrown as an IllegalStateException carrying that message.
     */
    suspend fun connect() {
        pendingJob?.cancel()
        try {
            establishTunnel()
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            val message = ErrorMessages.describe(err)
            log(message, false)
            throw IllegalStateException(message, err)
        }
    }

    suspend fun establishTunnel() {
        checkCooldown()
        val current = state.value
        val device = current.prefs.device ?: error("This phone is not set up yet")
        val devicePrivateKey = app.secureStorage.getString("device_private_key")
            ?: error("The device key is missing - set the phone up again")

        // The location is chosen in this order: the selected node, the last used location, the
        // selected node after a refresh, then the first cached config.
        val location: String = current.findActiveNode()?.id ?: current.prefs.selectedNode ?: run {
            runCatching { refreshAccount() }
            state.value.findActiveNode()?.id
                ?: current.prefs.configCache.keys.firstOrNull()
                ?: error("No location available")
        }

        // Falls back to the raw location id when no node matches.
        val label = state.value.nodes.firstOrNull { it.id == location }?.displayName() ?: location
        log("Connecting to $label", true)

        // Fall back to the last configuration used for this location when the service can't be reached.
        val tunnelConfig: String = try {
            val fetched = api.connect(device.id, location)
            app.store.updateConfig { it.copy(configCache = it.configCache + (location to fetched)) }
            fetched
        } catch (err: HttpException) {
            // 401, 402 and 404 mean the service refused the request, so the cached config is not
            // used for them.
            if (err.code == 401 || err.code == 402 || err.code == 404) throw err
            current.prefs.configCache[location] ?: throw err
        } catch (err: Exception) {
            if (err is CancellationException) throw err
            current.prefs.configCache[location] ?: error("You are offline and this location was never used before")
        }

        // The service must only send the placeholder, never a real private key.
        for (line in tunnelConfig.lineSequence().map { it.trim() }.filter { it.startsWith("PrivateKey", ignoreCase = true) }) {
            // substringAfter returns the whole line when it has no '=', so a bare PrivateKey line
            // also fails this check.
            if (line.substringAfter('=', line).trim() != "__PRIVATE_KEY__") {
                error("Unexpected configuration from the service")
            }
        }
        // Fails early when the tunnel backend is not ready yet.
        tunnels
        require(tunnelConfig.contains("__PRIVATE_KEY__")) { "Configuration has no private key placeholder" }
        require(!devicePrivateKey.isBlank()) { "No device key" }
        // The trimmed local key replaces every placeholder before WireGuard parses the text.
        val config = Config.parse(
            ByteArrayInputStream(tunnelConfig.replace("__PRIVATE_KEY__", devicePrivateKey.trim()).toByteArray(Charsets.UTF_8)),
        )
        if (location != current.prefs.selectedNode) {
            app.store.updateConfig { it.copy(selectedNode = location) }
        }

        log("Starting the tunnel on this phone", true)
        val manager = tunnels
        // Starting the tunnel can block, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { manager.start(config) }
        log("Tunnel is up, waiting for $label to answer", true)
        pendingJob?.cancel()
        // The handshake wait runs on its own, so connect returns once the tunnel has started.
        pendingJob = viewModelScope.launch { tunnels.awaitHandshake(label) }
    }

    companion object {
        private const val MAX_LOG_ENTRIES = 30

        /**
         * When the model already begins with the manufacturer, the model is used as is. For
         * example, "Google" and "Pixel 7" give "Google Pixel 7". The result is cut to 40
         * characters, and an empty name becomes "Android phone".
         */
        fun getDeviceName(): String {
            val model = Build.MODEL.orEmpty().trim()
            val manufacturer = Build.MANUFACTURER.orEmpty().trim()
            val name = when {
                model.startsWith(manufacturer, ignoreCase = true) -> model
                manufacturer.isBlank() -> model
                else -> "$manufacturer $model"
            }
            return name.ifBlank { "Android phone" }.take(40)
        }
    }
}

// UiState's short constructor under Kotlin names: the fields not named start empty.
private fun UiState(
    prefs: AppSettings = AppSettings(),
    hasToken: Boolean,
    authMode: AuthMode = AuthMode.NONE,
    signedInEmail: String? = null,
    offerDays: Int = 0,
    offerFree: Offer? = null,
) = UiState(prefs, hasToken, authMode, signedInEmail, offerDays, offerFree, 0)
