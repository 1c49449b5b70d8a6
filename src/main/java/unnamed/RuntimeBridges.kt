// Compose runtime calls that Java cannot make: Updater is a value class, so its set is mangled.
package unnamed

import androidx.compose.runtime.Composer

/** The runtime's node Updater for the Java layout code, with the arguments in the order it passes them. */
object Updater {
    /** Updater.set(value, block): applies block to the node when value differs from the remembered one. */
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }

    /** Updater.set(Int, block), the composite key hash; the call passes its composer twice. */
    @JvmStatic
    fun <T> set(hash: Int, composer: Composer, block: T.(Int) -> Unit, @Suppress("UNUSED_PARAMETER") sameComposer: Composer) {
        androidx.compose.runtime.Updater<T>(composer).set(hash, block)
    }
}

/** The composer's empty-slot marker, which rememberedValue returns before anything is stored. */
object Slots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
