package ly.iterative.itly

import ly.iterative.itly.android.IItly

/**
 * Type-safe tracking methods for the app's events. Each method builds its
 * event and passes it to track; track, reset, flush and shutdown forward to
 * the underlying Android Itly instance.
 */
class Itly : IItly {
  /**
   * The emoji and its name are passed as two separate strings, and neither is checked here, so an
   * empty string goes through unchanged. postId comes last with a null default, so callers without
   * an id can leave it out; the same holds for every post event below.
   */
  fun postReacted(bodyLength: Int, fileCount: Int, firstReactionOfKind: Boolean, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReacted.PostFormattingType, reactionCount: Int, reactionEmoji: String, reactionEmojiName: String, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostReacted(bodyLength = bodyLength, fileCount = fileCount, firstReactionOfKind = firstReactionOfKind, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionEmoji = reactionEmoji, reactionEmojiName = reactionEmojiName, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  /**
   * Each event declares its own nested PostFormattingType, so a value from another event's enum
   * will not compile here even when the constant names match.
   */
  fun postReactionsDisabled(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReactionsDisabled.PostFormattingType, reactionCount: Int, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostReactionsDisabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postReactionsEnabled(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReactionsEnabled.PostFormattingType, reactionCount: Int, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostReactionsEnabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postRemovedFromFavorites(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostRemovedFromFavorites.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostRemovedFromFavorites(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postReported(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostReported.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostReported(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postSubscribed(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostSubscribed.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostSubscribed(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  /**
   * targetLanguage is passed through as given; no format is enforced at this level.
   */
  fun postTranslated(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostTranslated.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, targetLanguage: String, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostTranslated(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, targetLanguage = targetLanguage, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postUnliked(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnliked.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostUnliked(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postUnpinned(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnpinned.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostUnpinned(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  /**
   * Carries reactionEmoji and reactionEmojiName like postReacted, but has no firstReactionOfKind
   * flag.
   */
  fun postUnreacted(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnreacted.PostFormattingType, reactionCount: Int, reactionEmoji: String, reactionEmojiName: String, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostUnreacted(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionEmoji = reactionEmoji, reactionEmojiName = reactionEmojiName, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postUnsubscribed(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUnsubscribed.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostUnsubscribed(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postUrlCopied(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostUrlCopied.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostUrlCopied(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  /**
   * postViewedIn is typed to PostViewed, and this is the only post event here that records where
   * the post was seen.
   */
  fun postViewed(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostViewed.PostFormattingType, postViewedIn: PostViewed.PostViewedIn, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostViewed(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, postViewedIn = postViewedIn, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  fun postVotedOnPoll(bodyLength: Int, fileCount: Int, hasPoll: Boolean, imageCount: Int, locked: Boolean, mentionCount: Int, pinned: Boolean, postFormattingType: PostVotedOnPoll.PostFormattingType, reactionCount: Int, reactionsLocked: Boolean, streamId: Int, titleLength: Int, videoCount: Int, postId: Int? = null) {
      val event = PostVotedOnPoll(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, reactionCount = reactionCount, reactionsLocked = reactionsLocked, streamId = streamId, titleLength = titleLength, videoCount = videoCount, postId = postId)
      track(event)
  }
  /**
   * Events without properties are built with no arguments and tracked at once; the other empty
   * events below follow the same pattern.
   */
  fun profileEdited() {
      val event = ProfileEdited()
      track(event)
  }
  fun profilePhotoUploaded() {
      val event = ProfilePhotoUploaded()
      track(event)
  }
  /**
   * The user value must come from ProfileQrLoginButtonClicked's own nested User type, so a value
   * from another event's type will not compile here.
   */
  fun profileQrLoginButtonClicked(user: ProfileQrLoginButtonClicked.User) {
      val event = ProfileQrLoginButtonClicked(user = user)
      track(event)
  }
  fun pushNotificationClicked(beekeeperDeviceId: String, pushNotificationType: String) {
      val event = PushNotificationClicked(beekeeperDeviceId = beekeeperDeviceId, pushNotificationType = pushNotificationType)
      track(event)
  }
  /**
   * The device id, account count, user id and type are required. Every delay, the origin fields
   * and pushNotificationId default to null, so a caller can pass only the values it actually has
   * and leave the rest unset.
   */
  fun pushNotificationReceived(beekeeperDeviceId: String, numberOfAccounts: Int, originalUserId: String, pushNotificationType: String, backendFlowDelay: Double? = null, deliveryDelay: Double? = null, fullDelay: Double? = null, originEventId: String? = null, originEventTime: Double? = null, originEventType: String? = null, pushNotificationFlowDelay: Double? = null, pushNotificationId: String? = null, triggerDelay: Double? = null) {
      val event = PushNotificationReceived(beekeeperDeviceId = beekeeperDeviceId, numberOfAccounts = numberOfAccounts, originalUserId = originalUserId, pushNotificationType = pushNotificationType, backendFlowDelay = backendFlowDelay, deliveryDelay = deliveryDelay, fullDelay = fullDelay, originEventId = originEventId, originEventTime = originEventTime, originEventType = originEventType, pushNotificationFlowDelay = pushNotificationFlowDelay, pushNotificationId = pushNotificationId, triggerDelay = triggerDelay)
      track(event)
  }
  fun qrCodeScanned() {
      val event = QrCodeScanned()
      track(event)
  }
  fun qrCodeScannerOpened() {
      val event = QrCodeScannerOpened()
      track(event)
  }
  fun settingsPageViewed(settingsPage: SettingsPageViewed.SettingsPage) {
      val event = SettingsPageViewed(settingsPage = settingsPage)
      track(event)
  }
  fun sharingExtensionChannelSelected(channel: SharingExtensionChannelSelected.Channel) {
      val event = SharingExtensionChannelSelected(channel = channel)
      track(event)
  }
  /**
   * attachedImages, attachedVideos and bodyLength are required, while attachedFiles and
   * titleLength default to null. A null here is not the same as zero, which would report no files
   * or an empty title.
   */
  fun sharingExtensionContentShared(attachedImages: Int, attachedVideos: Int, bodyLength: Int, attachedFiles: Int? = null, titleLength: Int? = null) {
      val event = SharingExtensionContentShared(attachedImages = attachedImages, attachedVideos = attachedVideos, bodyLength = bodyLength, attachedFiles = attachedFiles, titleLength = titleLength)
      track(event)
  }
  fun sharingExtensionInitiated() {
      val event = SharingExtensionInitiated()
      track(event)
  }
  fun sharingExtensionNotAuthenticated() {
      val event = SharingExtensionNotAuthenticated()
      track(event)
  }
  fun streamPickerClosed() {
      val event = StreamPickerClosed()
      track(event)
  }
  fun streamPickerOpened() {
      val event = StreamPickerOpened()
      track(event)
  }
  fun streamSelectedInStreamPicker() {
      val event = StreamSelectedInStreamPicker()
      track(event)
  }
  /**
   * forced is the only property of this event and is passed straight through to UserLoggedOut.
   */
  fun userLoggedOut(forced: Boolean) {
      val event = UserLoggedOut(forced = forced)
      track(event)
  }

    /**
     * Every typed method in this class ends here, so this is the single point where events reach
     * the shared instance; changing it changes delivery for all of them at once.
     */
    override fun track(event: Event) {
        itly.track(event)
    }

    /**
     * Resets the shared instance; this class keeps no state of its own to clear.
     */
    override fun reset() {
        itly.reset()
    }

    /**
     * Flushes the shared instance, so it covers events tracked through any wrapper, not only this
     * one.
     */
    override fun flush() {
        itly.flush()
    }

    /**
     * Shuts down the shared instance for every wrapper, not just this one, since no instance is
     * held per wrapper.
     */
    override fun shutdown() {
        itly.shutdown()
    }

    companion object {
        /**
         * One Android Itly instance is shared by the whole class, so every Itly wrapper created
         * forwards to it; a reset, flush or shutdown through any wrapper acts on events tracked
         * through all the others too.
         */
        private val itly = ly.iterative.itly.android.Itly()
    }

}
