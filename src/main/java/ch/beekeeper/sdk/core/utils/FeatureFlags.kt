/*
 * Answers on/off questions about app features from the tenant configuration held in
 * UserPreferences. Each public accessor reads one or more FeatureFlag entries through get(), and a
 * missing configuration, key or value falls back to the entry's defaultValue. Entries marked
 * isEssentialAtStartingTime are read once into a synchronized cache and stay frozen until
 * clearCachedFlags(). All other entries are read from the live configuration on every call.
 * Callers can use hasEssentialFlagChanges() to see whether the frozen snapshot has fallen behind,
 * then clear it so the next read picks up current values.
 */
package ch.beekeeper.sdk.core.utils

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.preferences.UserPreferences

import javax.inject.Inject

/**
 * Holds the only mutable state here, the essential-flag cache. Each accessor is a thin wrapper
 * over get(), so whether a value is live or frozen depends on the enum entry, not on the accessor.
 */
@CoreScope
class FeatureFlags @Inject constructor(
    private val preferences: UserPreferences,
) {

    fun useAlternativeXmppDnsResolution(): Boolean {
        return get(FeatureFlag.ALTERNATIVE_XMPP_DNS_RESOLUTION)
    }

    fun shouldHidePostAndCommentLikeCount(): Boolean {
        return get(FeatureFlag.HIDE_POST_AND_COMMENT_LIKE_COUNT)
    }

    fun shouldShowEmployeeBadge(): Boolean {
        return get(FeatureFlag.EMPLOYEE_BADGE)
    }

    fun shouldShowCallButtonOnProfile(): Boolean {
        return get(FeatureFlag.PROFILE_CALL_BUTTON)
    }

    fun shouldShowProfileStats(): Boolean {
        return get(FeatureFlag.PROFILE_SHOW_TOTALS)
    }

    fun shouldShowCompanyPrivacyPolicy(): Boolean {
        return get(FeatureFlag.COMPANY_PRIVACY_POLICY)
    }

    fun allowsPhotoUpload(): Boolean {
        return get(FeatureFlag.PHOTO_UPLOAD)
    }

    fun canEditName(): Boolean {
        return get(FeatureFlag.EDIT_NAME)
    }

    fun canEditEmail(): Boolean {
        return get(FeatureFlag.EDIT_EMAIL)
    }

    fun canEditPassword(): Boolean {
        return get(FeatureFlag.EDIT_PASSWORD)
    }

    fun canEditMobile(): Boolean {
        return get(FeatureFlag.EDIT_MOBILE)
    }

    /**
     * Reads only its own key, like isOfflineModePeriodicSyncEnabled() below. Neither one also
     * requires the other flag to be on.
     */
    fun isOfflineModeEnabled(): Boolean {
        return get(FeatureFlag.OFFLINE_MODE)
    }

    fun isOfflineModePeriodicSyncEnabled(): Boolean {
        return get(FeatureFlag.OFFLINE_MODE_PERIODIC_SYNC)
    }

    fun isCommentingWithImagesEnabled(): Boolean {
        return get(FeatureFlag.COMMENTING_WITH_IMAGES)
    }

    fun canPostPolls(): Boolean {
        return get(FeatureFlag.POST_POLLS)
    }

    fun canPostIntoMultipleStream(): Boolean {
        return get(FeatureFlag.POSTING_INTO_MULTIPLE_STREAMS)
    }

    fun canCreateGroupChat(): Boolean {
        return get(FeatureFlag.GROUP_CHAT)
    }

    /**
     * All three conditions must hold together. VIDEO_UPLOAD_ON_MOBILE is a hard gate, and then
     * either general upload or the admin-only flag combined with isAdmin is enough. Example:
     * on_mobile=true, video_upload=false, video_upload_admin=true, isAdmin=false gives false; the
     * same flags with isAdmin=true give true.
     */
    fun canUploadVideos(isAdmin: Boolean): Boolean {
        return get(FeatureFlag.VIDEO_UPLOAD_ON_MOBILE) &&
            (get(FeatureFlag.VIDEO_UPLOAD) || (get(FeatureFlag.VIDEO_UPLOAD_ADMIN) && isAdmin))
    }

    fun canShareContent(): Boolean {
        return get(FeatureFlag.SHARE_BUTTONS)
    }

    fun canViewListOfLikes(): Boolean {
        return get(FeatureFlag.SHOW_LIKE_DETAILS)
    }

    fun isContactBeekeeperSupportEnabled(): Boolean {
        return get(FeatureFlag.CONTACT_BEEKEEPER_SUPPORT)
    }

    /**
     * Exposed as a property rather than a function, but it is still evaluated on every access
     * against the live configuration. It defaults to true when the tenant does not send the key.
     */
    val isExternalSearchEnabled: Boolean get() {
        return get(FeatureFlag.EXTERNAL_SEARCH)
    }

    fun isChatCreationEnabled(): Boolean {
        return get(FeatureFlag.CHAT_CREATION)
    }

    fun isInlineTranslationForStreamsEnabled(): Boolean {
        return get(FeatureFlag.INLINE_TRANSLATIONS)
    }

    fun isInlineTranslationForChatsEnabled(): Boolean {
        return get(FeatureFlag.CHAT_INLINE_TRANSLATIONS)
    }

    fun isMovePostBetweenStreamsEnabled(): Boolean {
        return get(FeatureFlag.MOVE_POST_BETWEEN_STREAMS)
    }

    /**
     * Either key enables the feature. The general-availability key and the development key are
     * both plain entries, so the first true value short-circuits the second lookup.
     */
    fun isMultiLoginEnabled(): Boolean {
        return get(FeatureFlag.MULTI_LOGIN) || get(FeatureFlag.MULTI_LOGIN_DEVELOPMENT)
    }

    fun isOnboardingRestartEnabled(): Boolean {
        return get(FeatureFlag.ONBOARDING_RESTART)
    }

    fun isOnboardingVideoEnabled(): Boolean {
        return get(FeatureFlag.ONBOARDING_VIDEO_V2)
    }

    fun isOnboardingExperienceEnabled(): Boolean {
        return get(FeatureFlag.PLO_ONBOARDING_MOBILE)
    }

    fun isPhotoUploadInChatEnabled(): Boolean {
        return get(FeatureFlag.PHOTO_UPLOAD_IN_CHATS)
    }

    fun isPinCodeAuthEnabled(): Boolean {
        return get(FeatureFlag.PIN_CODE_AUTHENTICATION)
    }

    fun isZendeskEnabled(): Boolean {
        return get(FeatureFlag.ZENDESK_ON_MOBILE)
    }

    fun areScreenshotsDisallowed(): Boolean {
        return get(FeatureFlag.PREVENT_SCREENSHOTS_ON_MOBILE)
    }

    /**
     * HOME_SCREEN and HOME_SCREEN_V2 are essential entries, so these return the cached snapshot
     * and do not follow config changes until the cache is cleared.
     */
    fun shouldShowHomeScreen(): Boolean {
        return get(FeatureFlag.HOME_SCREEN)
    }

    fun isHomeScreenV2Enabled(): Boolean {
        return get(FeatureFlag.HOME_SCREEN_V2)
    }

    fun shouldShowHomeScreenBrandLogo(): Boolean {
        return get(FeatureFlag.HOME_SCREEN_BRANDING_LOGO)
    }

    fun shouldShowInviteUserInMoreTab(): Boolean {
        return get(FeatureFlag.INVITE_USER_MORE_TAB)
    }

    fun shouldShowRichTextInPosts(): Boolean {
        return get(FeatureFlag.RICH_TEXT_IN_POSTS)
    }

    fun shouldShowInviteUserInUserDirectory(): Boolean {
        return get(FeatureFlag.INVITE_USER_USER_DIRECTORY)
    }

    fun shouldUseSyncEndpoint(): Boolean {
        return get(FeatureFlag.SYNC_ENDPOINT)
    }

    fun isFreeTrial(): Boolean {
        return get(FeatureFlag.FREE_TRIAL)
    }

    fun isFreemium(): Boolean {
        return get(FeatureFlag.FREEMIUM)
    }

    /**
     * CHATS_V2 is essential, so its value is frozen at the first read after the tenant config
     * becomes available.
     */
    fun areChatsEnabled(): Boolean {
        return get(FeatureFlag.CHATS_V2)
    }

    fun isChatsAdminFallbackEnabled(): Boolean {
        return get(FeatureFlag.CHATS_V2_ADMIN_FALLBACK)
    }

    /**
     * Essential entry, cached like CHATS_V2 and with a default of false.
     */
    val isChatsInboxFilterEnabled: Boolean get() {
        return get(FeatureFlag.CHATS_V2_INBOX_FILTER_MOBILE)
    }

    fun areChatsMentionsEnabled(): Boolean {
        return get(FeatureFlag.CHATS_V2_MENTIONS)
    }

    fun canDeleteMessages(): Boolean {
        return get(FeatureFlag.CHAT_MESSAGE_DELETION)
    }

    fun areChatMessageReceiptsEnabled(): Boolean {
        return get(FeatureFlag.CHAT_MESSAGE_RECEIPTS)
    }

    fun areChatMessageRepliesEnabled(): Boolean {
        return get(FeatureFlag.CHATS_V2_REPLIES_ROLLOUT)
    }

    /**
     * TASKS_LITE vetoes the result. Example: tasks=true, tasks_lite=true,
     * chat_create_task_from_message=true still gives false.
     */
    fun canCreateTaskFromChatMessage(): Boolean {
        return get(FeatureFlag.TASKS) && !get(FeatureFlag.TASKS_LITE) && get(FeatureFlag.CHAT_CREATE_TASK_FROM_MESSAGE)
    }

    /**
     * PENDO_MOBILE is essential, so this value is taken from the frozen snapshot.
     */
    fun isPendoEnabled(): Boolean {
        return get(FeatureFlag.PENDO_MOBILE)
    }

    fun shouldShowCompanyIdButtonInMoreTab(): Boolean {
        return get(FeatureFlag.EXPERIMENT_P2P_COMPANY_ID)
    }

    fun isUsersAndGeneratedContentBlockingEnabled(): Boolean {
        return get(FeatureFlag.USERS_AND_GENERATED_CONTENT_BLOCKING)
    }

    fun isUsersAndGeneratedContentReportingEnabled(): Boolean {
        return get(FeatureFlag.USERS_AND_GENERATED_CONTENT_REPORTING)
    }

    fun isShortcutsFilterEnabled(): Boolean {
        return get(FeatureFlag.SHORTCUTS_FILTER_ON_MOBILE)
    }

    fun isDuplicatePostsEnabled(): Boolean {
        return get(FeatureFlag.DUPLICATE_POSTS)
    }

    fun isPostReactionsEnabled(): Boolean {
        return get(FeatureFlag.POST_REACTIONS)
    }

    fun canDisablePostReactions(): Boolean {
        return get(FeatureFlag.POST_REACTIONS_CAN_BE_DISABLED)
    }

    fun isDiagnosticMessageSentryReportingEnabled(): Boolean {
        return get(FeatureFlag.DIAGNOSTIC_MESSAGE_SENTRY_REPORTING)
    }

    fun isNonFatalSentryReportingEnabled(): Boolean {
        return get(FeatureFlag.NON_FATAL_SENTRY_REPORTING)
    }

    /**
     * Keyed by flagName and filled only with essential entries. An empty map means "not yet
     * populated". Every access goes through synchronized(cache), except the unsynchronized reads
     * in initCacheIfNeeded(), which runs only while the lock is already held.
     */
    private val cache: MutableMap<String, Boolean> = mutableMapOf()

    private fun get(featureFlag: FeatureFlag): Boolean {
        // Chooses between the frozen snapshot and a live read based only on the entry's
        // isEssentialAtStartingTime property.
        return if (featureFlag.isEssentialAtStartingTime) {
            synchronized(cache) {
                initCacheIfNeeded()
                // The default is used only while the cache is still empty because the config had
                // no featureFlags. In that case the next call tries to fill the cache again. Once
                // the cache is filled it holds every essential key.
                cache[featureFlag.flagName] ?: featureFlag.defaultValue
            }
        } else {
            // Non-essential entries take no lock and always reflect the current UserPreferences
            // value.
            getFlagValue(featureFlag)
        }
    }

    private fun getFlagValue(featureFlag: FeatureFlag): Boolean {
        // The null-safe chain yields the default when the featureFlags map is absent, the key is
        // missing or asBoolean gives null. Example: "share_buttons" missing from the map returns
        // true.
        return preferences.tenantConfig.featureFlags?.get(featureFlag.flagName)?.asBoolean ?: featureFlag.defaultValue
    }

    /**
     * Resolves all [FeatureFlag.isEssentialAtStartingTime] flags once and caches them,
     * as soon as [UserPreferences.tenantConfig] provides feature flags.
     * Safe to call multiple times: it's a no-op once the cache is filled, until [clearCachedFlags] resets it.
     */
    private fun initCacheIfNeeded() {
        // The fill happens at most once per cleared cache, and only when the config exists.
        // Example: the first call with featureFlags == null skips the fill. A later call after the
        // config arrives stores all five essential entries (chats_v2,
        // chats_v2_inbox_filter_mobile, home_screen, home_screen_v2_mobile, pendo_mobile) in one
        // pass.
        if (cache.isEmpty() && preferences.tenantConfig.featureFlags != null) {
            FeatureFlag.entries
                .filter { it.isEssentialAtStartingTime }
                .forEach { cache[it.flagName] = getFlagValue(it) }
        }
    }

    /**
     * Checks whether any flag marked [FeatureFlag.isEssentialAtStartingTime] has a different value
     * in [UserPreferences.tenantConfig] than the frozen snapshot captured in the cache.
     * Returns false if the cache was never populated or the config is not available.
     */
    fun hasEssentialFlagChanges(): Boolean {
        // With no live map there is nothing to compare against, so no change is reported.
        val featureFlags = preferences.tenantConfig.featureFlags ?: return false
        // Compared against a copy taken under the cache lock, as get() and clearCachedFlags change it.
        val cached = synchronized(cache) { cache.toMap() }
        // An empty copy means nothing was frozen yet, so there is no snapshot to disagree with.
        if (cached.isEmpty()) return false
        // Applies the same default fallback as getFlagValue(), so a key missing from the live map
        // counts as its default. Example: cached chats_v2=false with the key absent gives false,
        // so no change. The key arriving as true gives a change.
        return FeatureFlag.entries
            .filter { it.isEssentialAtStartingTime }
            .any { flag ->
                cached[flag.flagName] != (featureFlags[flag.flagName]?.asBoolean ?: flag.defaultValue)
            }
    }

    /**
     * Returns all known [FeatureFlag] entries mapped to their currently effective Boolean values,
     * as seen by the rest of the app. For [FeatureFlag.isEssentialAtStartingTime] flags that means
     * the frozen cache snapshot (not the live [UserPreferences.tenantConfig] value), so the returned
     * map reflects the state that is actually in use.
     */
    val allFeatureFlagValues: Map<FeatureFlag, Boolean> get() =
        FeatureFlag.entries.associateWith { get(it) }

    /**
     * Built purely from the enum, ignoring both the tenant config and the cache. associateWith
     * keeps enum declaration order, as allFeatureFlagValues does.
     */
    val defaultFeatureFlagValues: Map<FeatureFlag, Boolean> get() =
        FeatureFlag.entries.associateWith { it.defaultValue }

    /**
     * Clears the in-memory snapshot used for [FeatureFlag.isEssentialAtStartingTime] flags,
     * forcing a re-computation on next access.
     */
    fun clearCachedFlags() {
        // After this, the next essential read refills the cache from whatever config is current at
        // that moment. Until the config exists again, essential reads return defaults.
        synchronized(cache) { cache.clear() }
    }

    companion object {

        /**
         * flagName is the exact key looked up in the tenant config map. Entries default to false
         * and are non-essential unless stated otherwise. Declaration order sets the order of
         * FeatureFlag.entries, which is used to fill the cache and build the value maps.
         */
        enum class FeatureFlag(
            val flagName: String,
            val defaultValue: Boolean = false,
            val isEssentialAtStartingTime: Boolean = false,
        ) {
            ALTERNATIVE_XMPP_DNS_RESOLUTION("alternative_xmpp_dns_resolution_android"),
            /**
             * One of five essential entries. Changing isEssentialAtStartingTime on any entry moves
             * it between cached and live reads.
             */
            CHATS_V2("chats_v2", isEssentialAtStartingTime = true),
            CHATS_V2_ADMIN_FALLBACK("chats_v2_admin_fallback"),
            CHATS_V2_INBOX_FILTER_MOBILE("chats_v2_inbox_filter_mobile", isEssentialAtStartingTime = true),
            CHATS_V2_MENTIONS("chats_v2_mentions"),
            /**
             * A true default enables the feature for tenants whose config omits the key, and the
             * same applies to the other entries declared with defaultValue = true.
             */
            CHATS_V2_REPLIES_ROLLOUT("chats_v2_replies_rollout", defaultValue = true),
            CHAT_CREATE_TASK_FROM_MESSAGE("chat_create_task_from_message"),
            CHAT_CREATION("chat_creation", defaultValue = true),
            CHAT_INLINE_TRANSLATIONS("chat_inline_translations"),
            CHAT_MESSAGE_DELETION("chat_message_deletion"),
            CHAT_MESSAGE_RECEIPTS("chat_message_receipts"),
            COMPANY_PRIVACY_POLICY("company_privacy_policy"),
            CONTACT_BEEKEEPER_SUPPORT("contact_beekeeper_support"),
            DIAGNOSTIC_MESSAGE_SENTRY_REPORTING("diagnostic_message_sentry_reporting"),
            DUPLICATE_POSTS("duplicate_posts"),
            EDIT_EMAIL("edit_email"),
            EDIT_MOBILE("edit_mobile"),
            EDIT_NAME("edit_name"),
            EDIT_PASSWORD("edit_password"),
            EMPLOYEE_BADGE("employee_badge"),
            EXPERIMENT_P2P_COMPANY_ID("experiment_p2p_company_id"),
            EXTERNAL_SEARCH("external_search", defaultValue = true),
            FREEMIUM("freemium"),
            FREE_TRIAL("free_trial"),
            GROUP_CHAT("group_chat"),
            HIDE_POST_AND_COMMENT_LIKE_COUNT("hide_post_and_comment_like_count"),
            HOME_SCREEN("home_screen", isEssentialAtStartingTime = true),
            HOME_SCREEN_V2("home_screen_v2_mobile", isEssentialAtStartingTime = true),
            HOME_SCREEN_BRANDING_LOGO("home_screen_branding_logo"),
            INLINE_TRANSLATIONS("inline_translations"),
            INVITE_USER_MORE_TAB("invite_user_more_tab"),
            INVITE_USER_USER_DIRECTORY("invite_user_user_directory"),
            MOVE_POST_BETWEEN_STREAMS("move_post_between_streams", defaultValue = true),
            /**
             * MULTI_LOGIN and MULTI_LOGIN_DEVELOPMENT are separate keys that isMultiLoginEnabled()
             * ORs together.
             */
            MULTI_LOGIN("multi_account_login_android_general_availability"),
            MULTI_LOGIN_DEVELOPMENT("multi_account_login_android"),
            NON_FATAL_SENTRY_REPORTING("non_fatal_sentry_reporting"),
            ONBOARDING_RESTART("onboarding_restart"),
            ONBOARDING_VIDEO_V2("onboarding_video_v2"),
            PENDO_MOBILE("pendo_mobile", isEssentialAtStartingTime = true),
            PHOTO_UPLOAD("photo_upload"),
            PHOTO_UPLOAD_IN_CHATS("photo_upload_in_chats", defaultValue = true),
            PIN_CODE_AUTHENTICATION("pin_code_authentication"),
            /**
             * The key keeps its mixed-case spelling, and the lookup uses flagName exactly as
             * written.
             */
            PLO_ONBOARDING_MOBILE("PLO_onboarding_mobile"),
            POST_POLLS("post_polls"),
            POST_REACTIONS("post_reactions"),
            POST_REACTIONS_CAN_BE_DISABLED("post_reactions_can_be_disabled"),
            POSTING_INTO_MULTIPLE_STREAMS("posting_into_multiple_streams"),
            PREVENT_SCREENSHOTS_ON_MOBILE("prevent_screenshots_on_mobile"),
            PROFILE_CALL_BUTTON("profile_call_button"),
            PROFILE_SHOW_TOTALS("profile_show_totals", defaultValue = true),
            RICH_TEXT_IN_POSTS("rich_text_in_posts"),
            SHARE_BUTTONS("share_buttons", defaultValue = true),
            SHOW_LIKE_DETAILS("show_like_details", defaultValue = true),
            SYNC_ENDPOINT("sync_endpoint"),
            TASKS("tasks"),
            /**
             * Used only as a negative condition in canCreateTaskFromChatMessage().
             */
            TASKS_LITE("tasks_lite"),
            USERS_AND_GENERATED_CONTENT_BLOCKING("users_and_generated_content_blocking"),
            USERS_AND_GENERATED_CONTENT_REPORTING("users_and_generated_content_reporting"),
            VIDEO_UPLOAD("video_upload"),
            VIDEO_UPLOAD_ADMIN("video_upload_admin"),
            /**
             * Acts as the mandatory first condition of canUploadVideos(), alongside VIDEO_UPLOAD
             * and VIDEO_UPLOAD_ADMIN.
             */
            VIDEO_UPLOAD_ON_MOBILE("video_upload_on_mobile"),
            ZENDESK_ON_MOBILE("zendesk_on_mobile"),
            SHORTCUTS_FILTER_ON_MOBILE("shortcuts_filter_on_mobile"),
            OFFLINE_MODE("offline_mode"),
            OFFLINE_MODE_PERIODIC_SYNC("offline_mode_periodic_sync"),
            /**
             * Entries near the end are declared out of alphabetical order. Their position only
             * affects the order of entries in the generated maps.
             */
            COMMENTING_WITH_IMAGES("commenting_with_images"),
        }
    }

}
