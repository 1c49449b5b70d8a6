/*
 * The account's plan, billing and terms parts as the service sends them inside /v1/me, plus the
 * small responses of the payments, trial, terms and activation-code calls. Every property has a
 * default, so an absent key decodes to it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    @JvmField val active: Boolean = false,
    @JvmField val trial: Boolean = false,
    @JvmField val plan: String? = null,
    @JvmField val endsAt: String? = null,
)

// A billing period; plan is an id such as "month", "year" or "trial".
@Serializable
data class PlanPeriod(
    @JvmField val plan: String = "",
    @JvmField val startsAt: String? = null,
    @JvmField val endsAt: String? = null,
)

@Serializable
data class Renewal(
    @JvmField val date: String? = null,
    @JvmField val plan: String? = null,
)

// balance is the number of paid days left.
@Serializable
data class BillingInfo(
    @JvmField val active: Boolean = false,
    @JvmField val balance: Int = 0,
    @JvmField val current: PlanPeriod? = null,
    @JvmField val upcoming: List<PlanPeriod> = emptyList(),
    @JvmField val renewal: Renewal? = null,
)

@Serializable
data class TermsInfo(
    @JvmField val accepted: Boolean = false,
    @JvmField val version: String? = null,
)

// The stored payment card; the app only carries it.
@Serializable
class CardInfo

@Serializable
data class Payment(@JvmField val id: String)

@Serializable
data class TrialResponse(@JvmField val trial: Boolean = false)

@Serializable
data class TermsResponse(@JvmField val terms: TermsInfo? = null)

// A code created for another device to activate with.
@Serializable
data class ActivationCode(@JvmField val code: String, @JvmField val expiresAt: String? = null)
