/*
 * Sends named app events to Firebase Analytics, the Facebook app events logger and Adjust through
 * one dispatch method, logEvent2. init must run before any other call, because the dispatch and
 * the bundle builder read the static Firebase and Facebook handles that init sets without checking
 * them for null. Most methods get a fresh base bundle of user and device identifiers from
 * buildEventBundle, add a few parameters, and dispatch. Some methods choose the event name from an
 * argument or a branch. The deposit methods turn amounts into tier event names through
 * DepositAnalyticsHelper. Every bundle build also refreshes the Firebase user id as a side effect.
 */
package com.dratevik.online.utils.helper;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltelor.libadjust.AdjustUtil;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.utils.DeviceIdUtil;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.firebase.FireBaseUtil;
import com.lib.framework.extra.value.NumberConvertKt;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public class AnalyticsHelper {
    /**
     * Set once by init and read by logEvent2 through getFacebookLogger; it stays null until init
     * runs.
     */
    public static AppEventsLogger facebookLogger;
    /**
     * Set by init and read by logEvent2, buildEventBundle and setUserId2 through
     * getFirebaseAnalytics; it stays null until init runs.
     */
    public static FirebaseAnalytics analytics;

    /**
     * Must be called, typically from application start-up, before any log method; otherwise the
     * first logEvent2 throws NullPointerException on the missing Firebase handle.
     */
    public static void init(Application application) {
        analytics = FirebaseAnalytics.getInstance(application);
        // Reads the field assigned on the previous line, so these two statements cannot swap
        // places.
        getFirebaseAnalytics().setAnalyticsCollectionEnabled(true);

        facebookLogger = AppEventsLogger.newLogger(application);
    }

    public static void logLoginSuccess() {
        logEvent2("login_success", buildEventBundle());
    }

    public static void logOldUserOpen() {
        logEvent2("old_user_open", buildEventBundle());
    }

    public static void logMLoginSuccess() {
        logEvent2("m_login_success", buildEventBundle());
    }

    public static void logMRegisterSuccess() {
        logEvent2("m_register_success", buildEventBundle());
    }

    public static void logFLoginSuccess() {
        logEvent2("f_login_success", buildEventBundle());
    }

    public static void logRewardsExchange() {
        logEvent2("Rewards_exchange", buildEventBundle());
    }

    public static void logMessageCenter() {
        logEvent2("message_center", buildEventBundle());
    }

    /**
     * The tag is stored under the generic "type" key, not under a key of its own.
     */
    public static void logAccountDetails(int tag) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("type", tag);
        logEvent2("account_details", bundle);
    }

    public static void logHomeBtnRecharge() {
        logEvent2("home_btn_recharge", buildEventBundle());
    }

    public static void logRewards() {
        logEvent2("Rewards", buildEventBundle());
    }

    /**
     * Maps each id from 0 to 8 to exactly one popup event, e.g. 5 logs first_tp_sl_popup and 1
     * logs activation_success_popup; any other id logs nothing, though the bundle is still built,
     * which still sets the Firebase user id.
     */
    public static void logPopupState(int id) {
        Bundle bundle = buildEventBundle();
        switch (id) {
            case 0:
                logEvent2("not_demo_popup", bundle);
                break;
            case 2:
                logEvent2("first_open_popup", bundle);
                break;
            case 3:
                logEvent2("first_open_success_popup", bundle);
                break;
            case 5:
                logEvent2("first_tp_sl_popup", bundle);
                break;
            case 7:
                logEvent2("first_close_success_popup", bundle);
                break;
            case 8:
                logEvent2("first_real_popup", bundle);
                break;
            case 4:
                logEvent2("first_tp_sl_success_popup", bundle);
                break;
            case 1:
                logEvent2("activation_success_popup", bundle);
                break;
            case 6:
                logEvent2("first_close_popup", bundle);
                break;
        }
    }

    public static void logCertification() {
        logEvent2("certification", buildEventBundle());
    }

    public static void logUpdateCertification() {
        logEvent2("update_certification", buildEventBundle());
    }


    /**
     * Only 0, 1 and 2 log anything (banner, home, mine); any other state is silently dropped.
     */
    public static void logAgentEntry(int state) {
        Bundle bundle = buildEventBundle();
        switch (state) {
            case 0:
                logEvent2("agent_banner", bundle);
                break;
            case 1:
                logEvent2("agent_home", bundle);
                break;
            case 2:
                logEvent2("agent_mine", bundle);
                break;
        }
    }

    /**
     * done goes under "status" and day under "name", so reports must read those keys.
     */
    public static void logTaskSingle(int done, String day) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("status", done);
        bundle.putString("name", day);
        logEvent2("task_single", bundle);
    }

    /**
     * The location string is sent under the "url" key.
     */
    public static void logBanner(String location) {
        Bundle bundle = buildEventBundle();
        bundle.putString("url", location);
        logEvent2("banner", bundle);
    }


    /**
     * The argument is sent as a string under "from", whatever its content.
     */
    public static void logCustomerService(String number) {
        Bundle bundle = buildEventBundle();
        bundle.putString("from", number);
        logEvent2("customer_service", bundle);
    }

    public static void logRechargeInformation() {
        logEvent2("recharge_information", buildEventBundle());
    }
    public static void logRechargeInformationOut() {
        logEvent2("recharge_information_out", buildEventBundle());
    }


    public static void logRechargeGotoWeb() {
        logEvent2("recharge_goto_web", buildEventBundle());
    }


    public static void logRechargeKeepUser() {
        logEvent2("recharge_keep_user", buildEventBundle());
    }


    /**
     * Sends the success flag as a boolean "isSuccess" alongside the caller's source string.
     */
    public static void logDemoActivation(boolean b, String source) {
        Bundle bundle = buildEventBundle();
        bundle.putBoolean("isSuccess", b);
        bundle.putString("source", source);
        logEvent2("Demo_activation", bundle);
    }

    public static void logDemoPopActivation(boolean b) {
        Bundle bundle = buildEventBundle();
        bundle.putBoolean("isSuccess", b);
        logEvent2("Demo_Pop_activation", bundle);
    }


    /**
     * The amount is passed on as the caller's string, with no parsing or formatting.
     */
    public static void logDemoRevise(String money) {
        Bundle bundle = buildEventBundle();
        bundle.putString("money", money);
        logEvent2("Demo_Revise", bundle);
    }

    public static void logDemoExtend(boolean b) {
        Bundle bundle = buildEventBundle();
        bundle.putBoolean("isSuccess", b);
        logEvent2("Demo_extend", bundle);
    }


    public static void logDemoSymbol(String name) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbol_name", name);
        logEvent2("Demo_Symbol", bundle);
    }

    /**
     * The int argument is stored under "type" as given, so any value, not just 0 or 1, reaches the
     * report.
     */
    public static void logDemoOpen(int isDemo) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("type", isDemo);
        logEvent2("Demo_open", bundle);
    }

    public static void logDemoProfitPopupRecharge() {
        logEvent2("demo_profit_popup_recharge", buildEventBundle());
    }

    // The end of the demo guide also counts as a novice drainage jump
    public static void logDemoGuideEnd() {
        Bundle bundle = buildEventBundle();
        logEvent2("Demo_guide_end", bundle);
        // Reuses the same bundle instance, so both events carry identical parameters.
        logEvent2("novice_drainage_jump", bundle);
    }


    public static void logChartToggle() {
        logEvent2("Chart_toggle", buildEventBundle());
    }


    public static void logChartToggleSymbol() {
        logEvent2("Chart_toggle_Symbol", buildEventBundle());
    }

    public static void logChartHorizontal() {
        logEvent2("Chart_horizontal", buildEventBundle());
    }

    /**
     * true logs Chart_horizontal_close and false logs the same name with the _Demo suffix;
     * logChartHorizontalOpen follows the same rule.
     */
    public static void logChartHorizontalClose(boolean b) {
        logEvent2(b ? "Chart_horizontal_close" : "Chart_horizontal_close_Demo", buildEventBundle());
    }

    public static void logChartHorizontalOpen(boolean b) {
        logEvent2(b ? "Chart_horizontal_open" : "Chart_horizontal_open_Demo", buildEventBundle());
    }


    public static void logChartHold() {
        logEvent2("Chart_hold", buildEventBundle());
    }

    public static void logChartHeed(String symbolName) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbol_name", symbolName);
        logEvent2("Chart_heed", bundle);

        // One call therefore produces two events; the second one builds its own bundle and adds
        // num = 1.
        logTradingDetailedHeed(symbolName);
    }


    public static void logLiveBindPhonePopupClick() {
        logEvent2("live_bind_phone_popup_click", buildEventBundle());
    }

    public static void logLiveBindPhonePopupClickComplete() {
        logEvent2("live_bind_phone_popup_click_complete", buildEventBundle());
    }


    public static void logTradingToggle() {
        logEvent2("Trading_toggle", buildEventBundle());
    }

    public static void logTradingTpSl() {
        logEvent2("Trading_TP_SL", buildEventBundle());
    }


    public static void logTradingDetailed() {
        logEvent2("Trading_detailed", buildEventBundle());
    }

    //Obtained from the details page
    public static void logTradingDetailedTpSl() {
        logEvent2("Trading_detailed_TP_SL", buildEventBundle());
    }

    /**
     * Collection from detail page
     */
    public static void logTradingDetailedHeed(String symbolName) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbol_name", symbolName);
        // num is always 1, so summing it gives the count of these events.
        bundle.putInt("num", 1);
        logEvent2("Trading_detailed_heed", bundle);
    }

    public static void logTradingDetailedClose() {
        logEvent2("Trading_detailed_close", buildEventBundle());
    }

    public static void logTradingDetailedAdd() {
        logEvent2("Trading_detailed_Add", buildEventBundle());
    }


    public static void logTradingExpand() {
        logEvent2("Trading_expand", buildEventBundle());
    }

    /**
     * Obtained from the expand page
     */
    public static void logTradingExpandAdd() {
        logEvent2("Trading_expand_Add", buildEventBundle());
    }

    public static void logTradingExpandClose() {
        logEvent2("Trading_expand_close", buildEventBundle());
    }

    public static void logTradingExpandRevise() {
        logEvent2("Trading_expand_Revise", buildEventBundle());
    }

    public static void logTradingPendingOrder() {
        logEvent2("Trading_Pending_order", buildEventBundle());
    }

    public static void logProfileWalletDeposit() {
        logEvent2("Profile_wallet_Deposit", buildEventBundle());
    }

    public static void logProfileWithdrawal() {
        logEvent2("Profile_Withdrawal", buildEventBundle());
    }

    /**
     * Logs the same event name as logProfileWithdrawal, so the two calls cannot be told apart in
     * reports.
     */
    public static void logProfileWithdrawalEntry() {
        logEvent2("Profile_Withdrawal", buildEventBundle());
    }


    public static void logProfileMyCoupon() {
        logEvent2("Profile_My_coupon", buildEventBundle());
    }


    public static void logNewStartFlowEmailRegister() {
        logEvent2("new_start_flow_email_register", buildEventBundle());
    }


    public static void logNewStartFlowFacebookRegister() {
        logEvent2("new_start_flow_facebook_register", buildEventBundle());
    }


    public static void logNewStartFlowGoogleRegister() {
        logEvent2("new_start_flow_google_register", buildEventBundle());
    }


    public static void logNewStartFlowSuccessJumpRegister() {
        logEvent2("new_start_flow_success_jump_register", buildEventBundle());
    }


    public static void logNewStartFlowSettingRegisterFirst() {
        logEvent2("new_start_flow_setting_register_first", buildEventBundle());
    }


    public static void logNewStartFlowSuccessBindEmailRegister() {
        logEvent2("new_start_flow_success_bind_email_register", buildEventBundle());
    }


    public static void logNewStartFlowForgetPwd() {
        logEvent2("new_start_flow_forget_pwd", buildEventBundle());
    }

    public static void logNewStartFlowResetPwdSetSuccess() {
        logEvent2("new_start_flow_reset_pwd_set_success", buildEventBundle());
    }


    public static void logNewStartFlowResetPwdNext() {
        logEvent2("new_start_flow_reset_pwd_next", buildEventBundle());
    }

    public static void logNewStartFlowRegisterBindEmailConfirm() {
        logEvent2("new_start_flow_register_bind_email_confirm", buildEventBundle());
    }


    public static void logNewStartFlowRegisterBindEmailSuccess() {
        logEvent2("new_start_flow_register_bind_email_success", buildEventBundle());
    }


    public static void logNewStartFlowRegisterChangeLag() {
        logEvent2("new_start_flow_register_change_lag", buildEventBundle());
    }


    public static void logNewStartFlowRegisterToHelp() {
        logEvent2("new_start_flow_register_to_help", buildEventBundle());
    }


    /**
     * The event name is built from the argument, e.g. from "home" gives phone_bind_form_home; from
     * itself is not added to the bundle.
     */
    public static void logPhoneBindForm(String from) {
        Bundle bundle = buildEventBundle();
        logEvent2("phone_bind_form_" + from, bundle);
    }

    public static void logFClick() {
        logEvent2("f_click", buildEventBundle());
    }

    public static void logGClick() {
        logEvent2("g_click", buildEventBundle());
    }

    public static void logLiveLogin() {
        logEvent2("live_login", buildEventBundle());
    }

    public static void logLiveLoginRegisterClose() {
        logEvent2("live_login_register_close", buildEventBundle());
    }

    public static void logLive() {
        logEvent2("live", buildEventBundle());
    }

    public static void logLiveOpen(int type) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("type", type);
        logEvent2("Live_open", bundle);
    }

    /**
     * All the live-room methods below put the room id under "liveId" and build a fresh bundle for
     * each event.
     */
    public static void logLiveSessionsCount(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_sessions_count", bundle);
    }

    public static void logLiveTextLinkClick(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_text_link_click", bundle);
    }

    public static void logLivePackagesClick(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_packages_click", bundle);
    }

    public static void logLiveShareClick(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_share_click", bundle);
    }

    public static void logLiveRedPacketClick(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_red_packet_click", bundle);
    }

    public static void logLiveStrategyClick(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_strategy_click", bundle);
    }

    public static void logLiveRechargeClick(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_recharge_click", bundle);
    }

    /**
     * Carries both the symbol name and the room id, so the click can be grouped by either.
     */
    public static void logLiveSymbolClick(String name, int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);
        bundle.putInt("liveId", liveID);
        logEvent2("live_symbol_click", bundle);
    }


    public static void logLiveSymbolShare(String name, int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);
        bundle.putInt("liveId", liveID);
        logEvent2("live_symbol_share", bundle);
    }


    public static void logLiveSymbolClickInvalid(String name, int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);
        bundle.putInt("liveId", liveID);
        logEvent2("live_symbol_click_invalid", bundle);
    }


    public static void logLiveRedPacketOpen(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_red_packet_open", bundle);
    }


    public static void logLiveGroup() {
        logEvent2("live_group", buildEventBundle());
    }


    public static void logLiveGroupHistory() {
        logEvent2("live_group_history", buildEventBundle());
    }


    public static void logLiveGroupPopular() {
        logEvent2("live_group_popular", buildEventBundle());
    }


    public static void logLiveGroupRecommend() {
        logEvent2("live_group_recommend", buildEventBundle());
    }


    public static void logLiveChatroomActivity() {
        logEvent2("live_chatroom_activity", buildEventBundle());
    }


    public static void logLiveChatroomSendPackages() {
        logEvent2("live_chatroom_send_packages", buildEventBundle());
    }


    public static void logLiveChatroomSpeakCount() {
        logEvent2("live_chatroom_speak_count", buildEventBundle());
    }


    public static void logLiveFinishRegister() {
        logEvent2("live_finish_register", buildEventBundle());
    }


    public static void logLiveChatroomShareAdminSymbol(String name) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);

        logEvent2("live_chatroom_share_admin_symbol", bundle);
    }


    public static void logLiveChatroomShareAdminRecharge() {
        logEvent2("live_chatroom_share_admin_recharge", buildEventBundle());
    }


    public static void logLiveChatroomShareSymbol(String name) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);

        logEvent2("live_chatroom_share_symbol", bundle);
    }


    public static void logLiveChatroomShareImage() {
        logEvent2("live_chatroom_share_image", buildEventBundle());
    }

    public static void logLiveActivityClick(int liveID) {
        Bundle bundle = buildEventBundle();
        bundle.putInt("liveId", liveID);
        logEvent2("live_activity_click", bundle);
    }


    /**
     * The duration is the current server time minus statTime, so statTime must come from the same
     * clock; e.g. a start of 1000 and a now of 61000 give time = 60000, in that clock's units.
     */
    public static void logLiveAverageOnlineTime(long statTime) {
        Bundle bundle = buildEventBundle();
        long time = TimeUtils.getCurrentServerTime() - statTime;
        bundle.putLong("time", time);
        logEvent2("live_average_online_time", bundle);
    }

    /**
     * The bundle is shared across the branches and mutated along the way. With isNews it logs
     * open_next_reality with "day", then old_version_num, which still carries "day". Without
     * isNews and days 7, it logs open_seven without "day", then open_next_day and old_version_num,
     * both with day = 7. With days 1 or 2 and no isNews, only old_version_num is logged, with no
     * "day".
     */
    public static void logOpenDay(int days, boolean isNews) {
        Bundle bundle = buildEventBundle();
        if (isNews) {
            bundle.putInt("day", days);
            logEvent2("open_next_reality", bundle);
        } else {
            if (days == 7) {
                logEvent2("open_seven", bundle);
            } else if (days == 14) {
                logEvent2("open_fourteen", bundle);
            }
        }
        // Putting "day" here also affects the old_version_num event logged next, because the
        // bundle is the same object.
        if (days > 2 && !isNews) {
            bundle.putInt("day", days);
            logEvent2("open_next_day", bundle);
        }
        // Logged on every call, whichever branch ran above.
        logEvent2("old_version_num", bundle);
    }


    /**
     * The argument is stored under the "currency" key.
     */
    public static void logGoldenArea(String from) {
        Bundle bundle = buildEventBundle();
        bundle.putString("currency", from);
        logEvent2("golden_area", bundle);
    }


    /**
     * The id is sent as a string under "redEnvelopeId".
     */
    public static void logBuyDiscount(String id) {
        Bundle bundle = buildEventBundle();
        bundle.putString("redEnvelopeId", id);
        logEvent2("buy_discount", bundle);

    }

    /**
     * The event name comes from the caller unchanged. The flag must not be null, because
     * putBoolean takes a primitive and unboxing null throws NullPointerException.
     */
    public static void logNotificationEvent(String event, Boolean clickFromSystemNotify) {
        Bundle bundle = buildEventBundle();
        bundle.putBoolean("clickFromSystemNotify", clickFromSystemNotify);
        logEvent2(event, bundle);
    }


    public static void logFindBanner(String url) {
        Bundle bundle = buildEventBundle();
        bundle.putString("url", url);
        logEvent2("find_banner", bundle);
    }

    public static void logPaymentClick() {
        logEvent2("payment_click", buildEventBundle());
    }

    public static void logPaymentTopSheetClick() {
        logEvent2("payment_top_sheet_click", buildEventBundle());
    }

    /**
     * The channel string is sent under "pay_name".
     */
    public static void logPaymentChannel(String channel) {
        Bundle bundle = buildEventBundle();
        bundle.putString("pay_name", channel);
        logEvent2("payment_channel", bundle);
    }

    /**
     * The event name is the prefix plus the argument; the argument is not repeated in the bundle.
     */
    public static void logPrivateChatroomFrom(String from) {
        Bundle bundle = buildEventBundle();
        logEvent2("private_chatroom_from_" + from, bundle);
    }


    public static void logHomePortrait() {
        logEvent2("Home_portrait", buildEventBundle());
    }

    public static void logHomeSearch() {
        logEvent2("Home_search", buildEventBundle());
    }

    public static void logHomePrioritySymbol(String name) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbol_name", name);
        logEvent2("Home_Priority_Symbol", bundle);
    }

    public static void logHomeSymbol(String name) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbol_name", name);
        logEvent2("Home_Symbol", bundle);
    }

    public static void logHomeQuick(String url) {
        Bundle bundle = buildEventBundle();
        bundle.putString("url", url);
        logEvent2("Home_quick", bundle);
    }

    public static void logProfilePortrait() {
        logEvent2("Profile_portrait", buildEventBundle());
    }

    public static void logProfileSetUp() {
        logEvent2("Profile_set_up", buildEventBundle());
    }

    public static void logProfileDeposit() {
        logEvent2("Profile_Deposit", buildEventBundle());
    }

    public static void logProfileSecurity() {
        logEvent2("Profile_Security", buildEventBundle());
    }

    public static void logProfileFast() {
        logEvent2("Profile_fast", buildEventBundle());
    }

    public static void logProfileStatement() {
        logEvent2("Profile_Statement", buildEventBundle());
    }

    public static void logProfileFeedback() {
        logEvent2("Profile_Feedback", buildEventBundle());
    }

    public static void logRecharge() {
        logEvent2("recharge", buildEventBundle());
    }

    /**
     * The event name embeds the day count, e.g. days 3 gives recharge_success_3d; s goes under
     * "content".
     */
    public static void logRechargeSuccessDays(String s, int days) {
        Bundle bundle = buildEventBundle();
        bundle.putString("content", s);
        logEvent2("recharge_success_" + days + "d", bundle);
    }


    public static void logRechargeSuccessFirst() {
        logEvent2("recharge_success_first", buildEventBundle());
    }

    public static void logFinancialRechargeComplete() {
        logEvent2("financial_recharge_complete", buildEventBundle());
    }

    public static void logFinancialRechargeFlowEntry() {
        logEvent2("financial_recharge_flow_entry", buildEventBundle());
    }

    /**
     * A non-positive count returns before anything is logged. Any exception, including unboxing a
     * null is_first, is caught and only logged, so the caller never sees it.
     */
    public static void logRechargeSuccess(int count, Boolean is_first, String money) {
        if (count <= 0) {
            return;
        }
        try {
            Bundle bundle = buildEventBundle();
            // An empty amount takes this branch: recharge_success carries only "count", and the
            // purchase is logged in USD with 0.0 as the parser fallback.
            if (TextUtils.isEmpty(money)) {
                bundle.putInt("count", count);
                logEvent2("recharge_success", bundle);
                // device_num is added only after recharge_success has been dispatched, so only the
                // purchase event and recharge_first_time carry it.
                String device_num = DeviceIdUtil.getDeviceId(MyApplication.getAppInstance());
                bundle.putString("device_num", device_num);
                // Sent through FireBaseUtil.getFacebookEvent rather than the facebookLogger field,
                // with the bundle as purchase parameters.
                FireBaseUtil.getFacebookEvent().logPurchase(NumberConvertKt.toBigDecimalOrDefault(NumberConvertKt.parseDoubleOrDefault(money, 0.0), BigDecimal.ZERO), Currency.getInstance(Locale.US), bundle);

            } else {
                // The parsed amount is divided by 10, e.g. "50" gives value 5.0, while the
                // purchase below still reports the full 50.
                double ratio = NumberConvertKt.parseDoubleOrDefault(money, 0.0) / 10d;
                bundle.putInt("count", count);
                //获取比例
                bundle.putDouble("value", ratio);
                bundle.putString("currency", "USD");
                logEvent2("recharge_success", bundle);

                String device_num = DeviceIdUtil.getDeviceId(MyApplication.getAppInstance());
                bundle.putString("device_num", device_num);
                // Unlike "value" above, the purchase amount is the parsed money itself, not the
                // ratio.
                FireBaseUtil.getFacebookEvent().logPurchase(NumberConvertKt.toBigDecimalOrDefault(NumberConvertKt.parseDoubleOrDefault(money, 0.0), BigDecimal.ZERO), Currency.getInstance(Locale.US), bundle);
            }

            // Unboxes the Boolean, so a null throws here, after recharge_success and the purchase
            // have already been sent. The bundle now also holds device_num and, in the non-empty
            // branch, value and currency.
            if (is_first) {
                logEvent2("recharge_first_time", bundle);
            }
        } catch (Exception e) {
            // Swallows the failure so analytics problems never break the recharge flow.
            Logger.e("Exception:" + e);
        }
    }

    /**
     * The popup open, close and confirm methods share the same name and id keys, so one popup can
     * be followed across all three events.
     */
    public static void logPopupClose(String name, int id) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);
        bundle.putInt("id", id);
        logEvent2("popup_close", bundle);
    }


    public static void logPopupOpen(String name, int id) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);
        bundle.putInt("id", id);
        logEvent2("popup_open", bundle);
    }

    public static void logPopupConfirm(String name, int id) {
        Bundle bundle = buildEventBundle();
        bundle.putString("name", name);
        bundle.putInt("id", id);
        logEvent2("popup_confirm", bundle);
    }


    public static void logTaskCenter() {
        logEvent2("task_center", buildEventBundle());
    }

    public static void logHelpCenter() {
        logEvent2("help_center", buildEventBundle());
    }

    public static void logAboutUs() {
        logEvent2("about_us", buildEventBundle());
    }

    public static void logCouponExchange() {
        logEvent2("Coupon_Exchange", buildEventBundle());
    }

    public static void logPointsCenterExchange() {
        logEvent2("points_center_exchange", buildEventBundle());
    }

    public static void logShopAddressPresses() {
        logEvent2("shop_address_presses", buildEventBundle());
    }

    public static void logTaskAccountAuthentication() {
        logEvent2("task_account_authentication", buildEventBundle());
    }

    public static void logCopyTradeIncome() {
        logEvent2("copy_trade_income", buildEventBundle());
    }

    /**
     * symbolName may be null, and Bundle accepts a null string value; positions is stored under
     * "type".
     */
    public static void logSearchSymbolClick(@Nullable String symbolName, int positions) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbolName", symbolName);
        bundle.putInt("type", positions);
        logEvent2("search_symbol_click", bundle);
    }


    /**
     * The keyword is sent either way; only the event name depends on emptyResult.
     */
    public static void logSearchClickResult(String keyword, boolean emptyResult) {
        Bundle bundle = buildEventBundle();
        bundle.putString("searchKeyword", keyword);
        if (!emptyResult) {
            logEvent2("search_click_has_result", bundle);
        } else {
            logEvent2("search_click_empty_result", bundle);
        }
    }


    public static void logSubscribeSuccess(String symbolName) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbol", symbolName);
        logEvent2("Subscribe_success", bundle);
    }

    public static void logSubscribeCancel(String symbolName) {
        Bundle bundle = buildEventBundle();
        bundle.putString("symbol", symbolName);
        logEvent2("Subscribe_cancel", bundle);
    }

    public static void logCurrentPosition() {
        logEvent2("current_position", buildEventBundle());
    }

    public static void logHistoryOrders() {
        logEvent2("history_orders", buildEventBundle());
    }

    public static void logSearchExitLastKeyword(String s) {
        Bundle bundle = buildEventBundle();
        bundle.putString("searchKeyword", s);
        logEvent2("search_exit_last_keyword", bundle);
    }


    public static void logNewStartFlowLoginTimeBetween(String s) {
        Bundle bundle = buildEventBundle();
        bundle.putString("timeBetween", s);
        logEvent2("new_start_flow_login_time_between", bundle);
    }


    public static void logNewStartFlowRegisterFail(String message) {
        Bundle bundle = buildEventBundle();
        bundle.putString("error", message);
        logEvent2("new_start_flow_register_fail", bundle);
    }

    public static void logNewStartFlowRegisterLoginFail(String message) {
        Bundle bundle = buildEventBundle();
        bundle.putString("error", message);
        logEvent2("new_start_flow_register_login_fail", bundle);
    }


    public static void logNewStartFlowRegisterHomeBack() {
        logEvent2("new_start_flow_register_home_back", buildEventBundle());
    }


    public static void logNewStartFlowSelectRegionRegister() {
        logEvent2("new_start_flow_select_region_register", buildEventBundle());
    }


    public static void logNewStartFlowRegisterSelectRegionBack() {
        logEvent2("new_start_flow_register_select_region_back", buildEventBundle());
    }


    public static void logNewStartFlowRegisterToLogin() {
        logEvent2("new_start_flow_register_to_login", buildEventBundle());
    }


    public static void logNgLoginSuccess() {
        logEvent2("ng_login_success", buildEventBundle());
    }


    public static void logNfLoginSuccess() {
        logEvent2("nf_login_success", buildEventBundle());
    }


    public static void logGLoginSuccess() {
        logEvent2("g_login_success", buildEventBundle());
    }


    /**
     * An empty or null argument omits its key. Note the mapping: type goes under "from" and from
     * goes under "register_area".
     */
    public static void logAllRegisterSuccess(String type, String from) {
        Bundle bundle = buildEventBundle();
        if (!TextUtils.isEmpty(type)) {
            bundle.putString("from", type);
        }

        if (!TextUtils.isEmpty(from)) {
            bundle.putString("register_area", from);
        }
        logEvent2("all_register_success", bundle);
    }

    public static void logMemberId() {
        logEvent2("member_id", buildEventBundle());

    }


    /**
     * Arguments are stored under keys that differ from their names: url under "location", method
     * under "time", fromJson under "address", and dev under "type".
     */
    public static void logHttpFail(String url, String method, String fromJson, String code, String msg, String dev) {
        Bundle bundle = buildEventBundle();
        bundle.putString("location", url);
        bundle.putString("time", method);
        bundle.putString("address", fromJson);
        bundle.putString("code", code);
        bundle.putString("msg", msg);
        bundle.putString("type", dev);
        logEvent2("http_fail", bundle);
    }

    public static void logDiamondToSimulateTrading() {
        logEvent2("diamond_to_simulate_trading", buildEventBundle());
    }


    public static void logDirectionMarketAnalysis() {
        logEvent2("Direction_Market_Analysis", buildEventBundle());
    }


    /**
     * The time is the current server time formatted with TimeUtils, sent as a string; the confirm
     * and cancel variants below do the same.
     */
    public static void logWithdrawInterceptPopup() {
        Bundle bundle = buildEventBundle();
        bundle.putString("time", TimeUtils.formatDateTimeSecondsAlt(TimeUtils.getCurrentServerTime()));
        logEvent2("withdraw_intercept_popup", bundle);
    }


    public static void logWithdrawInterceptPopupConfirm() {
        Bundle bundle = buildEventBundle();
        bundle.putString("time", TimeUtils.formatDateTimeSecondsAlt(TimeUtils.getCurrentServerTime()));
        logEvent2("withdraw_intercept_popup_confirm", bundle);
    }

    public static void logWithdrawInterceptPopupCancel() {
        Bundle bundle = buildEventBundle();
        bundle.putString("time", TimeUtils.formatDateTimeSecondsAlt(TimeUtils.getCurrentServerTime()));
        logEvent2("withdraw_intercept_popup_cancel", bundle);
    }

    /**
     * Logs only when isDeposit is true and the amount is positive; a null amount throws
     * NullPointerException at doubleValue. The event name is whatever paymentTier returns for the
     * amount.
     */
    public static void logDepositAmount(BigDecimal depositAmount, boolean isDeposit) {
        if (!isDeposit) {
            return;
        }
        if (depositAmount.doubleValue() <= 0) {
            return;
        }
        String event = DepositAnalyticsHelper.INSTANCE.paymentTier(depositAmount);
        logEvent2(event, buildEventBundle());
    }


    /**
     * A null or empty list falls back to logDepositAmount. Otherwise each entry logs its
     * depositTier event and is summed. Then the paymentTier event for the whole deposit is logged
     * when the deposit and remainder tiers differ, when the sum equals the deposit, or when
     * isDeposit holds and the deposit exceeds the sum. Here isDeposit alone does not stop logging.
     * Exceptions are caught and logged.
     */
    public static void logDepositAmounts(List<String> numberList, BigDecimal depositAmount, boolean isDeposit) {
        try {
            if (numberList == null || numberList.isEmpty()) {
                logDepositAmount(depositAmount, isDeposit);
                return;
            }
            BigDecimal totalAmount = BigDecimal.ZERO;
            for (String ab : numberList) {
                // Unparseable entries become zero: they add nothing to the total but are still
                // passed to depositTier.
                BigDecimal amount = parseBigDecimal(ab);
                String event = DepositAnalyticsHelper.INSTANCE.depositTier(amount);
                if (!TextUtils.isEmpty(event)) {
                    logEvent2(event, buildEventBundle());
                }
                totalAmount = totalAmount.add(amount);
            }
            DepositAnalyticsHelper helper = DepositAnalyticsHelper.INSTANCE;
            String depositEvt = helper.paymentTier(depositAmount);
            // The remainder is the deposit minus the listed amounts; it is negative when the
            // entries exceed the deposit.
            String payEvt = helper.paymentTier(depositAmount.subtract(totalAmount));
            boolean isOneMoneyType = TextUtils.equals(depositEvt, payEvt);
            // Compared as doubles, so 30.000 and 30 count as equal where BigDecimal.equals would
            // not.
            boolean isEqu = totalAmount.doubleValue() == depositAmount.doubleValue();
            boolean isLess = isDeposit && depositAmount.doubleValue() > totalAmount.doubleValue();
            // E.g. entries "10" and "20" with a deposit of 30 set isEqu, so the tier for 30 is
            // logged. A deposit of 50 with isDeposit false logs only if the tiers of 50 and 20
            // differ.
            if ((!isOneMoneyType || isEqu || isLess) && !TextUtils.isEmpty(depositEvt)) {
                logEvent2(depositEvt, buildEventBundle());
            }
        } catch (Exception e) {
            Logger.e("" + e);
        }
    }

    /**
     * setScale(3) without a rounding mode throws ArithmeticException when rounding would be
     * needed, e.g. "1.2345", and that case returns zero just like null or non-numeric text; "12.5"
     * becomes 12.500.
     */
    public static BigDecimal parseBigDecimal(String text) {
        BigDecimal default_number = BigDecimal.ZERO;
        BigDecimal currency;
        try {
            currency = new BigDecimal(text).setScale(3);
        } catch (Exception e) {
            currency = default_number;
        }
        return currency;
    }


    /**
     * Returns a new bundle on each call, so callers may add keys freely. When a user exists,
     * user_sid and user_id are added if non-empty, and the Firebase user id is set, preferring sid
     * over uid. device_id is read from preferences with an empty default, so an absent value adds
     * no key.
     */
    public static Bundle buildEventBundle() {
        Bundle bundle = new Bundle();

        if (UserHelper.getUser() != null) {
            if (!TextUtils.isEmpty(UserHelper.getSid())) {
                bundle.putString("user_sid", String.valueOf(UserHelper.getSid()));
            }

            if (!TextUtils.isEmpty(UserHelper.getUid())) {
                bundle.putString("user_id", String.valueOf(UserHelper.getUid()));
            }

            // sid wins when both ids are present; uid is used only when sid is empty.
            if (!TextUtils.isEmpty(UserHelper.getSid())) {
                getFirebaseAnalytics().setUserId(String.valueOf(UserHelper.getSid()));
            } else if (!TextUtils.isEmpty(UserHelper.getUid())) {
                getFirebaseAnalytics().setUserId(String.valueOf(UserHelper.getUid()));
            }
        }

        // The stored value is cast to String, so a non-string stored under this key would throw
        // ClassCastException.
        String deviceId = (String) SpUtils.getSp("device_id", "");
        if (!TextUtils.isEmpty(deviceId)) {
            bundle.putString("device_id", deviceId);
        }


        return bundle;
    }

    /**
     * Unlike the other methods, this checks the Firebase handle for null, so it does not fail
     * before init. It also prints the id to stdout and to Logger, and any exception is only
     * logged.
     */
    public static void setUserId2(String id) {
        try {
            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setUserId(id);
            }
            System.out.println("setUserId: " + id);
            Logger.e("setUserId: " + id);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    public static AppEventsLogger getFacebookLogger() {
        return facebookLogger;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    /**
     * Sends the same name and bundle instance to Firebase, Facebook and Adjust, in that order. A
     * NullPointerException from either handle, when init has not run, stops the later sinks.
     */
    public static void logEvent2(String name, Bundle b) {
        getFirebaseAnalytics().logEvent(name, b);
        getFacebookLogger().logEvent(name, b);
        AdjustUtil.track(name, b);
    }



}
