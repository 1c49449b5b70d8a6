/*
 * The codes that activation and sign-in links carry and that the activation screen takes typed:
 * eight letters or digits. Spaces and hyphens are ignored and letters are upper-cased, so
 * "abcd-1234" reads as "ABCD1234".
 */
package unnamed

object ActivationCodes {
    private const val LENGTH = 8

    /** The code in its canonical form, or null when it is no valid code. */
    @JvmStatic
    fun normalize(code: String): String? {
        val plain = code.filterNot { it.isWhitespace() || it == '-' }.uppercase()
        return plain.takeIf { it.length == LENGTH && it.all { c -> c in 'A'..'Z' || c in '0'..'9' } }
    }
}

object SignInCodes {
    /** The sign-in code in its canonical form, or null; the same rule as activation codes. */
    @JvmStatic
    fun normalize(code: String): String? = ActivationCodes.normalize(code)
}
