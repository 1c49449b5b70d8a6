/*
 * The start (README): runs the app the way Android does, with Robolectric as the host, against the
 * service stand-in on a free loopback port. `mvn -q test -Dtest=StartApp [-Dlink=<deep link>]`; the
 * normal test run leaves it out. It prints the texts on screen and saves target/start.png.
 */
package app.briterix.vpn

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreStandIn
import standin.ServiceStandIn
import unnamed.VpnViewModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @Test
    fun start() {
        val service = ServiceStandIn()
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication() as VpnApp
        runBlocking { app.store.updateConfig { it.copy(apiUrl = service.url) } }
        runBlocking { withTimeout(15_000) { while (app.apiBaseUrl != service.url) delay(10) } }
        println("Service stand-in: ${service.url}")

        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val intent = Intent(app, MainActivity::class.java)
            .setAction(if (link != null) Intent.ACTION_VIEW else Intent.ACTION_MAIN)
        if (link != null) intent.data = Uri.parse(link)
        // The code of an activation link is one the stand-in handed out, as the wallet's would be.
        intent.data?.takeIf { it.host.equals("activate", true) }?.getQueryParameter("code")
            ?.let { service.newActivationCode(it.filter(Char::isLetterOrDigit).uppercase()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // Settles: two seconds at least, then until the view model is no longer busy (15 s at most).
        val vm = activity.viewModel.value as VpnViewModel
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 2_000 ||
            (vm.state.value.busy && System.currentTimeMillis() - start < 15_000)) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()

        val decor = activity.window.decorView
        println("Texts on screen:")
        texts(findRoot(decor)!!.semanticsOwner.rootSemanticsNode).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
        service.close()
    }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[field] " + it.text) }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()) +
            node.children.flatMap { texts(it) }
}
