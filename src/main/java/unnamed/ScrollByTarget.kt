/*
 * The receiver of scrollByOffset: something that scrolls its scrolling logic by a packed offset.
 */
package unnamed

interface ScrollByTarget {
    val scrollingLogic: Any?

    suspend fun semanticsScrollBy(logic: Any?, offset: Long)
}
