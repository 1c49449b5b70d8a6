/*
 * The receiver of applyPackedSize: something that takes a request and a packed pair of floats.
 */
package unnamed

interface SizeRequestTarget {
    val request: Any?

    suspend fun setDimensions(request: Any?, packed: Long)
}
