/*
 * Wraps one private android Itly instance behind a Kotlin object, so every caller shares that
 * single delegate and none is passed around. Setup goes through load, which builds a map from
 * event name to JSON schema text, wraps it in one plugin and hands it to the delegate ahead of the
 * caller's own plugins. Each typed event method builds an event object from its arguments and
 * hands it to track, which is the only place in this object that calls the delegate's track. The
 * identity calls and the lifecycle calls reset, flush and shutdown skip the event classes and
 * forward straight to the delegate.
 */
package ly.iterative.itly

import ly.iterative.itly.android.IItly

// Loads the android Itly instance with a schema validator plugin that holds the JSON schemas
// of the tracked events, followed by the plugins from the caller's options.
@Suppress("unused")
object Itly : IItly {
    /**
     * Built with a no-argument constructor the first time the object is touched. Kotlin
     * initialises an object once, so load, track and the lifecycle calls all reach this same
     * instance. It is a private val that is never reassigned, so callers cannot swap it, and
     * nothing here replaces it after shutdown.
     */
    private val itly = ly.iterative.itly.android.Itly()
    /**
     * options defaults to a fresh Options() on each call that leaves it out. Each call rebuilds
     * the whole schema map, creates a new SchemaValidatorPlugin and builds a new combined list, so
     * a second load hands the delegate a second, separate plugin object. Every schema in the map
     * sets additionalProperties to false and names its required properties. An event that carries
     * a property its schema does not declare, or that lacks a required one, therefore does not
     * satisfy that schema.
     */
    fun load(destinations: DestinationsOptions, options: Options = Options()) {
        // The list is listOf(validator) + options.plugins. The validator sits at index 0 and the
        // caller's plugins keep their own order after it; if options.plugins is empty, the list
        // holds only the validator. In each value, \$ stops Kotlin from reading $id and $schema as
        // string templates, and \" produces the JSON quotes. Each key repeats its schema's title,
        // except context, group, identify and page, whose titles are capitalised. mapOf keeps the
        // last value for a repeated key, so adding an entry under an existing name would replace
        // the earlier schema without any error.
        itly.load(
            options.withOverrides(
                plugins = (
                    // Schema Validator Plugin
                    listOf(SchemaValidatorPlugin(schemas = mapOf(
                        "context" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/context\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Context\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "group" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/group\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Group\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "identify" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/identify\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Identify\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "page" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/page\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Page\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Account View Add Another Account Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Account%20View%20Add%20Another%20Account%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Add Another Account Clicked\",\"description\":\"Triggered when the users clicks on the Add another account option in the home screen's Account view in mobile apps. This doesn't mean they actually logged in to another account.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Account View Log Out Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Account%20View%20Log%20Out%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Log Out Clicked\",\"description\":\"Triggered when the user clicks on the Log out option in the home screen's Account view in mobile apps. This doesn't mean they actually logged out.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Account View My Company ID Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Account%20View%20My%20Company%20ID%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View My Company ID Clicked\",\"description\":\"Triggered when user clicks on the My Company ID option in the home screen's Account view in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Account View Profile Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Account%20View%20Profile%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Profile Clicked\",\"description\":\"Triggered when the user opens their profile in the home screen's Account view in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Account View Settings Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Account%20View%20Settings%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Settings Clicked\",\"description\":\"Triggered when the user clicks on the Settings option in the home screen's Account view in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "App Resumed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/App%20Resumed/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Resumed\",\"description\":\"Triggered any time the app was brought into the foreground, both started from scratch, or resumed from the background. In the multi-account case, the event is also triggered when switching or adding accounts, in the context of the target account (this means that any properties will include information relevant to the account the user ended up using).\\\\n\\\\nIn the context of notification permissions, this event will be triggered after user gets back from the OS settings or after interacting with the native pop-up.\",\"type\":\"object\",\"properties\":{\"All Accounts Tenant Domains\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Distinct list of all tenant domains the user has accounts logged in.\",\"type\":\"array\"},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Has All Notification Categories Enabled\":{\"description\":\"Value stating whether the notifications are enabled for all push notification categories. Only to Android, on iOS it should be null. If in the future we add more notification categories, they should be included in calculation of this value. If the push notifications are disabled completely, the value should be false.\",\"type\":\"boolean\"},\"Has Notifications Enabled\":{\"description\":\"value stating whether the notifications are enabled for the application on the device. Applies to both platforms, doesn\u2019t take into consideration whether any notifications category is disabled (on Android).\",\"type\":\"boolean\"},\"Number of Accounts\":{\"type\":\"integer\",\"description\":\"The total number of accounts the user is logged into.\"}},\"additionalProperties\":false,\"required\":[\"All Accounts Tenant Domains\",\"Beekeeper Device ID\",\"Has Notifications Enabled\",\"Number of Accounts\"]}",
                        "App Unlock with Biometric Failed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/App%20Unlock%20with%20Biometric%20Failed/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlock with Biometric Failed\",\"description\":\"Called when a user failed to unlock the app with biometric authentication\",\"type\":\"object\",\"properties\":{\"Type\":{\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"],\"description\":\"Type of biometric (Face ID or Touch ID)\"}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                        "App Unlock with Pin Code Failed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/App%20Unlock%20with%20Pin%20Code%20Failed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlock with Pin Code Failed\",\"description\":\"Called when a user fails to unlock the app by providing a numerical pin code\",\"type\":\"object\",\"properties\":{\"Attempt\":{\"description\":\"Attempt number\",\"type\":\"number\"}},\"additionalProperties\":false,\"required\":[\"Attempt\"]}",
                        "App Unlocked with Biometric" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/App%20Unlocked%20with%20Biometric/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlocked with Biometric\",\"description\":\"Called when a user successfully unlocks the app with Face ID (Facial recognition) or Touch ID (Facial recognition)\",\"type\":\"object\",\"properties\":{\"Type\":{\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"],\"description\":\"Type of biometric (Face ID or Touch ID)\"}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                        "App Unlocked with Pin Code" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/App%20Unlocked%20with%20Pin%20Code/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlocked with Pin Code\",\"description\":\"Called when a user successfully unlocks the app by providing a numerical pin code\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Biometric Disabled" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Biometric%20Disabled/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Disabled\",\"description\":\"Called when a user disables biometric authentication in the app settings\",\"type\":\"object\",\"properties\":{\"Type\":{\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"],\"description\":\"Type of biometric (Face ID or Touch ID)\"}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                        "Biometric Enabled" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Biometric%20Enabled/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Enabled\",\"description\":\"Called when a user enables biometric authentication in the app settings\",\"type\":\"object\",\"properties\":{\"Type\":{\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"],\"description\":\"Type of biometric (Face ID or Touch ID)\"}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                        "Biometric Not Set Up" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Biometric%20Not%20Set%20Up/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Not Set Up\",\"description\":\"Called when a user does sets up a biometric authentication after creating a pin code\",\"type\":\"object\",\"properties\":{\"Type\":{\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"],\"description\":\"Type of biometric (Face ID or Touch ID)\"}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                        "Biometric Set Up" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Biometric%20Set%20Up/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Set Up\",\"description\":\"Called when a user sets up a biometric authentication after creating a pin code\",\"type\":\"object\",\"properties\":{\"Type\":{\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"],\"description\":\"Type of biometric (Face ID or Touch ID)\"}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                        "Biometric Unlock Cancelled" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Biometric%20Unlock%20Cancelled/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Unlock Cancelled\",\"description\":\"Called when a user cancels biometric unlock and chooses to  unlock with pin code\",\"type\":\"object\",\"properties\":{\"Type\":{\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"],\"description\":\"Type of biometric (Face ID or Touch ID)\"}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                        "Chat Archived" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Archived/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Archived\",\"description\":\"Called when a user archives a chat\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Triggered From\":{\"enum\":[\"Chat Info Window\",\"Inbox\",\"Chat View\"],\"description\":\"Indicates where the user archived the conversation (e.g. inbox, chat info window)\"}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Triggered From\"]}",
                        "Chat Claim Admin Rights Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Claim%20Admin%20Rights%20Clicked/version/2.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Claim Admin Rights Clicked\",\"description\":\"Triggered every time a button \\\"claim admin rights\\\" is clicked in a Chat. This button appears only if a chat is left without an active admin  (all admins left or accounts became inactive).\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Conversation Type\"]}",
                        "Chat Created" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Created/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Created\",\"description\":\"Called when a user creates a new 1:1 or group chat\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Conversation Type\"]}",
                        "Chat Filters Applied" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Filters%20Applied/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Filters Applied\",\"description\":\"Triggered when a user applies chat filters - either selects the filter from the list or starts typing a search query (the first letter in the search bar).\",\"type\":\"object\",\"properties\":{\"Chat Filters\":{\"items\":{\"enum\":[\"One-on-One\",\"Group\",\"Unread\"],\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"\",\"type\":\"array\"},\"Is Free Text\":{\"description\":\"\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Chat Filters\",\"Is Free Text\"]}",
                        "Chat Info Window Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Info%20Window%20Opened/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Info Window Opened\",\"description\":\"Called when a user opens the window to view or edit group chat information\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Whether user opening the window is an admin\",\"type\":\"boolean\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Opened From\":{\"enum\":[\"Dropdown / Info Icon\",\"Chat Name\"],\"description\":\"Where the chat info window was opened from, i.e., where the user clicked\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Chat Version\",\"Opened From\"]}",
                        "Chat Mention Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Mention%20Clicked/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Mention Clicked\",\"description\":\"Tracks click-throughs on mentions, to indicate how many users use chat mentions to get to the profile page.\",\"type\":\"object\",\"properties\":{\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Mention Type\":{\"enum\":[\"Non-Member\",\"Member\",\"All\"],\"description\":\"Tracks what types of chat mentions are being used. Non-Member (individual), Member (individual), All (all chat members)\"}},\"additionalProperties\":false,\"required\":[\"Conversation Type\",\"Mention Type\"]}",
                        "Chat Mention Sent" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Mention%20Sent/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Mention Sent\",\"description\":\"Tracks every mention item sent out in a chat.\",\"type\":\"object\",\"properties\":{\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Mention Type\":{\"enum\":[\"Non-Member\",\"Member\",\"All\"],\"description\":\"Tracks what types of chat mentions are being used. Non-Member (individual), Member (individual), All (all chat members)\"}},\"additionalProperties\":false,\"required\":[\"Conversation Type\",\"Mention Type\"]}",
                        "Chat Message Context Menu Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Context%20Menu%20Opened/version/8.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Context Menu Opened\",\"description\":\"Called when a user opens the context menu in chats\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Message Sender\":{\"description\":\"Whether the event was triggered for a message created by the user\",\"type\":\"boolean\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Open Method\":{\"enum\":[\"Long Press\",\"Ellipsis\"],\"description\":\"Whether the context menu was opened via ellipsis icon or via long hold\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat ID\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Message Sender\",\"Is Reply\",\"Link Count\",\"Muted\",\"Open Method\"]}",
                        "Chat Message Deleted" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Deleted/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Deleted\",\"description\":\"Called when a user deletes one of their chat messages.\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Age\":{\"type\":\"integer\",\"minimum\":0,\"description\":\"Age (in minutes) of the chat message being deleted\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Age\",\"Body Length\",\"Chat ID\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                        "Chat Message Message Receipts Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Message%20Receipts%20Opened/version/8.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Message Receipts Opened\",\"description\":\"Called when a user clicks \\\"Info\\\" to view the message receipts for a message\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat ID\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                        "Chat Message Read" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Read/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Read\",\"description\":\"This event tracks when a chat message has been read by a user\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Campaign ID\":{\"type\":\"integer\",\"description\":\"The ID of the campaign\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Survey ID\":{\"description\":\"\",\"type\":\"number\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat ID\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                        "Chat Message Reply Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Reply%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Reply Clicked\",\"description\":\"Called when a user clicks on the replied message, which takes them to the original message.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Chat Message Sent" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Sent/version/9.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Sent\",\"description\":\"Called when a user sends a new message in a chat\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat ID\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                        "Chat Message to Task Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20to%20Task%20Clicked/version/8.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message to Task Clicked\",\"description\":\"Called when a user clicks the \\\"Add to Tasks\\\" option in a chat message's dropdown to start creating a new Task\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat ID\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                        "Chat Message Translated" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Translated/version/8.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Translated\",\"description\":\"Called when a user clicks to translate a message in a chat\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Message Sender\":{\"description\":\"Whether the event was triggered for a message created by the user\",\"type\":\"boolean\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Target Language\":{\"description\":\"The language that the user is translating the message into \",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat ID\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Message Sender\",\"Is Reply\",\"Link Count\",\"Muted\",\"Target Language\"]}",
                        "Chat Message Translation Hidden" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Message%20Translation%20Hidden/version/8.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Translation Hidden\",\"description\":\"Called when a user clicks on the button to show the original, untranslated message\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Chat ID\":{\"description\":\"The ID of the chat and group chat\",\"type\":\"string\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Chats Formatting Added\":{\"enum\":[\"Rich\",\"Plain\"],\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Chats Formatting Type\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\"},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Is Message Sender\":{\"description\":\"Whether the event was triggered for a message created by the user\",\"type\":\"boolean\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"type\":\"integer\",\"description\":\"The number of links contained in the message text\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Target Language\":{\"description\":\"The language that the user is translating the message into \",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat ID\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Message Sender\",\"Is Reply\",\"Link Count\",\"Muted\",\"Target Language\"]}",
                        "Chat Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Chat%20Opened/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Opened\",\"description\":\"Called when a user opens a chat (e.g. from their inbox or via a push notification)\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Whether the user is a group admin of the chat\",\"type\":\"boolean\"},\"Archived\":{\"description\":\"Whether the chat was archived, i.e., opened from the archive\",\"type\":\"boolean\"},\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Conversation Type\":{\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"],\"description\":\"The type of the conversation\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Unread\":{\"description\":\"Whether the chat was unread when opened\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Archived\",\"Chat Version\",\"Conversation Type\",\"Muted\",\"Unread\"]}",
                        "Comment Created" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Comment%20Created/version/4.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Created\",\"description\":\"Called when a user creates a new comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the comment's text\"},\"Comment ID\":{\"type\":\"integer\",\"description\":\"\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions in the comment\"},\"Post Formatting Type\":{\"enum\":[\"rich\",\"plain\"],\"description\":\"Was the commented post created with rich (i.e. bold) or plain txt.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the comment's post\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Comment ID\",\"Mention Count\",\"Post Formatting Type\",\"Post ID\",\"Stream ID\"]}",
                        "Comment Deleted" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Comment%20Deleted/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Deleted\",\"description\":\"Called when a user deletes a comment, either their own, or by moderating\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the comment's text\"},\"Comment ID\":{\"type\":\"integer\",\"description\":\"\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions in the comment\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the comment's post\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Comment ID\",\"Mention Count\",\"Post ID\",\"Stream ID\"]}",
                        "Comment Edited" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Comment%20Edited/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Edited\",\"description\":\"Called when a user saves changes to one of their comments\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the comment's text\"},\"Comment ID\":{\"type\":\"integer\",\"description\":\"\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions in the comment\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the comment's post\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Comment ID\",\"Mention Count\",\"Post ID\",\"Stream ID\"]}",
                        "Comment Liked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Comment%20Liked/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Liked\",\"description\":\"Called when a user likes a comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the comment's text\"},\"Comment ID\":{\"type\":\"integer\",\"description\":\"\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions in the comment\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the comment's post\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Comment ID\",\"Mention Count\",\"Post ID\",\"Stream ID\"]}",
                        "Comment Reported" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Comment%20Reported/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Reported\",\"description\":\"Called when a user reports another user's comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the comment's text\"},\"Comment ID\":{\"type\":\"integer\",\"description\":\"\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions in the comment\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the comment's post\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Comment ID\",\"Mention Count\",\"Post ID\",\"Stream ID\"]}",
                        "Comment Translated" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Comment%20Translated/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Translated\",\"description\":\"Called when a user clicks the \\\"Show Translation\\\" button on a comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the comment's text\"},\"Comment ID\":{\"type\":\"integer\",\"description\":\"\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions in the comment\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the comment's post\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Target Language\":{\"description\":\"The language that the user is translating the comment into\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Comment ID\",\"Mention Count\",\"Post ID\",\"Stream ID\",\"Target Language\"]}",
                        "Comment Unliked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Comment%20Unliked/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Unliked\",\"description\":\"Called when a user unlikes a comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the comment's text\"},\"Comment ID\":{\"type\":\"integer\",\"description\":\"\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions in the comment\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the comment's post\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Comment ID\",\"Mention Count\",\"Post ID\",\"Stream ID\"]}",
                        "Home Screen Account Button Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Home%20Screen%20Account%20Button%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Account Button Clicked\",\"description\":\"Triggered when the user clicks on their avatar on the home screen in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Home Screen Closed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Home%20Screen%20Closed/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Closed\",\"description\":\"Called when a user navigates away from the home screen\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Home Screen Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Home%20Screen%20Opened/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Opened\",\"description\":\"Called when the Home Screen becomes visible to the user\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Home Screen Profile Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Home%20Screen%20Profile%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Profile Clicked\",\"description\":\"Called when a user clicks on their profile photo in the toolbar in the home screen\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Home Screen Search Icon Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Home%20Screen%20Search%20Icon%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Search Icon Clicked\",\"description\":\"Called when a user clicks on the search icon from the toolbar in the home screen \",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Home Screen V2 Closed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Home%20Screen%20V2%20Closed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen V2 Closed\",\"description\":\"This event tracks when a user closes the second version of the home screen\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Home Screen V2 Initialized" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Home%20Screen%20V2%20Initialized/version/1.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen V2 Initialized\",\"description\":\"This event signifies the initialization of the second version of the home screen in the Acme app\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Log Out Prompt Aborted" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Log%20Out%20Prompt%20Aborted/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Log Out Prompt Aborted\",\"description\":\"Triggered when the user aborts log out in the popup prompt in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Log Out Prompt Confirmed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Log%20Out%20Prompt%20Confirmed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Log Out Prompt Confirmed\",\"description\":\"Triggered when the user confirms log out in the popup prompt in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "More Log Out Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/More%20Log%20Out%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More Log Out Clicked\",\"description\":\"Triggered when the user clicks on the Log out option in the More tab in mobile apps. This doesn't mean they actually logged out.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "More My Company ID Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/More%20My%20Company%20ID%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More My Company ID Clicked\",\"description\":\"Triggered when the user clicks on the My Company ID option in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "More Settings Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/More%20Settings%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More Settings Clicked\",\"description\":\"Trgigered when the user clicks on the Settings option in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "More User Directory Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/More%20User%20Directory%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More User Directory Clicked\",\"description\":\"Triggered when the user clicks on the User Directory option in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "More Your Profile Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/More%20Your%20Profile%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More Your Profile Clicked\",\"description\":\"Triggered when user clicks on their avatar in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Multi Login Account Added" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Multi%20Login%20Account%20Added/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Multi Login Account Added\",\"description\":\"Triggered when the user successfully logs into a consecutive account in mobile apps. This event will be sent from the context of the newly added account.\",\"type\":\"object\",\"properties\":{\"All Accounts Tenant Domains\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Distinct list of all tenant domains the user has accounts logged in.\",\"type\":\"array\"},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Has Another Account in This Tenant\":{\"description\":\"Was the user already logged in to another account within the same tenant as the newly added one?\",\"type\":\"boolean\"},\"Is from The Same Tenant\":{\"description\":\"Is the user switching or adding an account within the same tenant as the last used one?\",\"type\":\"boolean\"},\"Previous Account Domain\":{\"description\":\"The tenant domain of the account the user came from before switching or adding a new account.\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"All Accounts Tenant Domains\",\"Beekeeper Device ID\",\"Has Another Account in This Tenant\",\"Is from The Same Tenant\",\"Previous Account Domain\"]}",
                        "Multi Login Account Switched" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Multi%20Login%20Account%20Switched/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Multi Login Account Switched\",\"description\":\"Triggered when the user clicks on another account in the home screen's Account view to switch between accounts in mobile apps. This event will be sent from the context of the account the user switched to.\",\"type\":\"object\",\"properties\":{\"All Accounts Tenant Domains\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Distinct list of all tenant domains the user has accounts logged in.\",\"type\":\"array\"},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Is from The Same Tenant\":{\"description\":\"Is the user switching or adding an account within the same tenant as the last used one?\",\"type\":\"boolean\"},\"Previous Account Domain\":{\"description\":\"The tenant domain of the account the user came from before switching or adding a new account.\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"All Accounts Tenant Domains\",\"Beekeeper Device ID\",\"Is from The Same Tenant\",\"Previous Account Domain\"]}",
                        "Multi Login App Loaded" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Multi%20Login%20App%20Loaded/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Multi Login App Loaded\",\"description\":\"Triggered every time the app is started **OR** a user switches accounts. May be triggered **ONLY** if one of the multi-login feature flags is enabled (i.e. do not trigger for users that don\u2019t have access to the multi-login feature).\",\"type\":\"object\",\"properties\":{\"All Accounts Tenant Domains\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Distinct list of all tenant domains the user has accounts logged in.\",\"type\":\"array\"},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Number of Accounts\":{\"type\":\"integer\",\"description\":\"The total number of accounts the user is logged into.\"}},\"additionalProperties\":false,\"required\":[\"All Accounts Tenant Domains\",\"Beekeeper Device ID\",\"Number of Accounts\"]}",
                        "Navigation Bar Chats Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Navigation%20Bar%20Chats%20Tab%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar Chats Tab Clicked\",\"description\":\"Called when a user clicks the \\\"Chats\\\" tab to open the Chat Inbox\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"}},\"additionalProperties\":false,\"required\":[\"Chat Version\"]}",
                        "Navigation Bar More Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Navigation%20Bar%20More%20Tab%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar More Tab Clicked\",\"description\":\"Called when a user clicks the \\\"More\\\" tab to open the More page or open the More dropdown on web\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Navigation Bar Notifications Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Navigation%20Bar%20Notifications%20Tab%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar Notifications Tab Clicked\",\"description\":\"Called when a user clicks the \\\"Notifications\\\" tab to open the Notifications page\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Navigation Bar Streams Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Navigation%20Bar%20Streams%20Tab%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar Streams Tab Clicked\",\"description\":\"Called when a user clicks the \\\"Streams\\\" tab to open the Streams page\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Navigation Extension Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Navigation%20Extension%20Clicked/version/2.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Extension Clicked\",\"description\":\"Called when a user clicks a navigation extension\",\"type\":\"object\",\"properties\":{\"Item Offset\":{\"type\":\"integer\",\"description\":\"The offset of the navigation extension (zero indexed)\"},\"Item Total\":{\"type\":\"integer\",\"description\":\"The total number of navigation extension items visible to the user (excluding sections)\"},\"Navigation Extension ID\":{\"description\":\"The ID of the navigation extension\",\"type\":\"string\"},\"Navigation Extension Type\":{\"description\":\"The type of the navigation extension (e.g. \\\"External URL\\\", \\\"File\\\", \\\"Phone Number\\\", ...)\",\"type\":\"string\"},\"URL Domain\":{\"description\":\"The domain of the navigation extension's URL (only applicable if type is \\\"External URL\\\")\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Item Offset\",\"Item Total\",\"Navigation Extension ID\",\"Navigation Extension Type\"]}",
                        "Notifications Marked as Read" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Notifications%20Marked%20as%20Read/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Notifications Marked as Read\",\"description\":\"Called when a user marks all notifications as 'read'\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Onboarding Marker Discarded" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Onboarding%20Marker%20Discarded/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Marker Discarded\",\"description\":\"Called when a user discards an onboarding marker\",\"type\":\"object\",\"properties\":{\"Onboarding Marker\":{\"description\":\"The name of the marker that was discarded\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Onboarding Marker\"]}",
                        "Onboarding Marker Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Onboarding%20Marker%20Opened/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Marker Opened\",\"description\":\"Called when an onboarding marker is shown to the user.\",\"type\":\"object\",\"properties\":{\"Onboarding Marker\":{\"description\":\"The name of the marker that was opened\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Onboarding Marker\"]}",
                        "Onboarding Marker Skipped" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Onboarding%20Marker%20Skipped/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Marker Skipped\",\"description\":\"Called when a user skips the onboarding tour\",\"type\":\"object\",\"properties\":{\"Onboarding Marker\":{\"description\":\"The name of the marker where the user skips the tour\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Onboarding Marker\"]}",
                        "Onboarding Restarted" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Onboarding%20Restarted/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Restarted\",\"description\":\"Called when a user restarts the onboarding from the more tab.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Onboarding Video Played" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Onboarding%20Video%20Played/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Video Played\",\"description\":\"Called when a user plays the onboarding video\",\"type\":\"object\",\"properties\":{\"Skipped Video\":{\"description\":\"If the user pressed the \\\"Skip\\\" button while watching the video.\",\"type\":\"boolean\"},\"Video Length\":{\"type\":\"number\",\"description\":\"The total video length of the onboarding video (in seconds)\"},\"Video Position\":{\"description\":\"The video position where the video stopped (in seconds). Should be equal to video length if the user watched the video completely.\",\"type\":\"number\"}},\"additionalProperties\":false,\"required\":[\"Skipped Video\",\"Video Length\",\"Video Position\"]}",
                        "Onboarding Video Skipped" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Onboarding%20Video%20Skipped/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Video Skipped\",\"description\":\"Called when a user skips the onboarding video\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Phone Call Button Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Phone%20Call%20Button%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Phone Call Button Clicked\",\"description\":\"Called when a user clicks the 'Call' button in a 1-on-1 chat or on a user's profile\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"enum\":[\"Legacy\",\"Replatformed\"],\"description\":\"For differentiating between the old chats and the new chats feature\"},\"Source\":{\"enum\":[\"Conversation\",\"Profile\"],\"description\":\"Where the button was clicked\"}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Source\"]}",
                        "Pin Code Changed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Pin%20Code%20Changed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Changed\",\"description\":\"Called when a user changes its pin code successfully\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Pin Code Created" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Pin%20Code%20Created/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Created\",\"description\":\"Called when a user sets up a new pin code (different from pin code change event)\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Pin Code Repeat Failed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Pin%20Code%20Repeat%20Failed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Repeat Failed\",\"description\":\"Called when a user fails to correctly repeat a pin code\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Pin Code Reset Initiated" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Pin%20Code%20Reset%20Initiated/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Reset Initiated\",\"description\":\"Called when a user logs out in order to reset its pin code\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Post Added to Favorites" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Added%20to%20Favorites/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Added to Favorites\",\"description\":\"Called when a user favorites a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Commenting Disabled" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Commenting%20Disabled/version/6.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Commenting Disabled\",\"description\":\"Called when a user locks a post, i.e., disables commenting\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Commenting Enabled" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Commenting%20Enabled/version/6.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Commenting Enabled\",\"description\":\"Called when a user unlocks a post, i.e., enables commenting\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Created" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Created/version/9.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Created\",\"description\":\"Called when a user creates a new post.\",\"type\":\"object\",\"properties\":{\"AI Emojis Enabled\":{\"description\":\"Indicates if a command to use emoji reactions was selected when generating a post proposal with AI in the post editor\",\"type\":\"boolean\"},\"AI Job ID\":{\"description\":\"Id of job which processed the AI request.\",\"type\":\"string\"},\"AI Post Modification Options\":{\"description\":\"Indicates which option to modify post content by AI has been selected in the post editor\",\"type\":\"string\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"Editor Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"What editor (rich text or plain) was used.\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Content Origin\":{\"enum\":[\"AI Generated\",\"AI Generated and Edited\",\"No AI Used\"],\"description\":\"Determines whether the user has used the AI post creation support functionality in Acme.\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Post Status\":{\"enum\":[\"Waiting for Approval\",\"Approved\",\"Rejected\"],\"description\":\"Indicates the status of a post that has been sent for approval for the exclusive functionality built for Globex (Content Approval Flow).\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Scheduled\":{\"description\":\"Whether the post is a scheduled post\",\"type\":\"boolean\"},\"Stream Count\":{\"type\":\"integer\",\"description\":\"\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Used Formats\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: Bold, Italics, Underline, Strikethrough, Hyperlink, Bulleted List, Numbered List\",\"type\":\"array\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Editor Type\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Scheduled\",\"Stream Count\",\"Stream ID\",\"Title Length\",\"Used Formats\",\"Video Count\"]}",
                        "Post Deleted" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Deleted/version/6.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Deleted\",\"description\":\"Called when a user deletes their own post.\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Duplicated" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Duplicated/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Duplicated\",\"description\":\"Called when a user duplicates a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Stream Count\":{\"type\":\"integer\",\"description\":\"\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Stream Count\",\"Title Length\",\"Video Count\"]}",
                        "Post Edit Abandoned" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Edit%20Abandoned/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Edit Abandoned\",\"description\":\"When a user initiated editing post, but then clicked \\\"Discard\\\" (popup in mobile) or \\\"Don't save\\\" (dialog in mobile or web)\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Edited" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Edited/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Edited\",\"description\":\"Called when a user edits a post and clicks Save\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Used Formats\":{\"items\":{\"type\":\"string\"},\"uniqueItems\":true,\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink, bulleted list, numbered list\",\"type\":\"array\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Used Formats\",\"Video Count\"]}",
                        "Post Liked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Liked/version/6.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Liked\",\"description\":\"Called when a user likes a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Moved" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Moved/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Moved\",\"description\":\"Called when a user moves a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Pinned" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Pinned/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Pinned\",\"description\":\"Called when a user pins a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Reacted" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Reacted/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Reacted\",\"description\":\"Tracks when a user reacts to a post.\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"First Reaction of Kind\":{\"description\":\"A flag describing if the reaction was previously selected\",\"type\":\"boolean\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reaction Emoji\":{\"description\":\"Emoji itself\",\"type\":\"string\"},\"Reaction Emoji Name\":{\"description\":\"CLDR short name of emoji (EN)\",\"type\":\"string\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"First Reaction of Kind\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reaction Emoji\",\"Reaction Emoji Name\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Reactions Disabled" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Reactions%20Disabled/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Reactions Disabled\",\"description\":\"Called when a user disables post reactions.\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Reactions Enabled" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Reactions%20Enabled/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Reactions Enabled\",\"description\":\"Called when a user enables post reactions.\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Removed from Favorites" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Removed%20from%20Favorites/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Removed from Favorites\",\"description\":\"Called when a user removes a post from favorites\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Reported" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Reported/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Reported\",\"description\":\"Called when a user reports a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Subscribed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Subscribed/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Subscribed\",\"description\":\"Called when a user subscribes to updates on a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Translated" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Translated/version/6.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Translated\",\"description\":\"Called when a user clicks the \\\"Show Translation\\\" button on a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Target Language\":{\"description\":\"The language that the user is translating the post into\",\"type\":\"string\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Target Language\",\"Title Length\",\"Video Count\"]}",
                        "Post Unliked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Unliked/version/6.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Unliked\",\"description\":\"Called when a user unlikes a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Unpinned" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Unpinned/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Unpinned\",\"description\":\"Called when a user unpins a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Unreacted" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Unreacted/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Unreacted\",\"description\":\"Tracks when a user unreacts or changes the reaction to a post.\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reaction Emoji\":{\"description\":\"Emoji itself\",\"type\":\"string\"},\"Reaction Emoji Name\":{\"description\":\"CLDR short name of emoji (EN)\",\"type\":\"string\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reaction Emoji\",\"Reaction Emoji Name\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Unsubscribed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Unsubscribed/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Unsubscribed\",\"description\":\"Called when a user unsubscribes from updates of a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post URL Copied" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20URL%20Copied/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post URL Copied\",\"description\":\"Called when a user selects the \\\"Copy Post URL\\\" option\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Viewed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Viewed/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Viewed\",\"description\":\"\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Post Viewed In\":{\"enum\":[\"Stream\",\"Detail View\"],\"description\":\"\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Post Viewed In\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Post Voted on Poll" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Post%20Voted%20on%20Poll/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Voted on Poll\",\"description\":\"Called when a user votes on a post's poll\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's text\"},\"File Count\":{\"type\":\"integer\",\"description\":\"The number of file attachments on the post\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"type\":\"integer\",\"description\":\"The number of images on the post\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"type\":\"integer\",\"description\":\"The number of mentions on the post\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"enum\":[\"Plain\",\"Rich\"],\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\"},\"Post ID\":{\"type\":\"integer\",\"description\":\"The ID of the post\"},\"Reaction Count\":{\"type\":\"integer\",\"description\":\"\"},\"Reactions Locked\":{\"description\":\"Whether the post has reactions locked  (reacting disabled)\",\"type\":\"boolean\"},\"Stream ID\":{\"type\":\"integer\",\"description\":\"The ID of the Stream\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the post's title\"},\"Video Count\":{\"type\":\"integer\",\"description\":\"The number of videos on the post\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Reaction Count\",\"Reactions Locked\",\"Stream ID\",\"Title Length\",\"Video Count\"]}",
                        "Profile Edited" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Profile%20Edited/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Profile Edited\",\"description\":\"Called when a user saves changes to their profile.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Profile Photo Uploaded" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Profile%20Photo%20Uploaded/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Profile Photo Uploaded\",\"description\":\"Called when a user uploads a photo to their profile\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Profile QR Login Button Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Profile%20QR%20Login%20Button%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Profile QR Login Button Clicked\",\"description\":\"Called when an admin clicks the QR Login button on a user's profile to allow them to log in via QR code.\",\"type\":\"object\",\"properties\":{\"User\":{\"enum\":[\"self\",\"other\"],\"description\":\"Which user the QR code is generated for (\\\"self\\\" or \\\"other\\\")\"}},\"additionalProperties\":false,\"required\":[\"User\"]}",
                        "Push Notification Clicked" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Push%20Notification%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Push Notification Clicked\",\"description\":\"Called when a user clicks a push notification to open the app\",\"type\":\"object\",\"properties\":{\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Push Notification Type\":{\"description\":\"The type of the URL of the notification\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Beekeeper Device ID\",\"Push Notification Type\"]}",
                        "Push Notification Received" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Push%20Notification%20Received/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Push Notification Received\",\"description\":\"Called when a push notification is received by a mobile device. The event is always tracked in the context of currently logged in user, however the property\u00a0**Original User ID**\u00a0unveils which user the notification belongs to.\",\"type\":\"object\",\"properties\":{\"Backend Flow Delay\":{\"type\":\"number\",\"description\":\"The time difference between the moment when the push notification was created on the backend side and the moment when it was sent to an external system that delivers push notifications (Firebase/APNs).\"},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Delivery Delay\":{\"type\":\"number\",\"description\":\"The time difference between the moment when the push notification was sent to Firebase/APNs and the moment when it arrived to the mobile client.\"},\"Full Delay\":{\"type\":\"number\",\"description\":\"The time difference between the moment when the origin event that triggered the push notification was created (e.g. a chat message sent time) and the moment when the push notification arrived to the mobile client.\"},\"Number of Accounts\":{\"type\":\"integer\",\"description\":\"The total number of accounts the user is logged into.\"},\"Origin Event Id\":{\"description\":\"The id of the event that triggered the push notification (e.g. a chat message id or a notification id).\",\"type\":\"string\"},\"Origin Event Time\":{\"type\":\"number\",\"description\":\"The creation time of the event that triggered the push notification (e.g. the moment when a user sent a chat message that triggered the push notification).\"},\"Origin Event Type\":{\"description\":\"The type of the event that triggered the push notification (e.g. \\\"chat_message\\\", \\\"notification\\\" or \\\"badge_update\\\").\",\"type\":\"string\"},\"Original User ID\":{\"description\":\"\",\"type\":\"string\"},\"Push Notification Flow Delay\":{\"type\":\"number\",\"description\":\"The time difference between the moment when the push notification was created on the backend side and the moment when it arrived to the mobile client.\"},\"Push Notification Id\":{\"description\":\"The unique identifier of the push notification.\",\"type\":\"string\"},\"Push Notification Type\":{\"description\":\"The type of the URL of the notification\",\"type\":\"string\"},\"Trigger Delay\":{\"type\":\"number\",\"description\":\"The time difference between the moment when the origin event that triggered the push notification was created (e.g. a chat message sent time) and the moment when the push notification was created on the backend side.\"}},\"additionalProperties\":false,\"required\":[\"Beekeeper Device ID\",\"Number of Accounts\",\"Original User ID\",\"Push Notification Type\"]}",
                        "QR Code Scanned" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/QR%20Code%20Scanned/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"QR Code Scanned\",\"description\":\"Called when a user scans a QR code with the built-in scanner. Does not track the QR scanner during the login flow, only tracks when already logged in.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "QR Code Scanner Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/QR%20Code%20Scanner%20Opened/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"QR Code Scanner Opened\",\"description\":\"Called when a user opens the built-in QR code scanner. Does not track the QR scanner during the login flow, only tracks when already logged in.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Settings Page Viewed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Settings%20Page%20Viewed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Settings Page Viewed\",\"description\":\"Called when a user views a settings page\",\"type\":\"object\",\"properties\":{\"Settings Page\":{\"enum\":[\"Overview\",\"Notifications\",\"Profile\",\"Account\",\"General\"],\"description\":\"Which page was viewed\"}},\"additionalProperties\":false,\"required\":[\"Settings Page\"]}",
                        "Sharing Extension Channel Selected" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Sharing%20Extension%20Channel%20Selected/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Channel Selected\",\"description\":\"Called when the user selects the channel to share content into\",\"type\":\"object\",\"properties\":{\"Channel\":{\"enum\":[\"Stream\",\"Chat\"],\"description\":\"The channel selected, i.e. Stream or Chat\"}},\"additionalProperties\":false,\"required\":[\"Channel\"]}",
                        "Sharing Extension Content Shared" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Sharing%20Extension%20Content%20Shared/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Content Shared\",\"description\":\"Called when the user shares the content prepared\",\"type\":\"object\",\"properties\":{\"Attached Files\":{\"type\":\"integer\",\"description\":\"The number of attached files (not images, not videos)\"},\"Attached Images\":{\"type\":\"integer\",\"description\":\"The number of attached images\"},\"Attached Videos\":{\"type\":\"integer\",\"description\":\"The number of attached videos\"},\"Body Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message text\"},\"Title Length\":{\"type\":\"integer\",\"description\":\"The number of characters in the message title\"}},\"additionalProperties\":false,\"required\":[\"Attached Images\",\"Attached Videos\",\"Body Length\"]}",
                        "Sharing Extension Initiated" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Sharing%20Extension%20Initiated/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Initiated\",\"description\":\"Called when the user selects Acme as the app to share content into\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Sharing Extension Not Authenticated" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Sharing%20Extension%20Not%20Authenticated/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Not Authenticated\",\"description\":\"Called when the user is not logged into Acme\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Stream Picker Closed" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Stream%20Picker%20Closed/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Stream Picker Closed\",\"description\":\"Called when the user closes the stream picker without selecting a stream\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Stream Picker Opened" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Stream%20Picker%20Opened/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Stream Picker Opened\",\"description\":\"Called when a user opens the stream picker\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "Stream Selected in Stream Picker" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/Stream%20Selected%20in%20Stream%20Picker/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Stream Selected in Stream Picker\",\"description\":\"Called when the user selects a stream in the stream picker\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                        "User Logged Out" to "{\"\$id\":\"https://data.amplitude.com/00000000-0000-0000-0000-000000000000/event/User%20Logged%20Out/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"User Logged Out\",\"description\":\"Called when the user logs out or is logged out automatically\",\"type\":\"object\",\"properties\":{\"Forced\":{\"description\":\"Whether the user was forced out of the app (e.g. because their session expired or an admin suspended their account), or if they logged out intentionally.\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Forced\"]}"
                    )))) + options.plugins
            )
        )
    }


  /**
   * Forwards both ids unchanged. previousId defaults to null, so alias("u1") reaches the delegate
   * as alias("u1", null). The schema map built in load has no alias entry.
   */
  fun alias(userId: String, previousId: String? = null) {
    itly.alias(userId, previousId)
  }

  /**
   * userId is nullable and is passed on as given, so identify(null) reaches the delegate with a
   * null id. The second argument is always a new, empty Identify(), so this method cannot attach
   * traits. That matches the identify schema in load, which declares no properties and requires
   * none.
   */
  fun identify(
    userId: String?,
  ) {
    itly.identify(userId, Identify())
  }

  /**
   * Unlike identify's userId, groupId is non-null, so Kotlin callers cannot pass null here. As
   * with identify, a new empty Group() goes along, in line with the group schema, which declares
   * no properties.
   */
  fun group(
    groupId: String,
  ) {
    itly.group(groupId, Group())
  }

  /**
   * Takes no arguments and builds a new event object on each call. Its schema declares no
   * properties, requires none and sets additionalProperties to false, so an object with any
   * property would not match it. Adding a property to this event therefore needs the schema entry
   * in load changed as well.
   */
  fun accountViewAddAnotherAccountClicked() {
    track(AccountViewAddAnotherAccountClicked())
  }

  /**
   * Has the same shape as the method above: no arguments, a new event per call and an empty
   * schema. Two quick clicks produce two separate event objects, because nothing in this object
   * merges or drops repeats.
   */
  fun accountViewLogOutClicked() {
    track(AccountViewLogOutClicked())
  }

  /**
   * The method name spells Id while the schema key spells ID. Lookups in the map use the key text
   * "Account View My Company ID Clicked", not this Kotlin name.
   */
  fun accountViewMyCompanyIdClicked() {
    track(AccountViewMyCompanyIdClicked())
  }

  /**
   * The required list in this event's schema is empty, so a call with no arguments supplies
   * everything the schema asks for.
   */
  fun accountViewProfileClicked() {
    track(AccountViewProfileClicked())
  }

  /**
   * This is the last of the five Account View methods, which all follow the same pattern of no
   * arguments and an empty schema.
   */
  fun accountViewSettingsClicked() {
    track(AccountViewSettingsClicked())
  }

  /**
   * Has four required parameters and one optional one, matching the App Resumed schema. All
   * Accounts Tenant Domains, the device id, Has Notifications Enabled and Number of Accounts are
   * in its required list; Has All Notification Categories Enabled is not. That is why
   * hasAllNotificationCategoriesEnabled is a Boolean? with a null default placed last, so callers
   * can omit it. numberOfAccounts is a Kotlin Int, matching the schema's integer type.
   */
  fun appResumed(
    allAccountsTenantDomains: Array<String>,
    beekeeperDeviceId: String,
    hasNotificationsEnabled: Boolean,
    numberOfAccounts: Int,
    hasAllNotificationCategoriesEnabled: Boolean? = null,
  ) {
    // allAccountsTenantDomains goes into a schema array with uniqueItems set to true. Two accounts
    // in the same tenant A should therefore give arrayOf("A") with numberOfAccounts 2, not
    // arrayOf("A", "A"), which the schema rejects. Nothing here removes duplicates, so the caller
    // has to. An empty array is allowed, because the schema sets no minimum item count.
    track(
      AppResumed(
        allAccountsTenantDomains,
        beekeeperDeviceId,
        hasNotificationsEnabled,
        numberOfAccounts,
        hasAllNotificationCategoriesEnabled,
      )
    )
  }

  /**
   * The schema limits Type to Face ID, Touch ID and Unknown. Taking the nested enum instead of a
   * String keeps free text out at compile time, so only the constants that enum declares can reach
   * the event. Type is required, so the parameter has no default.
   */
  fun appUnlockWithBiometricFailed(
    type: AppUnlockWithBiometricFailed.Type,
  ) {
    // Each biometric method takes its own event's nested Type. AppUnlockWithBiometricFailed.Type
    // is a different Kotlin type from, say, BiometricEnabled.Type, so a value of one cannot be
    // passed to the other method even when the constant names look the same.
    track(AppUnlockWithBiometricFailed(type))
  }

  /**
   * attempt is a Double because the schema types Attempt as number, not integer. A caller counting
   * tries with an Int must convert, so a third failed try is passed as 3.0. Nothing here checks
   * that the value is positive or whole.
   */
  fun appUnlockWithPinCodeFailed(
    attempt: Double,
  ) {
    track(AppUnlockWithPinCodeFailed(attempt))
  }

  /**
   * Success and failure are separate events with separate Type enums. The caller decides which one
   * to call; this object does not infer the outcome from anything.
   */
  fun appUnlockedWithBiometric(
    type: AppUnlockedWithBiometric.Type,
  ) {
    track(AppUnlockedWithBiometric(type))
  }

  /**
   * Unlike the failure method, which requires Attempt, this schema is empty, so a successful pin
   * unlock records no attempt count.
   */
  fun appUnlockedWithPinCode() {
    track(AppUnlockedWithPinCode())
  }

  /**
   * The Disabled and Enabled schemas both require Type alone, from the same three values. The two
   * methods differ only in which event class they construct.
   */
  fun biometricDisabled(
    type: BiometricDisabled.Type,
  ) {
    track(BiometricDisabled(type))
  }

  /**
   * Builds the Enabled counterpart of the method above. The parameter is typed to this event's own
   * nested enum, so the caller has to pick its value from BiometricEnabled.Type.
   */
  fun biometricEnabled(
    type: BiometricEnabled.Type,
  ) {
    track(BiometricEnabled(type))
  }

  /**
   * Despite the name, this schema's shape is identical to Set Up's: a single required Type with
   * the same three allowed values.
   */
  fun biometricNotSetUp(
    type: BiometricNotSetUp.Type,
  ) {
    track(BiometricNotSetUp(type))
  }

  /**
   * Takes the required Type for the Set Up event. It is a separate event class from Not Set Up, so
   * each path in the caller calls its own method.
   */
  fun biometricSetUp(
    type: BiometricSetUp.Type,
  ) {
    track(BiometricSetUp(type))
  }

  /**
   * The Cancelled schema also requires Type. The cancel event therefore records which biometric
   * kind was offered, using the same three values as the other biometric events.
   */
  fun biometricUnlockCancelled(
    type: BiometricUnlockCancelled.Type,
  ) {
    track(BiometricUnlockCancelled(type))
  }

  /**
   * Both values are required nested enums. Chat Version takes Legacy or Replatformed, and
   * Triggered From takes Chat Info Window, Inbox or Chat View. They are passed to the constructor
   * by position, but they are different enum types, so swapping them fails to compile instead of
   * recording the wrong field.
   */
  fun chatArchived(
    chatVersion: ChatArchived.ChatVersion,
    triggeredFrom: ChatArchived.TriggeredFrom,
  ) {
    track(ChatArchived(chatVersion, triggeredFrom))
  }

  /**
   * Conversation Type here allows One-on-One, Group, Campaign and Survey, the same four values
   * used by every chat event in the map that has this property. Both parameters are required and
   * have no defaults.
   */
  fun chatClaimAdminRightsClicked(
    chatVersion: ChatClaimAdminRightsClicked.ChatVersion,
    conversationType: ChatClaimAdminRightsClicked.ConversationType,
  ) {
    track(ChatClaimAdminRightsClicked(chatVersion, conversationType))
  }

  /**
   * Takes the same pair of required enums as chatClaimAdminRightsClicked. Each uses its own
   * event's nested types, so a ChatClaimAdminRightsClicked.ConversationType cannot be passed here.
   */
  fun chatCreated(
    chatVersion: ChatCreated.ChatVersion,
    conversationType: ChatCreated.ConversationType,
  ) {
    track(ChatCreated(chatVersion, conversationType))
  }

  /**
   * chatFilters is a plain Array<String>, although the schema only allows One-on-One, Group and
   * Unread as items and requires them to be unique. The Kotlin type enforces neither rule, so
   * arrayOf("Group", "Group") or arrayOf("Archived") compiles but does not satisfy the schema. An
   * empty array does satisfy it, because no minimum item count is set.
   */
  fun chatFiltersApplied(
    chatFilters: Array<String>,
    isFreeText: Boolean,
  ) {
    // isFreeText is in the required list as well, so both values must be supplied on every call.
    track(ChatFiltersApplied(chatFilters, isFreeText))
  }

  /**
   * admin is a plain Boolean that comes before two enums. Opened From accepts only Dropdown / Info
   * Icon or Chat Name, and all three properties are required.
   */
  fun chatInfoWindowOpened(
    admin: Boolean,
    chatVersion: ChatInfoWindowOpened.ChatVersion,
    openedFrom: ChatInfoWindowOpened.OpenedFrom,
  ) {
    track(ChatInfoWindowOpened(admin, chatVersion, openedFrom))
  }

  /**
   * The mention events carry no Chat Version, unlike most chat events in the map. Mention Type
   * takes Non-Member, Member or All, and Conversation Type takes its usual four values.
   */
  fun chatMentionClicked(
    conversationType: ChatMentionClicked.ConversationType,
    mentionType: ChatMentionClicked.MentionType,
  ) {
    track(ChatMentionClicked(conversationType, mentionType))
  }

  /**
   * Has the same two required properties as chatMentionClicked but takes this event's own nested
   * enums. A value held for the clicked event cannot be passed here without mapping it first.
   */
  fun chatMentionSent(
    conversationType: ChatMentionSent.ConversationType,
    mentionType: ChatMentionSent.MentionType,
  ) {
    track(ChatMentionSent(conversationType, mentionType))
  }

  /**
   * Takes nineteen parameters, one for each of the nineteen names in the schema's required list,
   * in the alphabetical order of those names; none is optional. Open Method allows only Long Press
   * or Ellipsis. Of the context-menu, deleted, receipts, sent, task and translation events, only
   * this one and the two translation events include isMessageSender.
   */
  fun chatMessageContextMenuOpened(
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatMessageContextMenuOpened.ChatVersion,
    chatsFormattingAdded: ChatMessageContextMenuOpened.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageContextMenuOpened.ConversationType,
    isMessageSender: Boolean,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    openMethod: ChatMessageContextMenuOpened.OpenMethod,
  ) {
    // Arguments go to the constructor by position, so their order here must match the
    // constructor's parameter order. Seven Booleans run in a row, from containsAllMention to
    // containsVoiceRecording, and swapping any two of them would still compile while recording the
    // wrong flags.
    track(
      ChatMessageContextMenuOpened(
        admin,
        bodyLength,
        chatId,
        chatVersion,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isMessageSender,
        isReply,
        linkCount,
        muted,
        openMethod,
      )
    )
  }

  /**
   * Adds age, which the schema describes as the message's age in minutes and gives a minimum of 0.
   * Kotlin's Int allows negatives, so a computed -1 compiles but fails the schema. It drops
   * isMessageSender and openMethod, leaving eighteen required values.
   */
  fun chatMessageDeleted(
    admin: Boolean,
    age: Int,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatMessageDeleted.ChatVersion,
    chatsFormattingAdded: ChatMessageDeleted.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageDeleted.ConversationType,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
  ) {
    // Nothing here derives one mention flag from another; the caller sets each one. Following the
    // schema descriptions, a message with only an All mention gives containsAllMention true,
    // containsMention true and containsIndividualMention false. One that mentions a non-member
    // sets containsChatNonMemberMention, containsIndividualMention and containsMention all to
    // true.
    track(
      ChatMessageDeleted(
        admin,
        age,
        bodyLength,
        chatId,
        chatVersion,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isReply,
        linkCount,
        muted,
      )
    )
  }

  /**
   * Takes the same seventeen required values as chatMessageSent, with neither age nor
   * isMessageSender. The schema's required list has exactly those seventeen names.
   */
  fun chatMessageMessageReceiptsOpened(
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatMessageMessageReceiptsOpened.ChatVersion,
    chatsFormattingAdded: ChatMessageMessageReceiptsOpened.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageMessageReceiptsOpened.ConversationType,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
  ) {
    // chatsFormattingType is a free list of strings with uniqueItems set, so bold used twice in a
    // message still appears once. Going by the schema descriptions, a message with bold and
    // italics would pass Rich and arrayOf("bold", "italics"), and a plain one would pass Plain
    // with an empty array. Nothing here checks that the two values agree.
    track(
      ChatMessageMessageReceiptsOpened(
        admin,
        bodyLength,
        chatId,
        chatVersion,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isReply,
        linkCount,
        muted,
      )
    )
  }

  /**
   * Chat Message Read has no Chat Version and ends with two optional ids. campaignId is an Int?
   * and surveyId is a Double?, because the schema types Campaign ID as integer and Survey ID as
   * number. Neither is required, so both default to null and sit last, after the sixteen required
   * values.
   */
  fun chatMessageRead(
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatsFormattingAdded: ChatMessageRead.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageRead.ConversationType,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    campaignId: Int? = null,
    surveyId: Double? = null,
  ) {
    // campaignId and surveyId are the last two positional arguments. Their types differ, Int? and
    // Double?, so swapping them fails to compile rather than putting a campaign id in the survey
    // slot.
    track(
      ChatMessageRead(
        admin,
        bodyLength,
        chatId,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isReply,
        linkCount,
        muted,
        campaignId,
        surveyId,
      )
    )
  }

  /**
   * The Reply Clicked schema is empty, so this event records no chat id, version or message
   * detail, only that the click happened.
   */
  fun chatMessageReplyClicked() {
    track(ChatMessageReplyClicked())
  }

  /**
   * Its seventeen parameters match the schema's required list exactly. bodyLength and linkCount
   * are both Ints but are separated by other parameters, which lowers the chance of passing one in
   * the other's position.
   */
  fun chatMessageSent(
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatMessageSent.ChatVersion,
    chatsFormattingAdded: ChatMessageSent.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageSent.ConversationType,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
  ) {
    // Uses the same positional layout as the other chat-message events. A change to the
    // constructor's parameter order must be mirrored here, because nothing but the order ties each
    // value to its field.
    track(
      ChatMessageSent(
        admin,
        bodyLength,
        chatId,
        chatVersion,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isReply,
        linkCount,
        muted,
      )
    )
  }

  /**
   * Takes the same seventeen values as chatMessageSent but builds a different event class, so
   * identical data is recorded under the "Chat Message to Task Clicked" name and checked against
   * that entry's schema.
   */
  fun chatMessageToTaskClicked(
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatMessageToTaskClicked.ChatVersion,
    chatsFormattingAdded: ChatMessageToTaskClicked.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageToTaskClicked.ConversationType,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
  ) {
    track(
      ChatMessageToTaskClicked(
        admin,
        bodyLength,
        chatId,
        chatVersion,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isReply,
        linkCount,
        muted,
      )
    )
  }

  /**
   * Adds isMessageSender and targetLanguage to the seventeen values of the sent event, for
   * nineteen, all required. targetLanguage is a free String; the schema sets no format or allowed
   * list for it.
   */
  fun chatMessageTranslated(
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatMessageTranslated.ChatVersion,
    chatsFormattingAdded: ChatMessageTranslated.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageTranslated.ConversationType,
    isMessageSender: Boolean,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    targetLanguage: String,
  ) {
    track(
      ChatMessageTranslated(
        admin,
        bodyLength,
        chatId,
        chatVersion,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isMessageSender,
        isReply,
        linkCount,
        muted,
        targetLanguage,
      )
    )
  }

  /**
   * Takes the same nineteen values as chatMessageTranslated, and its schema also requires Target
   * Language, even though the event is about showing the untranslated original again.
   */
  fun chatMessageTranslationHidden(
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatMessageTranslationHidden.ChatVersion,
    chatsFormattingAdded: ChatMessageTranslationHidden.ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ChatMessageTranslationHidden.ConversationType,
    isMessageSender: Boolean,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    targetLanguage: String,
  ) {
    track(
      ChatMessageTranslationHidden(
        admin,
        bodyLength,
        chatId,
        chatVersion,
        chatsFormattingAdded,
        chatsFormattingType,
        containsAllMention,
        containsChatNonMemberMention,
        containsFile,
        containsImage,
        containsIndividualMention,
        containsMention,
        containsVoiceRecording,
        conversationType,
        isMessageSender,
        isReply,
        linkCount,
        muted,
        targetLanguage,
      )
    )
  }

  /**
   * All six properties are required. admin, archived, muted and unread are four Booleans that
   * describe the chat's state at the moment it was opened.
   */
  fun chatOpened(
    admin: Boolean,
    archived: Boolean,
    chatVersion: ChatOpened.ChatVersion,
    conversationType: ChatOpened.ConversationType,
    muted: Boolean,
    unread: Boolean,
  ) {
    // The arguments are positional: admin and archived come before the two enums, and muted and
    // unread come after them. Swapping archived with admin, or muted with unread, would still
    // compile.
    track(ChatOpened(admin, archived, chatVersion, conversationType, muted, unread))
  }

  /**
   * Five Ints and one enum, all required. Post Formatting Type here allows lower-case rich and
   * plain, unlike the capitalised Plain and Rich in the post schemas, so this parameter uses its
   * own nested type.
   */
  fun commentCreated(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postFormattingType: CommentCreated.PostFormattingType,
    postId: Int,
    streamId: Int,
  ) {
    // The arguments are passed by position. postId and streamId are adjacent Ints, so writing (…,
    // 42, 7) when the stream is 42 and the post is 7 compiles and records them the wrong way
    // round.
    track(CommentCreated(bodyLength, commentId, mentionCount, postFormattingType, postId, streamId))
  }

  /**
   * The Deleted schema has the five numeric properties without Post Formatting Type, and the
   * method takes exactly those five.
   */
  fun commentDeleted(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentDeleted(bodyLength, commentId, mentionCount, postId, streamId))
  }

  /**
   * Takes the same five required Ints as commentDeleted. Body Length and Mention Count describe
   * the comment as the caller sees it after the edit; nothing here recomputes them.
   */
  fun commentEdited(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentEdited(bodyLength, commentId, mentionCount, postId, streamId))
  }

  /**
   * Takes the same five Ints. commentId is typed integer in the schema, so Kotlin Int fits the ids
   * this method accepts.
   */
  fun commentLiked(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentLiked(bodyLength, commentId, mentionCount, postId, streamId))
  }

  /**
   * Takes the same five values for the reported comment. There is no field for a report reason,
   * and the schema would reject one.
   */
  fun commentReported(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentReported(bodyLength, commentId, mentionCount, postId, streamId))
  }

  /**
   * Takes the five comment values plus a required targetLanguage, which comes last and is the only
   * String in the list.
   */
  fun commentTranslated(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
    targetLanguage: String,
  ) {
    track(CommentTranslated(bodyLength, commentId, mentionCount, postId, streamId, targetLanguage))
  }

  /**
   * Mirrors commentLiked exactly, with the same five required Ints. Only the event class differs.
   */
  fun commentUnliked(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentUnliked(bodyLength, commentId, mentionCount, postId, streamId))
  }

  /**
   * Takes no arguments. The schema declares no properties, so the tap is recorded with nothing
   * attached.
   */
  fun homeScreenAccountButtonClicked() {
    track(HomeScreenAccountButtonClicked())
  }

    /**
     * The unused suppression on the object means the compiler gives no warning when one of these
     * methods loses its last caller. Removing one still compiles here but breaks any caller
     * outside this file.
     */
    fun homeScreenClosed() {
        // This is the first method that names its argument, event = …. That call form depends on
        // track's parameter being called event, so renaming that parameter would break these call
        // sites while the positional calls above would still compile.
        track(
            event = HomeScreenClosed()
        )
    }

    fun homeScreenOpened() {
        // Opened and Closed are separate no-argument events. Nothing in this object pairs them or
        // measures time between them.
        track(
            event = HomeScreenOpened()
        )
    }

    fun homeScreenProfileClicked() {
        // Has the same empty-schema pattern. A new HomeScreenProfileClicked object is built on
        // every call.
        track(
            event = HomeScreenProfileClicked()
        )
    }

    fun homeScreenSearchIconClicked() {
        // Takes no arguments. The schema for this tap declares no properties.
        track(
            event = HomeScreenSearchIconClicked()
        )
    }

    fun homeScreenV2Closed() {
        // The V2 events are separate entries with their own names. Calling this does not record
        // the plain Home Screen Closed event as well.
        track(
            event = HomeScreenV2Closed()
        )
    }

    fun homeScreenV2Initialized() {
        // The Initialized schema is empty, like the other home-screen events. Only the event name
        // distinguishes it.
        track(
            event = HomeScreenV2Initialized()
        )
    }

    fun logOutPromptAborted() {
        // Aborted and Confirmed are separate no-argument methods. The caller calls exactly one of
        // them for each prompt, because nothing here records the prompt's result on its own.
        track(
            event = LogOutPromptAborted()
        )
    }

    fun logOutPromptConfirmed() {
        // The Confirmed schema declares no properties, so which account was logged out is not
        // recorded here.
        track(
            event = LogOutPromptConfirmed()
        )
    }

    fun moreLogOutClicked() {
        // Records the tap on the More tab's log-out option. This is a different event from
        // accountViewLogOutClicked even though both lead to logging out.
        track(
            event = MoreLogOutClicked()
        )
    }

    fun moreMyCompanyIdClicked() {
        // Like the Account View variant, this spells Id where the schema key spells ID.
        track(
            event = MoreMyCompanyIdClicked()
        )
    }

    fun moreSettingsClicked() {
        // Takes no arguments and builds a new MoreSettingsClicked on every call; its schema is
        // empty.
        track(
            event = MoreSettingsClicked()
        )
    }

    fun moreUserDirectoryClicked() {
        // The User Directory option's schema declares no properties, so no search or filter detail
        // is recorded.
        track(
            event = MoreUserDirectoryClicked()
        )
    }

    fun moreYourProfileClicked() {
        // This is the last of the no-argument More-tab events and follows the same pattern as the
        // others.
        track(
            event = MoreYourProfileClicked()
        )
    }

    /**
     * Takes five required values. The two Booleans mean different things according to the schema
     * text. If the last-used account was in tenant B and the user already has an account in tenant
     * A, adding another account in A gives hasAnotherAccountInThisTenant true, isFromTheSameTenant
     * false and previousAccountDomain "B".
     */
    fun multiLoginAccountAdded(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        hasAnotherAccountInThisTenant: Boolean,
        isFromTheSameTenant: Boolean,
        previousAccountDomain: String,
    ) {
        // The arguments are named, so each value binds to its constructor parameter by name.
        // Reordering these lines does not change the meaning, unlike the positional calls earlier
        // in the object.
        track(
            event = MultiLoginAccountAdded(
                allAccountsTenantDomains=allAccountsTenantDomains,
                beekeeperDeviceId=beekeeperDeviceId,
                hasAnotherAccountInThisTenant=hasAnotherAccountInThisTenant,
                isFromTheSameTenant=isFromTheSameTenant,
                previousAccountDomain=previousAccountDomain
            )
        )
    }

    /**
     * Takes four required values. It has no hasAnotherAccountInThisTenant, because the schema for
     * switching lists only the domains, the device id, isFromTheSameTenant and
     * previousAccountDomain.
     */
    fun multiLoginAccountSwitched(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        isFromTheSameTenant: Boolean,
        previousAccountDomain: String,
    ) {
        track(
            event = MultiLoginAccountSwitched(
                allAccountsTenantDomains=allAccountsTenantDomains,
                beekeeperDeviceId=beekeeperDeviceId,
                isFromTheSameTenant=isFromTheSameTenant,
                previousAccountDomain=previousAccountDomain
            )
        )
    }

    /**
     * Takes three required values. allAccountsTenantDomains follows the same uniqueItems rule as
     * in appResumed, while numberOfAccounts counts accounts, not distinct domains.
     */
    fun multiLoginAppLoaded(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        numberOfAccounts: Int,
    ) {
        track(
            event = MultiLoginAppLoaded(
                allAccountsTenantDomains=allAccountsTenantDomains,
                beekeeperDeviceId=beekeeperDeviceId,
                numberOfAccounts=numberOfAccounts
            )
        )
    }

    /**
     * Chat Version is the only property and it is required, so this tab click records which chat
     * variant was opened.
     */
    fun navigationBarChatsTabClicked(
        chatVersion: NavigationBarChatsTabClicked.ChatVersion,
    ) {
        track(
            event = NavigationBarChatsTabClicked(
                chatVersion=chatVersion
            )
        )
    }

    fun navigationBarMoreTabClicked() {
        // Unlike the Chats tab, the More tab's schema has no properties.
        track(
            event = NavigationBarMoreTabClicked()
        )
    }

    fun navigationBarNotificationsTabClicked() {
        // The Notifications tab event is empty, like the More tab's.
        track(
            event = NavigationBarNotificationsTabClicked()
        )
    }

    fun navigationBarStreamsTabClicked() {
        // The Streams tab event has no properties. Of the four tab clicks, only the Chats tab
        // carries a value.
        track(
            event = NavigationBarStreamsTabClicked()
        )
    }

    /**
     * itemOffset is zero-indexed by its schema description, so the third of five visible items
     * gives itemOffset 2 and itemTotal 5. urlDomain is optional and defaults to null; its
     * description limits it to the External URL type, but nothing here checks that against
     * navigationExtensionType.
     */
    fun navigationExtensionClicked(
        itemOffset: Int,
        itemTotal: Int,
        navigationExtensionId: String,
        navigationExtensionType: String,
        urlDomain: String? = null,
    ) {
        // urlDomain is the only argument that can be null here. The other four match the schema's
        // required list of Item Offset, Item Total, Navigation Extension ID and Navigation
        // Extension Type.
        track(
            event = NavigationExtensionClicked(
                itemOffset=itemOffset,
                itemTotal=itemTotal,
                navigationExtensionId=navigationExtensionId,
                navigationExtensionType=navigationExtensionType,
                urlDomain=urlDomain
            )
        )
    }

    fun notificationsMarkedAsRead() {
        // This event records marking all notifications as read, and its schema declares no
        // properties.
        track(
            event = NotificationsMarkedAsRead()
        )
    }

    /**
     * onboardingMarker is a free, required String. The schema sets no allowed values, so any
     * marker name, including an empty string, compiles.
     */
    fun onboardingMarkerDiscarded(
        onboardingMarker: String,
    ) {
        track(
            event = OnboardingMarkerDiscarded(
                onboardingMarker=onboardingMarker
            )
        )
    }

    fun onboardingMarkerOpened(
        onboardingMarker: String,
    ) {
        // Takes the same single required String as the discarded event; only the event class
        // differs.
        track(
            event = OnboardingMarkerOpened(
                onboardingMarker=onboardingMarker
            )
        )
    }

    fun onboardingMarkerSkipped(
        onboardingMarker: String,
    ) {
        // onboardingMarker names the marker at which the tour was skipped, per the schema
        // description.
        track(
            event = OnboardingMarkerSkipped(
                onboardingMarker=onboardingMarker
            )
        )
    }

    fun onboardingRestarted() {
        // Takes no arguments and has an empty schema.
        track(
            event = OnboardingRestarted()
        )
    }

    /**
     * All three values are required, and the lengths are Doubles in seconds, per the schema's
     * number types. A 30-second video skipped at 12.5 seconds gives skippedVideo true, videoLength
     * 30.0 and videoPosition 12.5. A video watched to the end gives a position equal to its
     * length.
     */
    fun onboardingVideoPlayed(
        skippedVideo: Boolean,
        videoLength: Double,
        videoPosition: Double,
    ) {
        track(
            event = OnboardingVideoPlayed(
                skippedVideo=skippedVideo,
                videoLength=videoLength,
                videoPosition=videoPosition
            )
        )
    }

    fun onboardingVideoSkipped() {
        // This is a separate no-argument event from onboardingVideoPlayed. Calling one does not
        // record the other.
        track(
            event = OnboardingVideoSkipped()
        )
    }

    /**
     * Takes two required enums. Source takes Conversation or Profile, and Chat Version takes
     * Legacy or Replatformed.
     */
    fun phoneCallButtonClicked(
        chatVersion: PhoneCallButtonClicked.ChatVersion,
        source: PhoneCallButtonClicked.Source,
    ) {
        track(
            event = PhoneCallButtonClicked(
                chatVersion=chatVersion,
                source=source
            )
        )
    }

    fun pinCodeChanged() {
        // The pin-code events below all have empty schemas and take no arguments.
        track(
            event = PinCodeChanged()
        )
    }

    fun pinCodeCreated() {
        // Records creating a new pin code. Changing an existing one goes through pinCodeChanged
        // instead.
        track(
            event = PinCodeCreated()
        )
    }

    fun pinCodeRepeatFailed() {
        // Records a failed repeat of the new pin. There is no attempt count, unlike
        // appUnlockWithPinCodeFailed.
        track(
            event = PinCodeRepeatFailed()
        )
    }

    fun pinCodeResetInitiated() {
        // Takes no arguments. The schema for starting a pin reset declares no properties.
        track(
            event = PinCodeResetInitiated()
        )
    }

    /**
     * Most post methods take the same thirteen required values before an optional
     * postId. Several of them are adjacent Ints, such as bodyLength, fileCount and imageCount. A
     * caller passing them by position can swap two without any compile error, so named arguments
     * at the call site are what keep them apart.
     */
    fun postAddedToFavorites(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostAddedToFavorites.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Post ID is missing from this schema's required list, which is why postId is an Int? with
        // a null default while the thirteen other values have none. Post Formatting Type allows
        // only Plain and Rich.
        track(
            event = PostAddedToFavorites(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * locked holds whatever the caller passes. This method does not set it to true even though the
     * event is about locking a post, so the caller decides whether it reports the state before or
     * after the change.
     */
    fun postCommentingDisabled(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostCommentingDisabled.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // The arguments here are named as well, so the thirteen required values and postId bind by
        // name and cannot shift position.
        track(
            event = PostCommentingDisabled(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * Takes the same fourteen parameters as postCommentingDisabled. The same caveat about locked
     * applies in the other direction.
     */
    fun postCommentingEnabled(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostCommentingEnabled.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Mirrors the Disabled call field for field; only the event class differs.
        track(
            event = PostCommentingEnabled(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * This has the widest signature. It adds editorType, scheduled, streamCount and usedFormats,
     * and ends with six optional values that default to null. Because every optional parameter
     * comes after the required ones, a call that passes only the required values still compiles.
     */
    fun postCreated(
        bodyLength: Int,
        editorType: PostCreated.EditorType,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostCreated.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        scheduled: Boolean,
        streamCount: Int,
        streamId: Int,
        titleLength: Int,
        usedFormats: Array<String>,
        videoCount: Int,
        aiEmojisEnabled: Boolean? = null,
        aiJobId: String? = null,
        aiPostModificationOptions: String? = null,
        postContentOrigin: PostCreated.PostContentOrigin? = null,
        postId: Int? = null,
        postStatus: PostCreated.PostStatus? = null,
    ) {
        // editorType and postFormattingType both take Plain or Rich but are separate nested enums,
        // so one cannot be passed for the other. usedFormats has uniqueItems set.
        // postContentOrigin allows AI Generated, AI Generated and Edited or No AI Used, and
        // postStatus allows Waiting for Approval, Approved or Rejected.
        track(
            event = PostCreated(
                bodyLength=bodyLength,
                editorType=editorType,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                scheduled=scheduled,
                streamCount=streamCount,
                streamId=streamId,
                titleLength=titleLength,
                usedFormats=usedFormats,
                videoCount=videoCount,
                aiEmojisEnabled=aiEmojisEnabled,
                aiJobId=aiJobId,
                aiPostModificationOptions=aiPostModificationOptions,
                postContentOrigin=postContentOrigin,
                postId=postId,
                postStatus=postStatus
            )
        )
    }

    /**
     * Takes the standard thirteen required values plus an optional postId, matching the Deleted
     * schema's required list exactly.
     */
    fun postDeleted(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostDeleted.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Named arguments make the constructor call independent of parameter order, as with the
        // other post events.
        track(
            event = PostDeleted(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * Takes twelve parameters. It has no reactionCount, reactionsLocked or streamId and adds
     * streamCount, matching a schema that lacks those three properties. With additionalProperties
     * false, the Duplicated event must not carry them.
     */
    fun postDuplicated(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostDuplicated.PostFormattingType,
        streamCount: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // streamCount stands where streamId would be in the other post calls, and the two are easy
        // to mix up because both are Ints.
        track(
            event = PostDuplicated(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                streamCount=streamCount,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * Takes the standard post values. The event is for an edit the user discarded, so the values
     * describe the post as the caller chooses to report it.
     */
    fun postEditAbandoned(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostEditAbandoned.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Has the same named layout as the other standard post events.
        track(
            event = PostEditAbandoned(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * Adds usedFormats, which the schema requires, between titleLength and videoCount. It is an
     * Array<String> with uniqueItems set, so each format is listed once.
     */
    fun postEdited(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostEdited.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        usedFormats: Array<String>,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // usedFormats is the only array among these arguments. Passing an empty array compiles and
        // meets the schema, which sets no minimum count.
        track(
            event = PostEdited(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                usedFormats=usedFormats,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * Takes the standard fourteen parameters. Whether reactionCount includes this like is up to
     * the caller; nothing here adjusts it.
     */
    fun postLiked(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostLiked.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Has the same named layout as the Deleted and Pinned calls.
        track(
            event = PostLiked(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * Takes only one streamId. Which stream it names, source or target, is decided by the caller,
     * since the schema has no second stream property.
     */
    fun postMoved(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostMoved.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Named arguments, as in the other post calls.
        track(
            event = PostMoved(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

    /**
     * pinned is caller-supplied here as well. It is not forced to true by the fact that the event
     * is a pin.
     */
    fun postPinned(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostPinned.PostFormattingType,
        reactionCount: Int,
        reactionsLocked: Boolean,
        streamId: Int,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Mirrors the other standard post calls.
        track(
            event = PostPinned(
                bodyLength=bodyLength,
                fileCount=fileCount,
                hasPoll=hasPoll,
                imageCount=imageCount,
                locked=locked,
                mentionCount=mentionCount,
                pinned=pinned,
                postFormattingType=postFormattingType,
                reactionCount=reactionCount,
                reactionsLocked=reactionsLocked,
                streamId=streamId,
                titleLength=titleLength,
                videoCount=videoCount,
                postId=postId
            )
        )
    }

  /**
   * firstReactionOfKind comes right after fileCount, following the schema's alphabetical property
   * order. reactionEmoji and reactionEmojiName are adjacent required Strings, so a positional
   * caller could swap them without a compile error.
   */
  fun postReacted(bodyLength: Int, fileCount: Int, firstReactionOfKind: Boolean, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReacted.PostFormattingType, reactionCount: Int, reactionEmoji: String, reactionEmojiName: String, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      // Passes every value by name, so the order inside this call does not matter.
      track(PostReacted(bodyLength = bodyLength, fileCount = fileCount, firstReactionOfKind = firstReactionOfKind, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionEmoji = reactionEmoji, reactionEmojiName = reactionEmojiName, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes no reactionsLocked parameter, because this schema has no Reactions Locked property.
   * Thirteen parameters remain, and only postId is optional.
   */
  fun postReactionsDisabled(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReactionsDisabled.PostFormattingType, reactionCount: Int, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostReactionsDisabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Mirrors postReactionsDisabled. It also has no reactionsLocked, for the same reason.
   */
  fun postReactionsEnabled(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReactionsEnabled.PostFormattingType, reactionCount: Int, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostReactionsEnabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes the standard fourteen parameters and mirrors postAddedToFavorites.
   */
  fun postRemovedFromFavorites(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostRemovedFromFavorites.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostRemovedFromFavorites(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * The Reported schema has the same property set as the other standard post events and no field
   * for a reason.
   */
  fun postReported(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReported.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostReported(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes the standard values. Subscribed and Unsubscribed are separate methods with the same
   * parameters.
   */
  fun postSubscribed(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostSubscribed.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostSubscribed(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * targetLanguage sits between streamId and titleLength, following the schema's alphabetical
   * order, so a positional caller must put a String between two Ints. It is required.
   */
  fun postTranslated(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostTranslated.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, targetLanguage: String, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostTranslated(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, targetLanguage = targetLanguage, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes the standard post values and mirrors postLiked.
   */
  fun postUnliked(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnliked.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostUnliked(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes the standard post values; pinned is caller-supplied as before.
   */
  fun postUnpinned(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnpinned.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostUnpinned(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Has no firstReactionOfKind, unlike postReacted, but still requires both emoji Strings. The
   * schema describes the event as covering both removing a reaction and changing it.
   */
  fun postUnreacted(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnreacted.PostFormattingType, reactionCount: Int, reactionEmoji: String, reactionEmojiName: String, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostUnreacted(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionEmoji = reactionEmoji, reactionEmojiName = reactionEmojiName, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes the standard fourteen parameters.
   */
  fun postUnsubscribed(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnsubscribed.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostUnsubscribed(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes the standard fourteen parameters; the schema records no URL value.
   */
  fun postUrlCopied(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUrlCopied.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostUrlCopied(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Adds postViewedIn, which is required and allows Stream or Detail View. It sits after
   * postFormattingType, in the schema's alphabetical order.
   */
  fun postViewed(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostViewed.PostFormattingType, postViewedIn: PostViewed.PostViewedIn, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostViewed(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, postViewedIn = postViewedIn, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * hasPoll is caller-supplied, although the event implies a poll exists. Nothing here forces it
   * to true.
   */
  fun postVotedOnPoll(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostVotedOnPoll.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      track(PostVotedOnPoll(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId))
  }
  /**
   * Takes no arguments. The schema records no detail of what was changed.
   */
  fun profileEdited() {
      track(ProfileEdited())
  }
  /**
   * Takes no arguments and has an empty schema.
   */
  fun profilePhotoUploaded() {
      track(ProfilePhotoUploaded())
  }
  /**
   * user allows only self or other, per the schema's enum, and it is required.
   */
  fun profileQrLoginButtonClicked(user: ProfileQrLoginButtonClicked.User) {
      track(ProfileQrLoginButtonClicked(user = user))
  }
  /**
   * Takes two required Strings side by side, so a positional caller could swap the device id and
   * the notification type without a compile error.
   */
  fun pushNotificationClicked(beekeeperDeviceId: String, pushNotificationType: String) {
      track(PushNotificationClicked(beekeeperDeviceId = beekeeperDeviceId, pushNotificationType = pushNotificationType))
  }
  /**
   * Four values are required and nine optional ones default to null. The schema describes the
   * delays as adding up, but nothing here computes or checks that. With triggerDelay 2,
   * backendFlowDelay 1 and deliveryDelay 3, the descriptions imply pushNotificationFlowDelay 4 and
   * fullDelay 6.
   */
  fun pushNotificationReceived(beekeeperDeviceId: String, numberOfAccounts: Int, originalUserId: String, pushNotificationType: String, backendFlowDelay: Double? = null, deliveryDelay: Double? = null, fullDelay: Double? = null, originEventId: String? = null, originEventTime: Double? = null, originEventType: String? = null, pushNotificationFlowDelay: Double? = null, pushNotificationId: String? = null, triggerDelay: Double? = null) {
      // Named arguments map each nullable delay to its own field. A null default reaches the
      // constructor unchanged.
      track(PushNotificationReceived(beekeeperDeviceId = beekeeperDeviceId, numberOfAccounts = numberOfAccounts, originalUserId = originalUserId, pushNotificationType = pushNotificationType, backendFlowDelay = backendFlowDelay, deliveryDelay = deliveryDelay, fullDelay = fullDelay, originEventId = originEventId, originEventTime = originEventTime, originEventType = originEventType, pushNotificationFlowDelay = pushNotificationFlowDelay, pushNotificationId = pushNotificationId, triggerDelay = triggerDelay))
  }
  fun qrCodeScanned() {
      // Takes no arguments. The schema text limits this event to scans made while logged in.
      track(QrCodeScanned())
  }
  fun qrCodeScannerOpened() {
      // Has the same empty schema as qrCodeScanned.
      track(QrCodeScannerOpened())
  }
  /**
   * settingsPage allows Overview, Notifications, Profile, Account or General, and it is required.
   */
  fun settingsPageViewed(settingsPage: SettingsPageViewed.SettingsPage) {
      track(SettingsPageViewed(settingsPage = settingsPage))
  }
  /**
   * channel is Stream or Chat and is required.
   */
  fun sharingExtensionChannelSelected(channel: SharingExtensionChannelSelected.Channel) {
      track(SharingExtensionChannelSelected(channel = channel))
  }
  /**
   * attachedImages, attachedVideos and bodyLength are required, while attachedFiles and
   * titleLength are optional Int?. Sharing two images and no video without a title gives (2, 0,
   * bodyLength) and leaves the last two null.
   */
  fun sharingExtensionContentShared(attachedImages: Int, attachedVideos: Int, bodyLength: Int, attachedFiles: Int? = null, titleLength: Int? = null) {
      track(SharingExtensionContentShared(attachedImages = attachedImages, attachedVideos = attachedVideos, bodyLength = bodyLength, attachedFiles = attachedFiles, titleLength = titleLength))
  }
  fun sharingExtensionInitiated() {
      // Takes no arguments; the schema is empty.
      track(SharingExtensionInitiated())
  }
  fun sharingExtensionNotAuthenticated() {
      // Takes no arguments. The schema has no property stating why the user was not authenticated.
      track(SharingExtensionNotAuthenticated())
  }
  fun streamPickerClosed() {
      // Records closing the picker without a choice. Choosing a stream goes through
      // streamSelectedInStreamPicker instead.
      track(StreamPickerClosed())
  }
  fun streamPickerOpened() {
      // Takes no arguments and has an empty schema.
      track(StreamPickerOpened())
  }
  fun streamSelectedInStreamPicker() {
      // The selected stream's id is not recorded, because the schema has no properties.
      track(StreamSelectedInStreamPicker())
  }
  /**
   * forced is required and separates a forced log-out from an intentional one, per its schema
   * text.
   */
  fun userLoggedOut(forced: Boolean) {
      track(UserLoggedOut(forced = forced))
  }

    /**
     * Every typed method in this object ends here, so this is the single point where events reach
     * the android instance; changing it changes delivery for all of them at once.
     */
    override fun track(event: Event) {
        // The same object that a typed method built is handed on by reference, with no filtering
        // in this method. Any check against the schemas therefore happens in the delegate and its
        // plugins.
        itly.track(event)
    }

    /**
     * Resets the android instance; this object keeps no state of its own to clear.
     */
    override fun reset() {
        itly.reset()
    }

    /**
     * Flushes the android instance, so it covers every event tracked so far.
     */
    override fun flush() {
        itly.flush()
    }

    /**
     * Shuts down the android instance.
     */
    override fun shutdown() {
        // itly is a val, so after this call the object still points to the same shut-down
        // delegate. A later load or track goes to that instance again.
        itly.shutdown()
    }
}
