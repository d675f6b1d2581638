/*
 * Defines string keys as interface fields, which Java makes implicitly public, static and final.
 * Because they are compile-time constants, each value is copied into every class that reads it.
 * Changing a value therefore means recompiling those classes, and the keys can be used as switch
 * case labels. Every value is its own constant name, either lower-cased or unchanged, so no two
 * keys collide, even ignoring case. The casing is mixed, so it must be copied exactly rather than
 * derived from the name. A class that implements this interface can use the keys without
 * qualification.
 */
package com.dratevik.online.app;

/**
 * 事件总线使用的常量
 */
public interface EventAction {
    /**
     * To add a key, pick a new name and make the value that name in either casing; this keeps
     * every value unique.
     */
    String EVENT_BONUS_ACCOUNT = "event_bonus_account";
    String EVENT_HEAD = "event_head";
    String EVENT_MARKET_SUBSCRIBE = "event_market_subscribe";
    String EVENT_MAIN_BOTTOM_IMG = "event_main_bottom_img";
    String EVENT_SWITCH_PRO_VERSION = "event_switch_pro_version";
    /**
     * These four keys differ only in their final digit, and each is a separate value.
     */
    String EVENT_PRO1 = "event_pro1";
    String EVENT_PRO2 = "event_pro2";
    String EVENT_PRO3 = "event_pro3";
    String EVENT_PRO4 = "event_pro4";
    /**
     * The value is upper case, unlike its neighbours; String.equals and string switches are
     * case-sensitive, so code matching this key needs the same spelling.
     */
    String EVENT_WEB_SOCKET_COMMON = "EVENT_WEB_SOCKET_COMMON";
    String EVENT_SOCKET_CONNECT = "event_socket_connect";
    /**
     * Connect and disconnect use different casing, so one key cannot be made from the other by
     * changing a word.
     */
    String EVENT_SOCKET_DISCONNECT = "EVENT_SOCKET_DISCONNECT";
    String EVENT_MARKET_CONNECTED = "EVENT_MARKET_CONNECTED";
    /**
     * This value ends in DISCONNECT, not DISCONNECTED, so it is not a mirror of the connected key
     * above.
     */
    String EVENT_MARKET_DISCONNECT = "EVENT_MARKET_DISCONNECT";
    /**
     * The horizontal chart index keys further down are separate values and do not equal these two.
     */
    String EVENT_CHART_PRIMARY_INDEX = "event_chart_primary_index";
    String EVENT_CHART_SECONDARY_INDEX = "event_chart_secondary_index";
    String EVENT_REAL_ORDER_CHANGE = "event_real_order_change";
    String EVENT_DEMO_ORDER_CHANGE = "event_demo_order_change";
    String EVENT_TASK_SUCCESS = "event_task_success";
    String EVENT_SOCKET_CHART_TICK = "event_socket_chart_tick";
    String EVENT_SOCKET_TICK = "event_socket_tick";
    /**
     * This value is a prefix of the limit-success and limit-cancel-success values, so only
     * whole-string equality tells the three apart.
     */
    String EVENT_SOCKET_LIMIT = "event_socket_limit";
    String EVENT_SOCKET_MARKET = "event_socket_market";
    String EVENT_SOCKET_MODIFY_SL_TP = "event_socket_modify_sl_tp";
    /**
     * The demo and real history keys differ only in their last word.
     */
    String EVENT_SOCKET_HISTORY_LIST_DEMO = "event_socket_history_list_demo";
    String EVENT_SOCKET_HISTORY_LIST_REAL = "event_socket_history_list_real";
    String EVENT_SOCKET_INFO = "event_socket_info";
    String EVENT_SOCKET_LIMIT_SUCCESS = "event_socket_limit_success";
    String EVENT_SOCKET_LIMIT_CANCEL_SUCCESS = "event_socket_limit_cancel_success";
    String EVENT_SHOW_REGISTER_POPUP = "event_show_register_popup";
    String EVENT_RECHARGE_FINISH = "event_recharge_finish";
    /**
     * event_recharge_information is a prefix of its _finish variant.
     */
    String EVENT_RECHARGE_INFORMATION = "event_recharge_information";
    String EVENT_RECHARGE_INFORMATION_FINISH = "event_recharge_information_finish";
    String EVENT_REFRESH_DATA = "EVENT_REFRESH_DATA";
    String EVENT_HOME_PAGE_UNSELECTED = "EVENT_HOME_PAGE_UNSELECTED";
    String EVENT_HOME_PAGE_SELECTED = "EVENT_HOME_PAGE_SELECTED";
    String EVENT_WALLET_BALANCE_UPDATE = "EVENT_WALLET_BALANCE_UPDATE";
    String EVENT_SOCKET_LOGIN_RESULT = "event_socket_login_result";
    /**
     * The open keys nest: event_socket_open is a prefix of event_socket_open_success, which in
     * turn is a prefix of its demo and real variants.
     */
    String EVENT_SOCKET_OPEN_SUCCESS = "event_socket_open_success";
    String EVENT_SOCKET_OPEN_SUCCESS_DEMO = "event_socket_open_success_demo";
    String EVENT_SOCKET_OPEN_SUCCESS_REAL = "event_socket_open_success_real";
    String EVENT_SOCKET_OPEN = "event_socket_open";
    String EVENT_SOCKET_CHART = "event_socket_chart";
    String EVENT_SOCKET_DELETE = "event_socket_delete";
    /**
     * The close keys follow no single pattern: the risk pair puts demo at the end, while the real
     * and demo close keys put the account word in the middle. Use the constants rather than
     * building the strings from parts.
     */
    String EVENT_SOCKET_RISK_CLOSE = "event_socket_risk_close";
    String EVENT_SOCKET_RISK_CLOSE_DEMO = "event_socket_risk_close_demo";
    String EVENT_SOCKET_CLOSE = "event_socket_close";
    String EVENT_SOCKET_REAL_CLOSE = "event_socket_real_close";
    String EVENT_SOCKET_DEMO_CLOSE = "event_socket_demo_close";
    /**
     * This key and the one after it are upper case, among lower-case socket and token keys.
     */
    String EVENT_SOCKET_ORDER_CHANGE_ERROR = "EVENT_SOCKET_ORDER_CHANGE_ERROR";
    String EVENT_CERTIFICATION_SUCCESS = "EVENT_CERTIFICATION_SUCCESS";
    String EVENT_TOKEN_REFRESH = "event_token_refresh";
    String EVENT_SYMBOL_SEARCH = "event_symbol_search";
    String EVENT_SYMBOL_KEEP = "event_symbol_keep";
    String EVENT_SYMBOL_BOTTOM = "event_symbol_bottom";
    /**
     * The history picker value is a prefix of its _type variant.
     */
    String EVENT_HISTORY_PICKER = "event_history_picker";
    String EVENT_HISTORY_PICKER_TYPE = "event_history_picker_type";
    /**
     * This name lacks the EVENT_ prefix, but the value still follows the name.
     */
    String DEAL_CHART_BACK = "deal_chart_back";
    /**
     * event_chat_activity_refresh is a prefix of its _private variant, and the click-private value
     * is a prefix of the click-private-list value.
     */
    String EVENT_CHAT_ACTIVITY_REFRESH = "event_chat_activity_refresh";
    String EVENT_CHAT_PACKAGES_REFRESH = "event_chat_packages_refresh";
    String EVENT_CHAT_STRATEGY_REFRESH = "event_chat_strategy_refresh";
    String EVENT_CHAT_ACTIVITY_REFRESH_PRIVATE = "event_chat_activity_refresh_private";
    String EVENT_CHAT_PRIVATE_CHAT_INFO = "event_chat_private_chat_info";
    String EVENT_CHATROOM_ADMIN = "event_chatroom_admin";
    String EVENT_CHAT_CLICK_RECHARGE = "event_chat_click_recharge";
    String EVENT_CHAT_CLICK_PRIVATE = "event_chat_click_private";
    String EVENT_CHAT_CLICK_PACKAGES = "event_chat_click_packages";
    String EVENT_CHAT_CLICK_ACTIVITY = "event_chat_click_activity";
    String EVENT_CHAT_CLICK_STRATEGY = "event_chat_click_strategy";
    String EVENT_CHAT_CLICK_PRIVATE_LIST = "event_chat_click_private_list";
    String EVENT_CHAT_IS_PRIVATE_EMPTY = "event_chat_is_private_empty";
    String EVENT_CHART_ORDER_SWITCH_PERIOD = "event_chart_order_switch_period";
    /**
     * These horizontal variants are distinct from the plain chart index keys near the top.
     */
    String EVENT_CHART_HORIZONTAL_PRIMARY_INDEX = "event_chart_horizontal_primary_index";
    String EVENT_CHART_HORIZONTAL_SECONDARY_INDEX = "event_chart_horizontal_secondary_index";
    String EVENT_BACK_COLOR = "event_back_color";
    String EVENT_VERIFICATION_LEFT = "event_verification_left";
    String EVENT_VERIFICATION_RIGHT = "event_verification_right";
    String EVENT_VERIFICATION_FINISH = "event_verification_finish";
    String EVENT_VERIFICATION_DISMISS = "event_verification_dismiss";
    String EVENT_MORE_SYMBOL = "EVENT_MORE_SYMBOL";
    String EVENT_CALCULATOR_TYPE = "event_calculator_type";
    String EVENT_CALCULATOR_SYMBOL_NAME = "event_calculator_symbol_name";
    String EVENT_CALCULATOR_PROFIT_POINT = "event_calculator_profit_point";
    String EVENT_CAMPAIGN_TRACKING_RECEIVER = "event_campaign_tracking_receiver";
    String EVENT_NETWORK_CONNECT = "event_network_connect";
    String EVENT_RED_ENVELOPE_NAME = "event_red_envelope_name";
    String EVENT_RED_ENVELOPE_ORDERS = "event_red_envelope_orders";
    /**
     * Three upper-case keys in a row, in a mostly lower-case stretch.
     */
    String EVENT_USE_COUPON = "EVENT_USE_COUPON";
    String EVENT_VARIETIES = "EVENT_VARIETIES";
    String EVENT_FINISH_LOGIN = "EVENT_FINISH_LOGIN";
    /**
     * Tab-change keys mix casing within the group: six lower case, then four upper case, one lower
     * case and two upper case. No rule maps a tab name to its key.
     */
    String EVENT_CHANGE_TAB_LIVE = "event_change_tab_live";
    String EVENT_CHANGE_TAB_PENDING = "event_change_tab_pending";
    String EVENT_CHANGE_TAB_SUBSCRIBE = "event_change_tab_subscribe";
    String EVENT_CHANGE_TAB_PRIVATE_MESSAGE = "event_change_tab_private_message";
    String EVENT_CHANGE_TAB_CHART_ROOM = "event_change_tab_chart_room";
    String EVENT_CHANGE_TAB_HISTORY = "event_change_tab_history";
    String EVENT_CHANGE_TAB_PRICE = "EVENT_CHANGE_TAB_PRICE";
    String EVENT_CHANGE_TAB_DEMO_CHART = "EVENT_CHANGE_TAB_DEMO_CHART";
    String EVENT_CHANGE_TAB_REAL_CHART = "EVENT_CHANGE_TAB_REAL_CHART";
    String EVENT_CHANGE_TAB_POSITION = "EVENT_CHANGE_TAB_POSITION";
    String EVENT_CHANGE_TAB_ACCOUNT_DETAILS = "event_change_tab_account_details";
    /**
     * The loading variants are upper case, but the plain pending key is lower case, so appending a
     * suffix to it gives a value that matches nothing here.
     */
    String EVENT_CHANGE_TAB_PENDING_LOADING = "EVENT_CHANGE_TAB_PENDING_LOADING";
    String EVENT_CHANGE_TAB_POSITION_LOADING = "EVENT_CHANGE_TAB_POSITION_LOADING";
    String EVENT_REFRESH_INTEGRAL = "event_refresh_integral";
    String EVENT_ASSETS_RESTART = "event_assets_restart";
    String EVENT_ASSETS_TAB_TYPE = "event_assets_tab_type";
    String EVENT_CHANGE_AVATAR_SUCCESS = "event_change_avatar_success";
    /**
     * This key is upper case, while the avatar key above it is lower case.
     */
    String EVENT_CHANGE_NICKNAME_SUCCESS = "EVENT_CHANGE_NICKNAME_SUCCESS";
    String EVENT_IS_HAVE_ENVELOPE = "event_is_have_envelope";
    String EVENT_SWITCH_DARK = "event_switch_dark";
    String EVENT_CHAT_VIP_ROOM_LINK = "event_chat_vip_room_link";
    String EVENT_REFRESH_ACCOUNT_SAFE_CERTIFICATION = "event_refresh_account_safe_certification";
    String EVENT_HEDGING_WALLET_EYES = "event_hedging_wallet_eyes";
    /**
     * The only upper-case key among the hedging keys.
     */
    String EVENT_HEDGING_ACCOUNT_OPEN = "EVENT_HEDGING_ACCOUNT_OPEN";
    String EVENT_HEDGING_UPDATED = "event_hedging_updated";
    String EVENT_HEDGING_ACCOUNT_CLICK = "event_hedging_account_click";
    String EVENT_PRIVATE_CHART_COUNT = "event_private_chart_count";
    String EVENT_SET_CIRCLE_INFORMATION = "event_set_circle_information";
    String EVENT_COMMUNITY_CENTER_FOLLOW = "event_community_center_follow";
    String EVENT_FIND_LIVE_LIST = "event_find_live_list";
    String EVENT_COMMUNITY_CENTER_FOLLOW_SUCCESS = "event_community_center_follow_success";
    String EVENT_COMMUNITY_CENTER_REFRESH = "event_community_center_refresh";
    String EVENT_LIVE_LIST = "event_live_list";
    String EVENT_SHOW_FIND = "event_show_find";
    String EVENT_REFRESH_COMMUNITY = "event_refresh_community";
    String EVENT_LIVE_SEND_GIFT_REFRESH = "event_live_send_gift_refresh";
    String EVENT_LIVE_EVALUATION_REFRESH = "event_live_evaluation_refresh";
    String EVENT_LIKE_REFRESH = "event_like_refresh";
    String EVENT_LIVE_REWARD_INFO = "event_live_reward_info";
    String EVENT_LIVE_FINISH = "event_live_finish";
    String EVENT_OPEN_PIP = "event_open_pip";
    String EVENT_START_TIME = "event_start_time";
    String EVENT_END_TIME = "event_end_time";
    String EVENT_SAVE_LANGUAGE = "event_save_language";
    /**
     * Four upper-case keys in a row.
     */
    String EVENT_USER_INFO_UPDATE = "EVENT_USER_INFO_UPDATE";
    String EVENT_FRESH_SHARE = "EVENT_FRESH_SHARE";
    String EVENT_FRESH_MSG = "EVENT_FRESH_MSG";
    String EVENT_CHANGE_DISPLAY_SETUP = "EVENT_CHANGE_DISPLAY_SETUP";
    String EVENT_SEND_ORDERS_MSG = "event_send_orders_msg";
    String EVENT_NOTICE_FRAGMENT = "event_notice_fragment";
    String EVENT_PAY_SUCCESS_FIRST = "event_pay_success_first";
    String EVENT_WITHDRAW_ERROR = "event_withdraw_error";
    /**
     * The select-language key and its finish key are upper case, while the save-language key above
     * is lower case.
     */
    String EVENT_SELECT_LANGUAGE = "EVENT_SELECT_LANGUAGE";
    String EVENT_HOT_VARIETIES = "event_hot_varieties";
    String EVENT_SELECT_LANGUAGE_FINISH = "EVENT_SELECT_LANGUAGE_FINISH";
    String EVENT_PRIVATE_MSG_COUNT = "event_private_msg_count";
    String EVENT_INNER_GUIDE = "event_inner_guide";
    String EVENT_SYSTEM_TASK_COUNT = "event_system_task_count";
    String EVENT_DAILY_TASK_COUNT = "event_daily_task_count";
    /**
     * Another name without the EVENT_ prefix; the value is the name in lower case.
     */
    String TRADE_NEWS_UPDATE = "trade_news_update";
    String EVENT_SWITCH_SOCKET_MODE = "event_switch_socket_mode";
    String EVENT_SUBSCRIBE_COUNT = "event_subscribe_count"; //用于获取订阅数量
    String EVENT_LIVE_COUNTDOWN_TICK = "event_live_countdown_tick";//刷新直播间倒计时
    String EVENT_LIVE_GROUP_REFRESH = "event_live_group_refresh"; //刷新群组列表
    String POSITION_HIDDEN = "position_hidden";//是否隐藏持仓
    String EVENT_SEARCH_CACHE = "event_search_cache";//刷新搜索框内的cache名称列表
    String EVENT_BINDING_SUCCESS = "EVENT_BINDING_SUCCESS";   //绑定成功
    String EVENT_ZENDESK_LOGIN = "event_zendesk_login";
    String EVENT_TAB_EMAIL_REGISTER = "EVENT_TAB_EMAIL_REGISTER";
    String EVENT_ZENDESK_LOGOUT = "event_zendesk_logout";
    /**
     * Upper-case keys run from here to EVENT_FINISH_APP.
     */
    String EVENT_OZ_ORDER_REMOVED = "EVENT_OZ_ORDER_REMOVED";
    String EVENT_USER_SUCCESS = "EVENT_USER_SUCCESS";
    String EVENT_REFRESH_MSG = "EVENT_REFRESH_MSG";
    String EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS";
    String EVENT_FINISH_APP = "EVENT_FINISH_APP";
    String EVENT_TASK_BG = "event_task_bg";
    /**
     * A second upper-case run through EVENT_CLOSE_SUCCESS. It includes four login keys, with and
     * without the back suffix, all distinct.
     */
    String EVENT_FORGOT_PSD_SUCCESS = "EVENT_FORGOT_PSD_SUCCESS";
    String EVENT_REGISTER_SUCCESS = "EVENT_REGISTER_SUCCESS";
    String EVENT_TRIPARTITE_SUCCESS = "EVENT_TRIPARTITE_SUCCESS";
    String EVENT_LOGIN_PHONE_BACK = "EVENT_LOGIN_PHONE_BACK";
    String EVENT_LOGIN_EMAIL_BACK = "EVENT_LOGIN_EMAIL_BACK";
    String EVENT_LOGIN_PHONE = "EVENT_LOGIN_PHONE";
    String EVENT_LOGIN_EMAIL = "EVENT_LOGIN_EMAIL";
    String EVENT_CLOSE_SUCCESS = "EVENT_CLOSE_SUCCESS";
    String EVENT_SOCKET_ORDER_DETAIL = "event_socket_order_detail";
    String EVENT_GOLD_FINISH = "EVENT_GOLD_FINISH";
    String EVENT_LOCAL_CURRENCY_SELECTED = "EVENT_LOCAL_CURRENCY_SELECTED";

    String EVENT_ADD_SYMBOL_REFRESH = "event_add_symbol_refresh"; //主页添加自选商品刷新状态
    String EVENT_CHART_ADD_SYMBOL_REFRESH = "event_chart_add_symbol_refresh"; //行情添加自选商品刷新状态
    String EVENT_SEARCH_ADD_SYMBOL_REFRESH = "event_search_add_symbol_refresh"; //搜索添加自选商品刷新状态

    //聊天室消息刷新
    String EVENT_SOCKET_DEAL_CHART_REFRESH = "event_socket_deal_chart_refresh";

    /**
     * 冷启动
     */
    String EVENT_APP_ON_START = "EVENT_APP_ON_START";

    /**
     * From here to the end, keys are sorted by name, which makes a duplicate easy to spot; insert
     * new entries in order.
     */
    String EVENT_APP_MODE = "event_app_mode";
    String EVENT_ASSETS_HIDDEN_CHANGED = "event_assets_hidden_changed";
    String EVENT_ASSETS_SWITCH = "event_assets_switch";
    String EVENT_CHANGE_ASSETS_TAB = "event_change_assets_tab";
    String EVENT_CHANGE_COIN_OTHER = "EVENT_CHANGE_COIN_OTHER";
    /**
     * Upper case, like several other tab-change keys but unlike the live and pending ones.
     */
    String EVENT_CHANGE_TAB_HOME = "EVENT_CHANGE_TAB_HOME";
    String EVENT_CHAT_SHOW_TYPING = "event_chat_show_typing";
    String EVENT_CLOSE_DEAL_POPUP = "event_close_deal_popup";
    String EVENT_HOME_FACADE_UPDATE = "event_home_facade_update";
    String EVENT_IS_BIND_EMAIL_NOT = "event_is_bind_email_not";
    String EVENT_LIVE_ENTRANCE_UPDATE = "event_live_entrance_update";
    String EVENT_NOVICE_TUTORIAL_DEAL = "event_novice_tutorial_deal";
    String EVENT_NOVICE_TUTORIAL_POSITION = "event_novice_tutorial_position";
    String EVENT_QR_CODE_RESULT = "event_qr_code_result";
    String EVENT_RECEIVED_SUCCESS = "event_received_success";
    String EVENT_RED_USE_SUCCESS = "event_red_use_success";
    String EVENT_REFRESH_COUPON = "event_refresh_coupon";
    String EVENT_REFRESH_MINE_DEMO = "EVENT_REFRESH_MINE_DEMO";
    String EVENT_REFRESH_MT5_ACCOUNT_INFO = "event_refresh_mt5_account_info";
    String EVENT_REFRESH_SIGN = "event_refresh_sign";
    /**
     * These two wallet keys are separate values that share only their prefix.
     */
    String EVENT_REFRESH_WALLET_LIST = "event_refresh_wallet_list";
    String EVENT_REFRESH_WALLET_REFRESH = "event_refresh_wallet_refresh";
    String EVENT_REGISTER_NEW_USER = "EVENT_REGISTER_NEW_USER";
    /**
     * Distinct from event_market_subscribe near the top, though both end in subscribe.
     */
    String EVENT_SOCKET_MARGIN_SUBSCRIBE = "event_socket_margin_subscribe";
    String EVENT_TASK_RECEIVE = "EVENT_TASK_RECEIVE";
    String EVENT_TO_LOGIN = "event_to_login";
    String EVENT_TO_ONE_DEMO = "event_to_one_demo";
}
