/*
 * The service's answer to an activation code: the bearer token this phone uses from then on.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ApiToken(val token: String)
