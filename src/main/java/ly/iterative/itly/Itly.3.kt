package ly.iterative.itly

import ly.iterative.itly.android.IItly

/**
 * Typed tracking methods: each one builds its event and forwards it to [track].
 */
@Suppress("unused")
class Itly : IItly {
    /**
     * The unused suppression on the class means the compiler gives no warning when one of these
     * methods loses its last caller. Removing one still compiles here but breaks any caller
     * outside this file.
     */
    fun homeScreenClosed() {
        track(
            event = HomeScreenClosed()
        )
    }

    fun homeScreenOpened() {
        track(
            event = HomeScreenOpened()
        )
    }

    fun homeScreenProfileClicked() {
        track(
            event = HomeScreenProfileClicked()
        )
    }

    fun homeScreenSearchIconClicked() {
        track(
            event = HomeScreenSearchIconClicked()
        )
    }

    fun homeScreenV2Closed() {
        track(
            event = HomeScreenV2Closed()
        )
    }

    fun homeScreenV2Initialized() {
        track(
            event = HomeScreenV2Initialized()
        )
    }

    fun logOutPromptAborted() {
        track(
            event = LogOutPromptAborted()
        )
    }

    fun logOutPromptConfirmed() {
        track(
            event = LogOutPromptConfirmed()
        )
    }

    fun moreLogOutClicked() {
        track(
            event = MoreLogOutClicked()
        )
    }

    fun moreMyCompanyIdClicked() {
        track(
            event = MoreMyCompanyIdClicked()
        )
    }

    fun moreSettingsClicked() {
        track(
            event = MoreSettingsClicked()
        )
    }

    fun moreUserDirectoryClicked() {
        track(
            event = MoreUserDirectoryClicked()
        )
    }

    fun moreYourProfileClicked() {
        track(
            event = MoreYourProfileClicked()
        )
    }

    /**
     * All five values are required. The array goes to the event exactly as received, and this
     * method neither checks it for emptiness nor copies it.
     */
    fun multiLoginAccountAdded(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        hasAnotherAccountInThisTenant: Boolean,
        isFromTheSameTenant: Boolean,
        previousAccountDomain: String,
    ) {
        // The two Boolean flags sit next to each other, so the named arguments are what stop a
        // constructor reorder from exchanging them.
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
     * Unlike multiLoginAccountAdded, this has no hasAnotherAccountInThisTenant. Adding it would
     * mean changing both this signature and the event constructor.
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
     * numberOfAccounts is passed apart from allAccountsTenantDomains, and nothing here compares it
     * with the array's size. An array of 3 domains with numberOfAccounts set to 2 is forwarded
     * exactly as given.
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
     * ChatVersion is nested in NavigationBarChatsTabClicked, so a
     * PhoneCallButtonClicked.ChatVersion value is a different type and will not compile here, even
     * if its entries share names.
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
        track(
            event = NavigationBarMoreTabClicked()
        )
    }

    fun navigationBarNotificationsTabClicked() {
        track(
            event = NavigationBarNotificationsTabClicked()
        )
    }

    fun navigationBarStreamsTabClicked() {
        track(
            event = NavigationBarStreamsTabClicked()
        )
    }

    /**
     * itemOffset and itemTotal are forwarded without being compared, so an offset past the total
     * reaches the event as given. urlDomain is the only optional value and is null when omitted,
     * so a caller that knows the domain must pass it explicitly.
     */
    fun navigationExtensionClicked(
        itemOffset: Int,
        itemTotal: Int,
        navigationExtensionId: String,
        navigationExtensionType: String,
        urlDomain: String? = null,
    ) {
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
        track(
            event = NotificationsMarkedAsRead()
        )
    }

    /**
     * The marker string is forwarded without any check, so an empty string reaches the event as
     * is. The same holds for the skipped and opened variants below.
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
        track(
            event = OnboardingMarkerOpened(
                onboardingMarker=onboardingMarker
            )
        )
    }

    fun onboardingMarkerSkipped(
        onboardingMarker: String,
    ) {
        track(
            event = OnboardingMarkerSkipped(
                onboardingMarker=onboardingMarker
            )
        )
    }

    fun onboardingRestarted() {
        track(
            event = OnboardingRestarted()
        )
    }

    /**
     * Both Doubles are forwarded with no range check, so a negative value, NaN, or a position
     * greater than the length reaches the event unchanged. skippedVideo is independent of
     * onboardingVideoSkipped, which carries no values.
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
        track(
            event = OnboardingVideoSkipped()
        )
    }

    /**
     * Both enums are nested in PhoneCallButtonClicked, so values have to come from that class and
     * not from another event's enum of the same name.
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
        track(
            event = PinCodeChanged()
        )
    }

    fun pinCodeCreated() {
        track(
            event = PinCodeCreated()
        )
    }

    fun pinCodeRepeatFailed() {
        track(
            event = PinCodeRepeatFailed()
        )
    }

    fun pinCodeResetInitiated() {
        track(
            event = PinCodeResetInitiated()
        )
    }

    /**
     * Every post method from here on takes the same thirteen required values before an optional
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
        // Named arguments bind each value to its event property by name, so reordering the event
        // constructor's parameters cannot silently swap two Ints or two Booleans here.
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
     * This has the same required values as postCommentingEnabled. Only the event class differs, so
     * swapping the two method names at a call site still compiles.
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
     * and ends with five optional values that default to null. Because every optional parameter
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
        // streamCount and streamId are both forwarded unchanged, and nothing here checks one
        // against the other.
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
     * Unlike the other post methods, this one has no reactionCount, reactionsLocked or streamId
     * and takes streamCount instead. A call copied from postLiked or postMoved will not compile
     * against it.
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
     * This matches the shared post signature plus usedFormats, placed before videoCount. A
     * positional caller adapted from postLiked therefore shifts every argument after titleLength.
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
     * The pinned flag comes from the caller and is not forced to true here, even though this event
     * is postPinned.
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
}
