/*
 * Combines two floats into one long by their raw bits and passes it to setDimensions with request.
 */
package unnamed

suspend fun SizeRequestTarget.applyPackedSize(firstFloat: Float, secondFloat: Float) {
    // Packs both floats into one long: first in the high 32 bits, second in the low 32 bits
    val packedValue = (firstFloat.toRawBits().toLong() shl 32) or
            (secondFloat.toRawBits().toLong() and 0xffffffffL)
    setDimensions(request, packedValue)
}

/** The block that CapturedValueLambda kind 1 launches: applies the two floats to the target. */
class SuspendingSetter(
    private val target: SizeRequestTarget,
    private val firstFloat: Float,
    private val secondFloat: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = target.applyPackedSize(firstFloat, secondFloat)
}
