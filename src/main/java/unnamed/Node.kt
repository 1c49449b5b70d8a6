/*
 * A server location from /v1/nodes. load is the share in use (0..1); country is a two-letter code
 * whose flag the rows show.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Node(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val country: String? = null,
    @JvmField val online: Boolean = false,
    @JvmField val load: Double = 0.0,
    @JvmField val detail: String? = null,
) {
    fun displayName(): String = name.ifBlank { id }

    // The flag emoji of the country code, or "" when there is no valid code.
    fun flag(): String {
        val code = country.orEmpty().uppercase()
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}
