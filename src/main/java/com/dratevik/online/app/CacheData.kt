/*
 * Gathers the app's persisted flags, counters, strings, lists and cached objects into one
 * singleton. Each property is a typed wrapper from the mmkv utility package, built from a string
 * name and usually a second argument that matches the wrapper's value type. Callers read and write
 * through these wrapper instances; CacheData itself has no methods and only owns them. Properties
 * declared with lazy build their wrapper on first access, so their resource-string default is
 * resolved then. The rest are built when the object initialises.
 */
package com.dratevik.online.app

import com.dratevik.online.R
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.entity.IndexBannerPopup
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.entity.NewTaskBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.mmkv.DataBooleanCacheUtil
import com.dratevik.online.utils.mmkv.DataCacheUtil
import com.dratevik.online.utils.mmkv.DataIntListCacheUtil
import com.dratevik.online.utils.mmkv.DataIntMapCacheUtil
import com.dratevik.online.utils.mmkv.DataList
import com.dratevik.online.utils.mmkv.DataListCacheUtil
import com.dratevik.online.utils.mmkv.DataLongMapCacheUtil
import com.dratevik.online.utils.mmkv.DataNumberCacheUtil
import com.dratevik.online.utils.mmkv.DataStringCacheUtil
import com.dratevik.online.utils.mmkv.DataStringListCacheUtil
import com.lib.socket.bean.SocketServerBean

/**
 * As a Kotlin object it is created once, on first use. Every non-lazy initialiser below then runs
 * in declaration order.
 */
object CacheData {

    /** The object itself, for callers that read CacheData.instance. */
    @JvmField
    val instance: CacheData = this

    /**
     * The first string argument on each line names the stored entry. Renaming it points the
     * property at a different entry, and the value saved under the old name is no longer read.
     */
    val activeDay = DataNumberCacheUtil("active_day", 0)//激活天数
    val isConverted = DataBooleanCacheUtil("is_converted", false)//是否转换了币种

    /**
     * An empty DataList of IndexBanner is passed as the second argument and fixes the list's
     * element type. The other DataListCacheUtil fields follow the same pattern.
     */
    val newBannerList= DataListCacheUtil("new_banner_list",DataList<IndexBanner>())
    /**
     * This wrapper and the two map wrappers below take only a name, with no second argument.
     */
    val isPromptList=DataIntListCacheUtil("is_prompt_list")//已经提示快删除app的账号的ID
    val popupList=DataListCacheUtil("popup_list", DataList<IndexBannerPopup>())//逻辑弹框
    val popupCountMap= DataIntMapCacheUtil("popup_count_map")//逻辑弹框
    val popupTotalMap=DataIntMapCacheUtil("popup_total_map")//逻辑弹框总次数
    /**
     * Despite the map in its name, this is a single number wrapper with the Long literal 0L. It is
     * not one of the map wrappers used on the lines around it.
     */
    val popupTimeMap=DataNumberCacheUtil("popup_time_map", 0L)//定时重置弹框次数标记
    val popupTimeMapMyself=DataLongMapCacheUtil("popup_time_map_myself")//逻辑弹框自定义
    /**
     * This is the only property declared var, so the wrapper object itself can be reassigned.
     * Every other property holds one fixed wrapper.
     */
    var baseUrlCode= DataNumberCacheUtil("base_url_code", 0)//base url 编号
    val proVersion = DataNumberCacheUtil("pro_version", 0)//pro版本号
    val isEyeOpen = DataBooleanCacheUtil("is_eye_open", true)//小眼睛
    val symbolSearchList = DataListCacheUtil("symbol_search_list", DataList<VarietiesBean.SymbolListBean>())//搜索列表缓存
    val symbolHotList = DataListCacheUtil("symbol_hot_list", DataList<VarietiesBean.SymbolListBean>())//热门列表缓存
    val symbolSearchNameList= DataStringListCacheUtil("symbol_search_name_list")//搜索列表缓存 string
    val symbolLeaderBoardList = DataListCacheUtil("symbol_leader_board_list", DataList<VarietiesBean.SymbolListBean>())//排行榜列表缓存
    val isFirstPro = DataBooleanCacheUtil("is_first_pro", true)//首次专业版
    val isSignIn = DataBooleanCacheUtil("is_sign_in", true)// 每日签到
    val isProUpdate = DataBooleanCacheUtil("is_pro_update", true)//pro版本更新
    val isProOpen = DataBooleanCacheUtil("is_pro_open", true)//pro版开关
    val everyDay = DataStringCacheUtil("every_day", "")//每天第一次打开应用
    val lastPayId = DataNumberCacheUtil("last_pay_id", 0)//最后支付的id
    val tradeNewsTime = DataStringCacheUtil("trade_news_time")//缓存交易开户 打开的时间
    val isUgc = DataBooleanCacheUtil("is_ugc", true)//UGC 第一次
    val socketDemoToken = DataStringCacheUtil("socket_demo_token", "")//demo token
    val socketLiveToken = DataStringCacheUtil("socket_live_token", "")//上一次连接后的实体账号token
    /**
     * 1000 * 60 is computed as an Int, and multiplying by 2L promotes the product to Long, giving
     * 120000.
     */
    val securityInterval = DataNumberCacheUtil("security_interval", 1000 * 60 * 2L)//安全验证时间间隔
    val appLastStopTime = DataNumberCacheUtil("app_last_stop_time", 0L)//上次App离开的时间
    val securityPasswordLastCheckTime = DataNumberCacheUtil("security_password_last_check_time", 0L)//上次安全密码验证的时间
    /**
     * This wrapper receives a Class object instead of a default value. The same form is used for
     * the socket server caches and bindingRecord below.
     */
    val localCurrency= DataCacheUtil("local_currency", LocalCurrencyItemEntity::class.java)//当前选中的本地货币
    /**
     * Both coin-name wrappers start from the literal "USDT" rather than an empty string.
     */
    val lastNoOrderCoinRechargeName= DataStringCacheUtil("last_no_order_coin_recharge_name", "USDT")
    val lastNoOrderCoinWithdrawName= DataStringCacheUtil("last_no_order_coin_withdraw_name", "USDT")
    /**
     * This entry's name is camelCase, unlike the snake_case names around it. Keep the exact
     * spelling or the previously stored value is lost.
     */
    val securityPasswordIsCheck= DataBooleanCacheUtil("securityPasswordIsCheck", true) //上次安全密码是否已经验证过了
    val showPersonalCenter= DataBooleanCacheUtil("show_personal_center", true)
    val showPersonalCenterSecond= DataBooleanCacheUtil("show_personal_center_second", true)
    val lastUserEmail= DataStringCacheUtil("last_user_email", "") //最后一次登录的邮箱
    val realBridgeOrders = DataStringCacheUtil("real_bridge_orders") //桥接界面实体账号订单列表
    val demoBridgeOrders = DataStringCacheUtil("demo_bridge_orders") //桥接界面模拟账号订单列表
    val showGuidePosition=DataBooleanCacheUtil("show_guide_position",true)//展示开仓页引导
    val showGuidePositionOneClose=DataBooleanCacheUtil("show_guide_position_one_close",true)//展示开仓页一键平仓引导
    val showGuidePositionKlineSP=DataBooleanCacheUtil("show_guide_position_kline_s_p",true)//展示开仓页k线止盈止损引导



    //server socket缓存
    val cacheVersion=DataNumberCacheUtil("cache_version", 0)//当前缓存版本号
    /**
     * The three SocketServerBean caches are grouped with cacheVersion above and all use the same
     * Class-based wrapper.
     */
    val liveServerCache=DataCacheUtil("live_server_cache", SocketServerBean::class.java)// 实盘
    val demoServerCache=DataCacheUtil("demo_server_cache", SocketServerBean::class.java)// 模拟
    val marketServerCache=DataCacheUtil("market_server_cache", SocketServerBean::class.java)// 行情

    val showSecurity = DataBooleanCacheUtil("show_security", true)//是否需要显示邮箱强化验证提示
    val recommendSymbol = DataStringCacheUtil("recommend_symbol")//巅峰榜首页推荐的品种code

    val openTaskCenterTypeList = DataListCacheUtil("open_task_center_type_list",DataList<NewTaskBean>())//打开开户任务中心的类型
    val openTaskCenterBg = DataStringCacheUtil("open_task_center_bg")//首页任务中心的背景
    val homeTaskCenterMsg = DataStringCacheUtil("home_task_center_msg")//首页任务中心的消息

    val showOpenOrderPopup = DataBooleanCacheUtil("show_open_order_popup", true)//展示开仓弹窗
    val lastOpenSymbol= DataStringCacheUtil("last_open_symbol")//最新开仓的品种
    val dealDemoCount=DataNumberCacheUtil("deal_demo_count",0)//虚拟账户交易次数
    val isOpenProfit=DataBooleanCacheUtil("is_open_profit",true)//虚拟账户增加本金
    val openProfitCount=DataNumberCacheUtil("open_profit_count",0)//增加本金的次数

    /**
     * The defaults 5 and 1 are the values read before anything has been stored for these two
     * entries.
     */
    val chartSelectPeriod=DataNumberCacheUtil("chart_select_period",5)//保存用户上一次选择的k线的周期
    val chartSelectPosition=DataNumberCacheUtil("chart_select_position",1)//保存用户上一次选择的k线的位置

    val chartPrimaryPosition =DataNumberCacheUtil("chart_primary_position",0)//主图指标
    val isPrimaryHide =DataBooleanCacheUtil("is_primary_hide", false)//主图指标是否隐藏
    val chartSecondaryPosition =DataNumberCacheUtil("chart_secondary_position",0)//副图指标
    val isSecondaryHide =DataBooleanCacheUtil("is_secondary_hide", false)//副图指标是否隐藏

    //计算器关联的品种
    val calculatorSymbol by lazy { DataStringCacheUtil("calculator_symbol", R.string.default_symbol_name.getResString()) }

    /**
     * The default here is an explicit empty string. Wrappers such as recommendSymbol omit the
     * second argument entirely.
     */
    val lastPcMt5Info = DataStringCacheUtil("last_pc_mt5_info", "")
    /**
     * 0.00 is a Double literal, so this number wrapper carries a Double default, unlike the Int
     * and Long ones above.
     */
    val lastSocketBalance = DataNumberCacheUtil("last_socket_balance", 0.00)
    val lastSocketBalanceSaved = DataBooleanCacheUtil("last_socket_balance_saved", false)
    /**
     * This property and the three trading-figure properties after it share the same placeholder
     * resource. Each one resolves that resource only when the property is first read.
     */
    val lastSocketBalanceYestProfit by lazy { DataStringCacheUtil("last_socket_balance_yest_profit", R.string.placeholder.getResString()) }
    val lastSocketTradingMargin by lazy { DataStringCacheUtil("last_socket_trading_margin", R.string.placeholder.getResString()) }
    val lastSocketTradingEquity by lazy { DataStringCacheUtil("last_socket_trading_equity", R.string.placeholder.getResString()) }
    val lastSocketTradingFreeMargin by lazy { DataStringCacheUtil("last_socket_trading_free_margin", R.string.placeholder.getResString()) }

    val lastHedgingInfo = DataStringCacheUtil("last_hedging_info", "")

    //上次展示提现拦截的状态
    val lastShowWithdrawIntercept=DataNumberCacheUtil("last_show_withdraw_intercept", 0L)

    /**
     * This uses the same default_symbol_name resource as calculatorSymbol, so both start from the
     * same symbol name until written.
     */
    val lastChartSymbol by lazy { DataStringCacheUtil("last_chart_symbol", R.string.default_symbol_name.getResString()) }

    /**
     * The default is -1, so a stored value of 0 or 1 can be told apart from nothing stored yet.
     */
    val chatRoomIsShow=DataNumberCacheUtil("chat_room_is_show", -1)//是否展示第二聊天室
    val chatRoomTurmsUrl=DataStringCacheUtil("chat_room_turms_url")//turms的url
    val chatRoomTurmsUrlV2=DataStringCacheUtil("chat_room_turms_url_v2")//第二聊天室turms的url
    val isChatroomAdmin=DataBooleanCacheUtil("is_chatroom_admin", false)//是否是聊天室管理员

    //维护相关
    val maintenanceInfo = DataStringCacheUtil("maintenance_info")//维护信息
    /**
     * The lazy delegate defers getResString until first access. The title, start title,
     * customer-service and subtitle defaults therefore come from whatever resources are current at
     * that moment.
     */
    val maintenanceTitle by lazy { DataStringCacheUtil("maintenance_title", R.string.maintenance_dialog_title.getResString()) }//维护标题
    val maintenanceStartTitle by lazy { DataStringCacheUtil("maintenance_start_title", R.string.maintenance_start_dialog_title.getResString()) }//维护触发标题
    val stringCustomerService by lazy { DataStringCacheUtil("string_customer_service", R.string.customer_service.getResString()) }//客服

    val maintenanceSubTitle by lazy { DataStringCacheUtil("maintenance_subtitle", R.string.maintenance_start_dialog_subtitle.getResString()) }//维护触发副标题
    /**
     * This entry starts as an empty string, while maintenanceInfo above passes no default.
     */
    val symbolRequestTimestamp = DataStringCacheUtil("symbol_request_timestamp", "")//上次品种请求的时间戳


    /**
     * Like localCurrency, this wrapper is typed by the Class of BindingRecordBean instead of a
     * default instance.
     */
    val bindingRecord= DataCacheUtil("binding_record", BindingRecordBean::class.java)//三方绑定记录


}
