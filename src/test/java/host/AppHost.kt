/*
 * Runs the whole app for inspection. It starts the backend and the XMPP server, then shows an
 * activity, a fragment or a composable chosen by system properties. It prints the screen's texts,
 * saves a screenshot, and reports the chats connection once XMPP is connected. Both servers are
 * stopped in finally, so they are released even when a step throws. The view walk reads plain
 * TextViews, WebViews, and Compose roots, whose text comes from semantics nodes.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import ch.beekeeper.sdk.ui.activities.MainActivity
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric and shows what is on screen: run by README's start command.
 * `-Dhost.activity=<class>` launches another activity, with `-Dhost.extras=key=value,...`;
 * `-Dhost.composable=<file class>.<function>` shows a composable (a preview, say) in a ComponentActivity;
 * `-Dhost.fragment=<fragment class>` shows a fragment, made by its Builder, in the activity. An extra
 * `[a;b]` is a list of strings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        val backend = HostEnvironment.start()
        val xmpp = HostEnvironment.startXmpp()
        try {
            // A missing or blank property falls back to MainActivity. asSubclass throws if the
            // named class is not an Activity.
            val activityClass = System.getProperty("host.activity")?.takeIf { it.isNotBlank() }
                ?.let { Class.forName(it).asSubclass(Activity::class.java) } ?: MainActivity::class.java
            val intent = Intent(HostEnvironment.context, activityClass)
            // Entries without '=' are skipped, and only the first '=' splits, so a value may
            // contain '='. For example, "ids=[a;b],mode=x" puts the string list [a, b] under ids
            // and the string x under mode.
            System.getProperty("host.extras")?.split(',')?.filter { '=' in it }?.forEach {
                val (key, value) = it.split('=', limit = 2)
                if (value.startsWith('[')) intent.putStringArrayListExtra(key, ArrayList(value.trim('[', ']').split(';'))) else intent.putExtra(key, value)
            }
            val core = HostEnvironment.coreComponent
            // Every screen needs the client config. Each failed load counts as one more turn of
            // the wait.
            HostEnvironment.idleUntil("the client config") { runCatching { core.configRepository().getClientConfig().blockingGet() }.isSuccess }
            val composable = System.getProperty("host.composable")?.takeIf { it.isNotBlank() }
            val fragment = System.getProperty("host.fragment")?.takeIf { it.isNotBlank() }
            val activity = if (composable == null) HostEnvironment.launch(activityClass, intent).get().apply {
                // The fragment is made by the no-argument constructor of its nested Builder. It
                // then replaces the content view, which requires the activity to be a
                // FragmentActivity.
                val builder = fragment?.let { Class.forName("$it\$Builder").getDeclaredConstructor().newInstance() as FragmentBuilder<*> }
                builder?.let { (this as FragmentActivity).supportFragmentManager.beginTransaction().replace(android.R.id.content, it.build()).commitNow() }
                HostEnvironment.idle()
            } else {
                // The composable is found by name among its file class's methods, and single
                // throws if the name is absent or overloaded. It is called with no receiver, the
                // current composer and 0, so only composables without parameters can be shown.
                val function = Class.forName(composable.substringBeforeLast('.')).declaredMethods
                    .single { it.name == composable.substringAfterLast('.') }.apply { isAccessible = true }
                HostEnvironment.launch(ComponentActivity::class.java).get().apply {
                    // Frames follow the clock, so that a spinner's endless animation lets the looper rest.
                    ShadowChoreographer.setPaused(true)
                    setContent { function.invoke(null, currentComposer, 0) }
                    // One second of clock lets the composition settle before the screen is read.
                    shadowOf(mainLooper).idleFor(Duration.ofSeconds(1))
                }
            }

            // The wait above guarantees the config has loaded by this point.
            val config = core.configRepository().getClientConfig().blockingGet()
            println("Signed in as user ${core.sessionManager().currentUserId} on ${core.sessionManager().tenantUrl}")
            println("Client config: tenant ${config.tenant.general.name}, user ${config.user?.name}")
            println("Screen: ${activity.javaClass.name}")
            // Visits every view in the window. TextViews are printed only when shown and not
            // blank.
            visit(activity.window.decorView) { view ->
                when (view) {
                    is TextView -> view.text.takeIf { it.isNotBlank() && view.isShown }?.let { println("Text: $it") }
                    is WebView -> println("Web content: ${shadowOf(view).lastLoadedUrl}")
                    is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                        .forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("Text: $it") } }
                }
            }
            // The path is relative to the working directory.
            println("Screenshot: ${screenshot(activity.window.decorView).absolutePath}")
            val chats = core.beekeeperSdk().chatsComponent
            // Waits for the app's XMPP session before reading the first state of the chats
            // connection.
            HostEnvironment.idleUntil("the XMPP session") { chats.provideXmppConnectionMonitor().isConnected.value }
            println("Chats connection: ${runBlocking { chats.provideChatsConnectionMonitor().stateChanges.first() }}")
        } finally {
            xmpp.stop()
            backend.stop()
        }
    }

    /**
     * Pre-order and depth first: each view is handled before its children.
     */
    private fun visit(view: View, action: (View) -> Unit) {
        action(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it), action) }
    }

    private fun screenshot(view: View): File {
        // Draws the view at its laid-out size. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/host/screenshot.png").apply {
            parentFile.mkdirs()
            // PNG is lossless, so the quality argument of 100 has no effect.
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
