/*
 * Pairs each Android string resource id from the library's R class with a text key that spells
 * that resource's own name, so code holding only an integer id can look up a string key for it.
 * The whole table lives in one Kotlin object: its single private HashMap is filled once, when the
 * object is first touched, and getMap hands that same instance to every caller. No code here
 * rebuilds, reloads or checks the table, so callers see the literal pairs below plus any change a
 * caller later makes through the returned map. Keys are the generated Int ids; values are plain
 * strings, almost all prefixed "chat_", with "img_warning" the one exception.
 */
package com.lib.turms.ui.i18n

import com.lib.turms.R

/**
 * As a Kotlin object, I18nMap has one instance per class loader and is initialised lazily under
 * JVM class-initialisation rules, so the map below is built at most once, however many threads
 * reach it first. The object stores nothing else, so that table is its only state.
 */
object I18nMap {
    /**
     * Built with hashMapOf, so the table is a mutable java.util.HashMap<Int, String> with no
     * defined iteration order, and entries are only meaningful when looked up by id, not by the
     * order written here. Each value is the resource name as a string literal: R.string.chat_retry
     * gives "chat_retry" and R.string.chat_error1100 gives "chat_error1100". If a key appeared
     * twice, hashMapOf would keep the later pair, but every key listed names a different resource,
     * so each pair is kept. An id not listed here returns null from get, so callers must handle a
     * missing key. The blank lines only group entries and have no effect on the map.
     */
    private val map = hashMapOf(
        R.string.chat_netUnavailable to "chat_netUnavailable",
        R.string.chat_noData to "chat_noData",
        R.string.chat_refresh to "chat_refresh",
        R.string.chat_more to "chat_more",
        R.string.chat_other to "chat_other",
        R.string.chat_retry to "chat_retry",
        R.string.chat_publish to "chat_publish",
        R.string.chat_noMore to "chat_noMore",
        R.string.chat_unknownUser to "chat_unknownUser",
        R.string.chat_msgEmpty to "chat_msgEmpty",
        R.string.chat_msgImage to "chat_msgImage",

        R.string.chat_msgUnsupported to "chat_msgUnsupported",
        R.string.chat_unKnownTime to "chat_unKnownTime",
        R.string.chat_netError to "chat_netError",
        R.string.chat_errorInfo to "chat_errorInfo",
        R.string.chat_copySuccessful to "chat_copySuccessful",
        R.string.chat_copyFailed to "chat_copyFailed",
        R.string.chat_clearSuccessful to "chat_clearSuccessful",
        R.string.chat_messageCannotBeEmpty to "chat_messageCannotBeEmpty",
        R.string.chat_cancel to "chat_cancel",
        R.string.chat_confirm to "chat_confirm",
        R.string.chat_hint to "chat_hint",
        R.string.chat_day to "chat_day",
        R.string.chat_hour to "chat_hour",
        R.string.chat_minute to "chat_minute",
        R.string.chat_second to "chat_second",
        R.string.chat_days to "chat_days",
        R.string.chat_hours to "chat_hours",
        R.string.chat_minutes to "chat_minutes",
        R.string.chat_seconds to "chat_seconds",
        R.string.chat_success to "chat_success",
        R.string.chat_muteAll to "chat_muteAll",
        R.string.chat_muteUser to "chat_muteUser",
        R.string.chat_msgNothing to "chat_msgNothing",
        R.string.chat_offline to "chat_offline",
        R.string.chat_errorNoPower to "chat_errorNoPower",
        R.string.chat_errorMsgNotExist to "chat_errorMsgNotExist",
        R.string.chat_error1100 to "chat_error1100",
        R.string.chat_error1101 to "chat_error1101",
        R.string.chat_error1102 to "chat_error1102",
        R.string.chat_error1200 to "chat_error1200",
        R.string.chat_error1201 to "chat_error1201",

        R.string.chat_error2000 to "chat_error2000",
        R.string.chat_error2010 to "chat_error2010",
        R.string.chat_error2011 to "chat_error2011",
        R.string.chat_error2012 to "chat_error2012",
        R.string.chat_error2013 to "chat_error2013",
        R.string.chat_error2300 to "chat_error2300",

        R.string.chat_error3000 to "chat_error3000",
        R.string.chat_error3403 to "chat_error3403",
        R.string.chat_error3600 to "chat_error3600",
        R.string.chat_error3607 to "chat_error3607",
        R.string.chat_error3608 to "chat_error3608",

        R.string.chat_error5003 to "chat_error5003",
        R.string.chat_error5004 to "chat_error5004",
        R.string.chat_error5005 to "chat_error5005",
        R.string.chat_error5007 to "chat_error5007",
        R.string.chat_error5009 to "chat_error5009",
        R.string.chat_error5202 to "chat_error5202",
        R.string.chat_error5300 to "chat_error5300",
        R.string.chat_dateFormat to "chat_dateFormat",
        R.string.chat_dateFormatShort to "chat_dateFormatShort",
        R.string.chat_dateFormatTime to "chat_dateFormatTime",
        R.string.chat_dateFormatDay to "chat_dateFormatDay",

        R.string.chat_mainTitle to "chat_mainTitle",
        R.string.chat_mainJoinChatroom to "chat_mainJoinChatroom",
        R.string.chat_mainJoined to "chat_mainJoined",
        R.string.chat_moreRoom to "chat_moreRoom",

        R.string.chat_chatMenuInfo to "chat_chatMenuInfo",
        R.string.chat_chatMenuMuteRoom to "chat_chatMenuMuteRoom",
        R.string.chat_chatMenuUnmuteRoom to "chat_chatMenuUnmuteRoom",
        R.string.chat_chatMenuClearMessage to "chat_chatMenuClearMessage",
        R.string.chat_chatPopupUserInfo to "chat_chatPopupUserInfo",
        R.string.chat_chatPopupResend to "chat_chatPopupResend",
        R.string.chat_chatPopupReply to "chat_chatPopupReply",
        R.string.chat_chatPopupCopy to "chat_chatPopupCopy",
        R.string.chat_chatPopupNotify to "chat_chatPopupNotify",
        R.string.chat_chatPopupRevoke to "chat_chatPopupRevoke",
        R.string.chat_chatMessageHint to "chat_chatMessageHint",
        R.string.chat_chatRevokeDialog to "chat_chatRevokeDialog",
        R.string.chat_chatRevokeFailed to "chat_chatRevokeFailed",
        R.string.chat_chatSendMessageFailed to "chat_chatSendMessageFailed",
        R.string.chat_chatActivityUrlFailed to "chat_chatActivityUrlFailed",
        R.string.chat_chatSendMessageMaxAmount to "chat_chatSendMessageMaxAmount",

        R.string.chat_roomDetailAnnouncement to "chat_roomDetailAnnouncement",
        R.string.chat_roomDetailMember to "chat_roomDetailMember",
        R.string.chat_roomDetailMute to "chat_roomDetailMute",
        R.string.chat_roomDetailBlackList to "chat_roomDetailBlackList",
        R.string.chat_roomDetailLeave to "chat_roomDetailLeave",
        R.string.chat_roomDetailLeaveDialog to "chat_roomDetailLeaveDialog",
        R.string.chat_roomJoinDialog to "chat_roomJoinDialog",
        R.string.chat_chatAnnouncementHint to "chat_chatAnnouncementHint",
        R.string.chat_chatAnnouncementBottom to "chat_chatAnnouncementBottom",

        R.string.chat_memberSearchHint to "chat_memberSearchHint",
        R.string.chat_roomMemberOwner to "chat_roomMemberOwner",
        R.string.chat_roomMemberManager to "chat_roomMemberManager",
        R.string.chat_roomMemberMember to "chat_roomMemberMember",
        R.string.chat_roomMemberMuteCount to "chat_roomMemberMuteCount",
        R.string.chat_roomMemberBlacklistCount to "chat_roomMemberBlacklistCount",
        R.string.chat_roomMemberDetailRemove to "chat_roomMemberDetailRemove",
        R.string.chat_roomMemberDetailBlacklist to "chat_roomMemberDetailBlacklist",
        R.string.chat_roomMemberDetailRemoveDialog to "chat_roomMemberDetailRemoveDialog",
        R.string.chat_roomMemberDetailBlacklistDialog to "chat_roomMemberDetailBlacklistDialog",
        R.string.chat_roomMemberDetailSetManager to "chat_roomMemberDetailSetManager",
        R.string.chat_roomMemberDetailSetManagerDialog to "chat_roomMemberDetailSetManagerDialog",
        R.string.chat_roomMemberDetailCancelManagerDialog to "chat_roomMemberDetailCancelManagerDialog",
        R.string.chat_roomMemberMuted to "chat_roomMemberMuted",
        R.string.chat_roomMemberMuteSelect to "chat_roomMemberMuteSelect",
        R.string.chat_roomMemberMuteDialog to "chat_roomMemberMuteDialog",
        R.string.chat_loadingRequesting to "chat_loadingRequesting",
        R.string.chat_loadingLoggingIn to "chat_loadingLoggingIn",
        R.string.chat_loadingConnecting to "chat_loadingConnecting",
        R.string.chat_loadingSuccess to "chat_loadingSuccess",
        R.string.chat_onlineCount to "chat_onlineCount",
        R.string.chat_userOnlineTime to "chat_userOnlineTime",

        R.string.chat_loadingWaiting to "chat_loadingWaiting",
        R.string.chat_sell to "chat_sell",
        R.string.chat_buy to "chat_buy",
        R.string.chat_sendPicture to "chat_sendPicture",
        R.string.chat_sendSymbol to "chat_sendSymbol",
        R.string.chat_tradeShare to "chat_tradeShare",
        R.string.chat_recharge to "chat_recharge",
        R.string.img_warning to "img_warning",
        R.string.chat_chatRechargeDialog to "chat_chatRechargeDialog",
        R.string.chat_muteUnLogin to "chat_muteUnLogin",

        R.string.chat_closeRoom to "chat_closeRoom",
        R.string.chat_roomMemberAdmin to "chat_roomMemberAdmin",

        R.string.chat_mainPrivateChat to "chat_mainPrivateChat",
        R.string.chat_sendPresetMessage to "chat_sendPresetMessage",
        R.string.chat_fromRoom to "chat_fromRoom",
        R.string.chat_privateChatEnd to "chat_privateChatEnd",

        R.string.chat_dialogPushTitle to "chat_dialogPushTitle",
        R.string.chat_dialogPushContent to "chat_dialogPushContent",
        R.string.chat_dialogPushBtn to "chat_dialogPushBtn",
        R.string.chat_dialogPushCloseForever to "chat_dialogPushCloseForever",
        R.string.chat_dialogEventTimeTitle to "chat_dialogEventTimeTitle",
        R.string.chat_eventRechargeGo to "chat_eventRechargeGo",
        R.string.chat_eventRechargeTitle to "chat_eventRechargeTitle",
        R.string.chat_eventRechargeHint to "chat_eventRechargeHint",

        R.string.chat_chatPopupMemberManage to "chat_chatPopupMemberManage",
        R.string.chat_chatPopupPrivateChat to "chat_chatPopupPrivateChat",
        R.string.chat_privateChatDeleteContent to "chat_privateChatDeleteContent",

        R.string.chat_msgRechargeInvite to "chat_msgRechargeInvite",
        R.string.chat_packages_coupon to "chat_packages_coupon",
        R.string.chat_packages_bdc to "chat_packages_bdc",
        R.string.chat_packages to "chat_packages",
        R.string.chat_msgPackagesInvite to "chat_msgPackagesInvite",
        R.string.chat_claim to "chat_claim",
        R.string.chat_packages_start to "chat_packages_start",
        R.string.chat_packages_not_start to "chat_packages_not_start"
    )

    /**
     * Returns the live map itself, not a copy, with the inferred type HashMap<Int, String>, so a
     * put or remove done by one caller is seen by every later caller of getMap in the same
     * process. A lookup is a plain get: passing R.string.chat_cancel yields "chat_cancel", and
     * passing an id absent from the table yields null.
     */
    fun getMap() = map
}
