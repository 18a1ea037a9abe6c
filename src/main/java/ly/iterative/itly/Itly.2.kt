package ly.iterative.itly

import ly.iterative.itly.android.IItly

/**
 * Each method builds one new event object per call and hands it to track. Apart from the shared
 * companion instance, this wrapper holds no state.
 */
class Itly : IItly {
  companion object {
    /**
     * A companion object is initialized once, so every Itly instance forwards alias, identify and
     * group to this one shared underlying instance.
     */
    private val itly: ly.iterative.itly.android.Itly = ly.iterative.itly.android.Itly()
  }

  /**
   * previousId defaults to null, so callers that know only the new id can omit it.
   */
  fun alias(userId: String, previousId: String? = null) {
    itly.alias(userId, previousId)
  }

  fun identify(
    userId: String?,
  ) {
    // A fresh Identify with no properties is sent on every call. userId may be null here, unlike
    // alias, where it is required.
    itly.identify(userId, Identify())
  }

  fun group(
    groupId: String,
  ) {
    // Group is sent with no properties, so only groupId carries information.
    itly.group(groupId, Group())
  }

  fun accountViewAddAnotherAccountClicked() {
    track(AccountViewAddAnotherAccountClicked())
  }

  fun accountViewLogOutClicked() {
    track(AccountViewLogOutClicked())
  }

  fun accountViewMyCompanyIdClicked() {
    track(AccountViewMyCompanyIdClicked())
  }

  fun accountViewProfileClicked() {
    track(AccountViewProfileClicked())
  }

  fun accountViewSettingsClicked() {
    track(AccountViewSettingsClicked())
  }

  fun appResumed(
    allAccountsTenantDomains: Array<String>,
    beekeeperDeviceId: String,
    hasNotificationsEnabled: Boolean,
    numberOfAccounts: Int,
    hasAllNotificationCategoriesEnabled: Boolean? = null,
  ) {
    // hasAllNotificationCategoriesEnabled is the only optional argument and comes last. It is
    // forwarded as null when omitted.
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

  fun appUnlockWithBiometricFailed(
    type: AppUnlockWithBiometricFailed.Type,
  ) {
    track(AppUnlockWithBiometricFailed(type))
  }

  fun appUnlockWithPinCodeFailed(
    attempt: Double,
  ) {
    // attempt is taken as a Double and forwarded unchanged, with no rounding or range check here.
    track(AppUnlockWithPinCodeFailed(attempt))
  }

  fun appUnlockedWithBiometric(
    type: AppUnlockedWithBiometric.Type,
  ) {
    track(AppUnlockedWithBiometric(type))
  }

  fun appUnlockedWithPinCode() {
    track(AppUnlockedWithPinCode())
  }

  fun biometricDisabled(
    type: BiometricDisabled.Type,
  ) {
    track(BiometricDisabled(type))
  }

  fun biometricEnabled(
    type: BiometricEnabled.Type,
  ) {
    track(BiometricEnabled(type))
  }

  fun biometricNotSetUp(
    type: BiometricNotSetUp.Type,
  ) {
    track(BiometricNotSetUp(type))
  }

  fun biometricSetUp(
    type: BiometricSetUp.Type,
  ) {
    track(BiometricSetUp(type))
  }

  fun biometricUnlockCancelled(
    type: BiometricUnlockCancelled.Type,
  ) {
    track(BiometricUnlockCancelled(type))
  }

  fun chatArchived(
    chatVersion: ChatArchived.ChatVersion,
    triggeredFrom: ChatArchived.TriggeredFrom,
  ) {
    track(ChatArchived(chatVersion, triggeredFrom))
  }

  fun chatClaimAdminRightsClicked(
    chatVersion: ChatClaimAdminRightsClicked.ChatVersion,
    conversationType: ChatClaimAdminRightsClicked.ConversationType,
  ) {
    track(ChatClaimAdminRightsClicked(chatVersion, conversationType))
  }

  fun chatCreated(
    chatVersion: ChatCreated.ChatVersion,
    conversationType: ChatCreated.ConversationType,
  ) {
    track(ChatCreated(chatVersion, conversationType))
  }

  fun chatFiltersApplied(
    chatFilters: Array<String>,
    isFreeText: Boolean,
  ) {
    // No copy of chatFilters is made here; the same array reference goes into the event.
    track(ChatFiltersApplied(chatFilters, isFreeText))
  }

  fun chatInfoWindowOpened(
    admin: Boolean,
    chatVersion: ChatInfoWindowOpened.ChatVersion,
    openedFrom: ChatInfoWindowOpened.OpenedFrom,
  ) {
    track(ChatInfoWindowOpened(admin, chatVersion, openedFrom))
  }

  fun chatMentionClicked(
    conversationType: ChatMentionClicked.ConversationType,
    mentionType: ChatMentionClicked.MentionType,
  ) {
    track(ChatMentionClicked(conversationType, mentionType))
  }

  fun chatMentionSent(
    conversationType: ChatMentionSent.ConversationType,
    mentionType: ChatMentionSent.MentionType,
  ) {
    track(ChatMentionSent(conversationType, mentionType))
  }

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
    // Arguments go by position, so this list must follow the constructor's parameter order
    // exactly. Most neighbours here are Booleans, and swapping two of them would still compile but
    // record the wrong values.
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
    // The same positional rule applies here. age sits between admin and bodyLength, a slot no
    // sibling chat message event has.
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
   * Unlike the other chat message events, this one takes no chatVersion. Its two optional ids come
   * last so callers may leave them out.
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
    // campaignId and surveyId are forwarded as null when omitted. They stay in the last two
    // positions to match the constructor.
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

  fun chatMessageReplyClicked() {
    track(ChatMessageReplyClicked())
  }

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
    // This has the same parameters, in the same order, as chatMessageTranslationHidden.
    // isMessageSender and targetLanguage are what set both apart from chatMessageSent.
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

  fun chatOpened(
    admin: Boolean,
    archived: Boolean,
    chatVersion: ChatOpened.ChatVersion,
    conversationType: ChatOpened.ConversationType,
    muted: Boolean,
    unread: Boolean,
  ) {
    track(ChatOpened(admin, archived, chatVersion, conversationType, muted, unread))
  }

  fun commentCreated(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postFormattingType: CommentCreated.PostFormattingType,
    postId: Int,
    streamId: Int,
  ) {
    // postFormattingType is carried only by the created event. The delete, edit, like, report,
    // translate and unlike events take the ids and counts alone.
    track(CommentCreated(bodyLength, commentId, mentionCount, postFormattingType, postId, streamId))
  }

  fun commentDeleted(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentDeleted(bodyLength, commentId, mentionCount, postId, streamId))
  }

  fun commentEdited(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentEdited(bodyLength, commentId, mentionCount, postId, streamId))
  }

  fun commentLiked(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentLiked(bodyLength, commentId, mentionCount, postId, streamId))
  }

  fun commentReported(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentReported(bodyLength, commentId, mentionCount, postId, streamId))
  }

  fun commentTranslated(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
    targetLanguage: String,
  ) {
    // targetLanguage is forwarded as given, with no check here for an empty or malformed value.
    track(CommentTranslated(bodyLength, commentId, mentionCount, postId, streamId, targetLanguage))
  }

  fun commentUnliked(
    bodyLength: Int,
    commentId: Int,
    mentionCount: Int,
    postId: Int,
    streamId: Int,
  ) {
    track(CommentUnliked(bodyLength, commentId, mentionCount, postId, streamId))
  }

  fun homeScreenAccountButtonClicked() {
    track(HomeScreenAccountButtonClicked())
  }
}
