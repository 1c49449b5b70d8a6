/*
 * Kotlin's copy of a UiState with named arguments: each one is a UiState field and defaults to the
 * current value.
 */
package unnamed

import com.wireguard.android.backend.Tunnel

/**
 * Builds a new UiState by passing all 23 values positionally, so their order here must match the
 * UiState constructor's parameter order; a swap between two parameters of the same type, such as
 * signedInEmail and error (both String?), would still compile. For example, copy(busy = false)
 * keeps the other 22 fields. Lists and objects such as nodes or me are passed on as the same
 * references, with nothing deep-copied.
 */
fun UiState.copy(
    prefs: AppSettings = this.prefs,
    hasToken: Boolean = this.hasToken,
    authMode: AuthMode = this.authMode,
    signedInEmail: String? = this.signedInEmail,
    emailRequest: EmailRequest? = this.emailRequest,
    me: Me? = this.me,
    nodes: List<Node> = this.nodes,
    tunnel: Tunnel.State = this.tunnel,
    upSince: Long? = this.upSince,
    stats: Stats? = this.stats,
    busy: Boolean = this.busy,
    error: String? = this.error,
    pendingLink: ActivationLink? = this.pendingLink,
    termsRequired: Boolean = this.termsRequired,
    termsVersion: String? = this.termsVersion,
    connectionLog: List<ConnectionLogEntry> = this.connectionLog,
    payments: List<Payment>? = this.payments,
    paymentsUnavailable: Boolean = this.paymentsUnavailable,
    paymentsError: String? = this.paymentsError,
    added: ConfigDraft? = this.added,
    activationCode: ActivationCode? = this.activationCode,
    offerDays: Int = this.offerDays,
    offerFree: Offer? = this.offerFree,
): UiState = UiState(prefs, hasToken, authMode, signedInEmail, emailRequest, me, nodes, tunnel, upSince, stats, busy, error,
    pendingLink, termsRequired, termsVersion, connectionLog, payments, paymentsUnavailable, paymentsError, added, activationCode,
    offerDays, offerFree)
