/*
 * Combines two floats into one long by their raw bits and passes it to semanticsScrollBy with the scrolling logic.
 */
package unnamed

suspend fun ScrollByTarget.scrollByOffset(x: Float, y: Float) {
    // Packs both floats into one long: x in the high 32 bits, y in the low 32 bits
    val offset = (x.toRawBits().toLong() shl 32) or
            (y.toRawBits().toLong() and 0xffffffffL)
    semanticsScrollBy(scrollingLogic, offset)
}

/** The block that CapturedValueLambda kind 1 launches: scrolls the target by the two floats. */
class ScrollByBlock(
    private val target: ScrollByTarget,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = target.scrollByOffset(x, y)
}
