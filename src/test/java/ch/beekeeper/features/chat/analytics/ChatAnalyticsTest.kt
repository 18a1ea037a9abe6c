/*
 * Checks that ChatAnalytics sends a "Chat Opened" event through the Itly tracking library with the
 * expected schema properties. A recording plugin is loaded into Itly and keeps every event it is
 * asked to track. It also keeps the plugin list it receives in load, which shows that a
 * SchemaValidatorPlugin is placed first and the recording plugin last.
 */
package ch.beekeeper.features.chat.analytics

import ch.beekeeper.features.chat.data.models.ChatType
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import ly.iterative.itly.SchemaValidatorPlugin
import ly.iterative.itly.ValidationOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatAnalyticsTest {
    private class RecordingPlugin : Plugin("recording") {
        val tracked = mutableListOf<Event>()
        var loadedPlugins = emptyList<Plugin>()

        override fun load(options: Options) {
            loadedPlugins = options.plugins
        }

        override fun track(userId: String?, event: Event) {
            tracked += event
        }
    }

    /**
     * Itly is loaded globally before any tracking, and the recording plugin is returned so the
     * test can inspect what it saw.
     */
    private fun load(validation: ValidationOptions) = RecordingPlugin().also {
        Itly.load(DestinationsOptions(), Options(plugins = listOf(it), validation = validation))
    }

    @Test
    fun chatOpenedReachesThePluginsWithTheSchemaProperties() {
        val plugin = load(ValidationOptions(errorOnInvalid = true))

        // "Chat Version" is not an argument, so ChatAnalytics supplies "Replatformed" itself;
        // ChatType.GROUP becomes "Group" and the four flags map to Admin, Archived, Muted and
        // Unread.
        ChatAnalytics().trackChatOpened(ChatType.GROUP, isMuted = true, isAdmin = false, isArchived = false, isUnread = true)

        assertTrue(plugin.loadedPlugins.first() is SchemaValidatorPlugin)
        assertEquals(plugin, plugin.loadedPlugins.last())
        // single() fails if the call tracked no event or more than one.
        val event = plugin.tracked.single()
        assertEquals("Chat Opened", event.name)
        assertEquals(
            mapOf(
                "Admin" to false,
                "Archived" to false,
                "Chat Version" to "Replatformed",
                "Conversation Type" to "Group",
                "Muted" to true,
                "Unread" to true,
            ),
            event.properties,
        )
    }
}
