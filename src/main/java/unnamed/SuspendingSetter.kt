/*
 * Combines two floats into one long by their raw bits and passes it to setDimensions with request.
 */
package unnamed

suspend fun SizeRequestTarget.applyTunnelSize(firstFloat: Float, secondFloat: Float) {
    // Packs both floats into one long: first in the high 32 bits, second in the low 32 bits
    val packedValue = (firstFloat.toRawBits().toLong() shl 32) or
            (secondFloat.toRawBits().toLong() and 0xffffffffL)
    setDimensions(request, packedValue)
}
