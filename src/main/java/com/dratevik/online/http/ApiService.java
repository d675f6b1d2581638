/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, where each abstract method pairs
 * an HTTP verb and path with a request shape and a response type, and Retrofit builds the
 * implementation at runtime. Every method returns an RxJava Observable, so a request is sent only
 * when something subscribes, and each subscription issues its own call. Most responses are parsed
 * into the generic BaseBean envelope with the payload type as its parameter, while a few read a
 * bare bean or a raw ResponseBody. Many endpoints come in pairs whose second member, usually
 * suffixed ToMt5, reaches the same kind of route under a /v5 prefix with identical request and
 * response types, so callers choose the variant by method rather than by path. Paths that begin
 * with a slash resolve from the root of the base URL, and methods taking @Url or an encoded @Path
 * let the caller supply the address at call time.
 */
package com.dratevik.online.http;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.base.bean.StandbyBean;
import com.dratevik.online.entity.AccountCouponInfoBean;
import com.dratevik.online.entity.AccountDetailsBean;
import com.dratevik.online.entity.AccountDetailsListBean;
import com.dratevik.online.entity.AccountHistoryDetailsBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.ActiveListBean;
import com.dratevik.online.entity.ActivityCashBean;
import com.dratevik.online.entity.Add;
import com.dratevik.online.entity.AmountLimitBean;
import com.dratevik.online.entity.ArticleGroupListContentsBean;
import com.dratevik.online.entity.AuthTriggerConfigBean;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.entity.BankcardAuditStatusBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.BonusDetailBean;
import com.dratevik.online.entity.BonusRecordBean;
import com.dratevik.online.entity.BonusRecordList;
import com.dratevik.online.entity.CashRecordsBean;
import com.dratevik.online.entity.CertificationErrorBean;
import com.dratevik.online.entity.ChatroomSaleBean;
import com.dratevik.online.entity.CheckAwardBean;
import com.dratevik.online.entity.CoinNoOrderBean;
import com.dratevik.online.entity.CoinNoOrderChainBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.CurrencyListBean;
import com.dratevik.online.entity.DailyBenefitBean;
import com.dratevik.online.entity.DailyBenefitReceiveBean;
import com.dratevik.online.entity.DelAccountEnabledBean;
import com.dratevik.online.entity.DelAccountReasonBean;
import com.dratevik.online.entity.DemoConfigBean;
import com.dratevik.online.entity.DemoContentBean;
import com.dratevik.online.entity.DemoCountdownBean;
import com.dratevik.online.entity.EconomicArticleBean;
import com.dratevik.online.entity.EconomicCalendarBean;
import com.dratevik.online.entity.EconomicTradeNewsBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.EmailCodeCheckEntity;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.ErrorWithdrawBean;
import com.dratevik.online.entity.EventUrlBean;
import com.dratevik.online.entity.ExternalAppListBean;
import com.dratevik.online.entity.FileStreamBean;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.entity.FirstPayConfigBean;
import com.dratevik.online.entity.GiftListBean;
import com.dratevik.online.entity.HedgingInfoBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.entity.HistoryListBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.HomeQuadrilleBean;
import com.dratevik.online.entity.IdCardBgImgBean;
import com.dratevik.online.entity.IdTypeConfigBean;
import com.dratevik.online.entity.ImageAuthConfigBean;
import com.dratevik.online.entity.ImageAuthInfoBean;
import com.dratevik.online.entity.IntegralMyBean;
import com.dratevik.online.entity.IntegralRecordBean;
import com.dratevik.online.entity.IntegralSignBean;
import com.dratevik.online.entity.IntegralSignInfoBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.InviteInfoBean;
import com.dratevik.online.entity.InviteOrderListBean;
import com.dratevik.online.entity.IpStatusBean;
import com.dratevik.online.entity.ItemCoinNoOrderChainBean;
import com.dratevik.online.entity.ItemExchangeRateEntity;
import com.dratevik.online.entity.ItemInviteActivityRecordBean;
import com.dratevik.online.entity.ItemInviteActivityRecordSummaryBean;
import com.dratevik.online.entity.ItemInviteRewardsBean;
import com.dratevik.online.entity.ItemInviteRewardsSummeryBean;
import com.dratevik.online.entity.ItemInviteUserBean;
import com.dratevik.online.entity.ItemInviteUserSummaryBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.entity.LatestLiveBean;
import com.dratevik.online.entity.LiveDataBean;
import com.dratevik.online.entity.LiveInfoBean;
import com.dratevik.online.entity.LocalCurrencyItemEntity;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.MessageContentBean;
import com.dratevik.online.entity.MineBonusBean;
import com.dratevik.online.entity.NewBannerListBean;
import com.dratevik.online.entity.NewCurrencyListBean;
import com.dratevik.online.entity.NewTaskListBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.OrderDetailsBean;
import com.dratevik.online.entity.PageJumpBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.PayLimitWarnShowBean;
import com.dratevik.online.entity.PaySuccessBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.PaymentTipsBean;
import com.dratevik.online.entity.PopupListBean;
import com.dratevik.online.entity.PositionPercentBean;
import com.dratevik.online.entity.RechargeStatusBean;
import com.dratevik.online.entity.RecommendArticleBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeDetailsBean;
import com.dratevik.online.entity.RedEnvelopeOrderBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.ScrollListBean;
import com.dratevik.online.entity.SelectCurrencyBean;
import com.dratevik.online.entity.ShopAddressAllCountryBean;
import com.dratevik.online.entity.ShopAddressLatestBean;
import com.dratevik.online.entity.ShopAddressRequestBean;
import com.dratevik.online.entity.SimpleBooleanDataEntity;
import com.dratevik.online.entity.SimpleListEntity;
import com.dratevik.online.entity.SubscribeDetailBean;
import com.dratevik.online.entity.SubscribeRecordBean;
import com.dratevik.online.entity.SymbolsAllQuoteBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.TaskCenterListBean;
import com.dratevik.online.entity.ThawRecordsBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.UpdateVersionInfoBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.VipRoomListBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.WinnerListBean;
import com.dratevik.online.entity.request.AccountDetailsListRequestBean;
import com.dratevik.online.entity.request.AccountDetailsRequestBean;
import com.dratevik.online.entity.request.AccountHistoryDetailsRequestBean;
import com.dratevik.online.entity.request.ActivityAddRequestBean;
import com.dratevik.online.entity.request.ActivityCashRequestBean;
import com.dratevik.online.entity.request.ArticleContentRequestBean;
import com.dratevik.online.entity.request.ArticleGroupListRequestBean;
import com.dratevik.online.entity.request.BankCardRequestBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.BindingCurrencyRequestBean;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.entity.request.ChangePsdRequestBean;
import com.dratevik.online.entity.request.CheckCodeRequestBean;
import com.dratevik.online.entity.request.ClickWatchRequestBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.DailyBenefitReceiveRequestBean;
import com.dratevik.online.entity.request.DemoContentRequestBean;
import com.dratevik.online.entity.request.DemoRenewalBean;
import com.dratevik.online.entity.request.DemoRenewalCheckBean;
import com.dratevik.online.entity.request.EconomicArticleRequestBean;
import com.dratevik.online.entity.request.EconomicCalendarRequestBean;
import com.dratevik.online.entity.request.EconomicTradeNewsRequestBean;
import com.dratevik.online.entity.request.EmailVerificatyRequestBean;
import com.dratevik.online.entity.request.EventUrlRequestBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.entity.request.FeedbackRequestBean;
import com.dratevik.online.entity.request.FirstPayConfigRequestBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.HelpSearchRequestBean;
import com.dratevik.online.entity.request.HistoryListRequestBean;
import com.dratevik.online.entity.request.HistoryOrderRequestBean;
import com.dratevik.online.entity.request.IdCardBgImgRequestBean;
import com.dratevik.online.entity.request.IdfaInitRequestBean;
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean;
import com.dratevik.online.entity.request.ImageCertificationRequestBean;
import com.dratevik.online.entity.request.IntegralRecordRequestBean;
import com.dratevik.online.entity.request.InvitePageRequestBean;
import com.dratevik.online.entity.request.InviteSummaryPageRequestBean;
import com.dratevik.online.entity.request.LatestLiveRequestBean;
import com.dratevik.online.entity.request.LiveAddRequestBean;
import com.dratevik.online.entity.request.LiveCountRequestBean;
import com.dratevik.online.entity.request.LiveDataRequestBean;
import com.dratevik.online.entity.request.LiveInfoRequestBean;
import com.dratevik.online.entity.request.LiveSubscribeRequestBean;
import com.dratevik.online.entity.request.LiveWatchDurationRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.entity.request.MessageContentRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.entity.request.OrderDetailsRequestBean;
import com.dratevik.online.entity.request.PageJumpRequestBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.entity.request.RecommendArticleRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.ReportLogRequestBean;
import com.dratevik.online.entity.request.RetrieveGoldRequestBean;
import com.dratevik.online.entity.request.ScrollListRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SendRedEnvelopeRequestBean;
import com.dratevik.online.entity.request.SubscribeAddRequestBean;
import com.dratevik.online.entity.request.SubscribeCancelRequestBean;
import com.dratevik.online.entity.request.SubscribeConfigRequestBean;
import com.dratevik.online.entity.request.SymbolThemeIdRequestBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.entity.request.SystemMsgCountRequestBean;
import com.dratevik.online.entity.request.TaskReceiveRequestBean;
import com.dratevik.online.entity.request.ToggleActivityRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.entity.request.WebContentRequestBean;
import com.dratevik.online.entity.request.WinnerListRequestBean;
import com.dratevik.online.entity.request.WithdrawConfigureBean;
import com.dratevik.online.entity.request.WithdrawNewRequestBean;
import com.dratevik.online.entity.request.WithdrawRedEnvelopeBean;
import com.dratevik.online.entity.request.WithdrawRevokeRequestBean;
import com.dratevik.online.http.router.ApiRouterResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Instances come from Retrofit.create with this interface, and the base URL, body converter and
 * Observable call adapter all come from the Retrofit builder that produced the proxy; the proxy
 * itself keeps no per-call state.
 */
public interface ApiService {
    /**
     * The login bean is serialized by the configured converter as the request body, and on success
     * the payload is a UserParentBean, the same type returned by the registration, third-party
     * login and getUser calls, so one parsing path handles the signed-in user whichever route
     * produced it.
     */
    @POST("/login")
    Observable<BaseBean<UserParentBean>> getLogin(@Body LoginRequestBean requestBean);

    /**
     * Uses the same LoginTripartiteRequestBean as the third-party logins, email and password
     * activation, the email and open ID checks and account binding, so any change to that bean's
     * fields alters the body of every one of these requests.
     */
    @POST("/new-mailbox-register")
    Observable<BaseBean<UserParentBean>> getMailboxRegister(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Same body and payload type as getMailboxRegister; only the /v5 prefix differs, so the caller
     * picks this method to register against the v5 route.
     */
    @POST("/v5/new-mailbox-register")
    Observable<BaseBean<UserParentBean>> getMailboxRegisterToMt5(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Sends the same bean type as mailbox registration but to the third-party login route, and
     * parses the same UserParentBean payload.
     */
    @POST("/new-tripartite-login")
    Observable<BaseBean<UserParentBean>> getTripartiteLogin(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Paired with getTripartiteLogin, but its route is /validate/tripartite-login rather than a
     * /v5 path, so it doesn't follow the prefix pattern of the other ToMt5 methods.
     */
    @POST("/validate/tripartite-login")
    Observable<BaseBean<UserParentBean>> getTripartiteLoginToMt5(@Body LoginTripartiteRequestBean requestBean);

    /**
     * getNewUserActive sends the same BannerRequestBean and parses the same BannerBean from
     * /banner2, so one request builder and one result handler can serve both.
     */
    @POST("/banner")
    Observable<BaseBean<BannerBean>> getBannerList(@Body BannerRequestBean requestBean);

    /**
     * The body is an untyped HashMap<String, Object>, so the request fields are whatever keys the
     * caller puts in; nothing here checks their names or value types, and the converter decides
     * how each value is written.
     */
    @POST("/discover-list")
    Observable<BaseBean<HomeQuadrilleBean>> loadHomeLiveState(@Body HashMap<String, Object> map);

    /**
     * Declared with a raw BaseBean, so the payload is not bound to any concrete bean;
     * sendEmailCode posts to the same /get-email-code route but types the payload as ErrorBean.
     */
    @POST("/get-email-code")
    Observable<BaseBean> getSendEmailCode(@Body SendEmailRequestBean requestBean);

    @POST("/quote-record")
    Observable<BaseBean<SubscribeRecordBean>> getSubscribeRecord();

    @POST
    Observable<BaseBean<EventUrlBean>> getEventUrl(@Body EventUrlRequestBean requestBean, @Url String url);

    @POST("/email-activating")
    Observable<BaseBean<ActivatingBean>> getEmailActivating(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Takes its own EmailVerificatyRequestBean instead of the shared third-party bean, and parses
     * an EmailVerficatyBean payload.
     */
    @POST("/email-activating-code")
    Observable<BaseBean<EmailVerficatyBean>> getEmailActivatingCode(@Body EmailVerificatyRequestBean requestBean);

    @POST("/email-check")
    Observable<BaseBean<EmailCheckBean>> getEmailCheck(@Body LoginTripartiteRequestBean requestBean);

    @POST("/openID-check")
    Observable<BaseBean<OpenIDCheckBean>> getOpenIDCheck(@Body LoginTripartiteRequestBean requestBean);

    @POST("/pwd-activating")
    Observable<BaseBean<ActivatingBean>> getPwdActivating(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Returns a raw BaseBean, so callers can act only on the envelope itself; the same holds for
     * every other method here declared as Observable<BaseBean>.
     */
    @POST("/update-password")
    Observable<BaseBean> getChangePsd(@Body ChangePsdRequestBean requestBean);

    /**
     * Two overloads post to /common-data-v1 and parse the same CommonBean payload; this one sends
     * no area header.
     */
    @POST("/common-data-v1")
    Observable<BaseBean<CommonBean>> getCommonData();

    @POST("/common-data-v1")
    Observable<BaseBean<CommonBean>> getCommonData(@Header("area") String area);

    @POST("/language-v1")
    Observable<BaseBean<LanguageSelectBean>> getLanguage();

    @POST("/new-common-init")
    Observable<BaseBean> getNewCommon(@Body NewCommonRequestBean requestBean);

    @POST("/select-currency")
    Observable<BaseBean<SelectCurrencyBean>> getSelectCurrency();

    /**
     * Two currency list routes with different payload beans: /currency-list yields
     * CurrencyListBean and /currencyList yields NewCurrencyListBean, so the method chosen must
     * match the bean the caller expects.
     */
    @POST("/currency-list")
    Observable<BaseBean<CurrencyListBean>> getCurrencyList();

    @POST("/currencyList")
    Observable<BaseBean<NewCurrencyListBean>> getNewCurrencyList();

    @POST("/binding-currency")
    Observable<BaseBean> getBindingCurrency(@Body BindingCurrencyRequestBean requestBean);

    @POST("/binding-account")
    Observable<BaseBean> getBindingAccount(@Body LoginTripartiteRequestBean requestBean);

    /**
     * getBindingTripartite parses the same BindingRecordBean from a different route, so code that
     * reads the binding list can be shared between both calls.
     */
    @POST("/new-binding-record")
    Observable<BaseBean<BindingRecordBean>> getBindingRecord();

    @POST("/binding-tripartite")
    Observable<BaseBean<BindingRecordBean>> getBindingTripartite();

    /**
     * Reset check and reset password take the same RegisterRequestBean, so one filled bean can be
     * sent for both steps.
     */
    @POST("/reset-check")
    Observable<BaseBean> getResetCheck(@Body RegisterRequestBean requestBean);

    @POST("/reset-password")
    Observable<BaseBean> getResetPsd(@Body RegisterRequestBean requestBean);

    @POST("/check-code")
    Observable<BaseBean> getCheckCode(@Body CheckCodeRequestBean requestBean);

    @POST("/contains-email")
    Observable<BaseBean> getContainsEmail();

    // 历史订单
    @POST("/mt4-history-orders")
    Observable<BaseBean<HistoryOrdersBean>> getHistoryOrders(@Body HistoryOrderRequestBean requestBean);

    /**
     * v5 twin of getHistoryOrders, with the same HistoryOrderRequestBean body and
     * HistoryOrdersBean payload.
     */
    @POST("/v5/history-orders")
    Observable<BaseBean<HistoryOrdersBean>> getHistoryOrdersToMt5(@Body HistoryOrderRequestBean requestBean);

    /**
     * /history-details is declared twice with different beans: this method and getOrderDetails hit
     * the same route, so the type the response is parsed into depends only on which method is
     * called.
     */
    @POST("/history-details")
    Observable<BaseBean<AccountHistoryDetailsBean>> getAccountHistoryDetails(@Body AccountHistoryDetailsRequestBean requestBean);

    /**
     * v5 counterpart, which likewise shares its route with getOrderDetailsToMt5.
     */
    @POST("/v5/history-details")
    Observable<BaseBean<AccountHistoryDetailsBean>> getAccountHistoryDetailsToMt5(@Body AccountHistoryDetailsRequestBean requestBean);

    /**
     * Mirror of getAccountHistoryDetails on the same route, parsing into OrderDetailsBean; a
     * change to this route has to be made in both declarations, and the same is true of the two
     * /v5/history-details methods.
     */
    @POST("/history-details")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetails(@Body OrderDetailsRequestBean requestBean);

    @POST("/v5/history-details")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetailsToMt5(@Body OrderDetailsRequestBean requestBean);

    /**
     * The funds list and the funds count below are separate routes with separate request beans;
     * each has its own /v5 twin.
     */
    @POST("/history-funds")
    Observable<BaseBean<AccountDetailsListBean>> getAccountDetailsList(@Body AccountDetailsListRequestBean requestBean);

    @POST("/v5/history-funds")
    Observable<BaseBean<AccountDetailsListBean>> getAccountDetailsListToMt5(@Body AccountDetailsListRequestBean requestBean);

    @POST("/history-funds-count")
    Observable<BaseBean<AccountDetailsBean>> getAccountDetails(@Body AccountDetailsRequestBean requestBean);

    @POST("/v5/history-funds-count")
    Observable<BaseBean<AccountDetailsBean>> getAccountDetailsToMt5(@Body AccountDetailsRequestBean requestBean);

    /**
     * Combines a header with a body; the area value goes into a header named area, the same header
     * one getCommonData overload sends.
     */
    @POST("/bbs/recommendArticle")
    Observable<BaseBean<RecommendArticleBean>> getRecommendArticle(@Header("area") String area, @Body RecommendArticleRequestBean requestBean);

    /**
     * The same CustomizeSymbolsRequestBean is posted to read, add and remove customized symbols;
     * only the path tells the server which action is meant.
     */
    @POST("/customize-symbols")
    Observable<BaseBean<VarietiesBean>> getCustomizeSymbols(@Body CustomizeSymbolsRequestBean requestBean);

    /**
     * Parses article details into MessageContentBean, the payload type used by the message center
     * flow.
     */
    @POST("/article-detail")
    Observable<BaseBean<MessageContentBean>> getMessageContent(@Body MessageContentRequestBean requestBean);

    @POST("/new-system-msg")
    Observable<BaseBean<MessageCenterBean>> getMessageCenter(@Body MessageCenterRequestBean requestBean);

    @POST("/system-msg-count")
    Observable<BaseBean<SystemMsgCountBean>> getSystemMsgCount(@Body SystemMsgCountRequestBean requestBean);

    @POST("/report-log")
    Observable<BaseBean<ErrorBean>> getReportLog(@Body ReportLogRequestBean requestBean);

    /**
     * Share, like and cancel-like post the same ArticleContentRequestBean to three routes, each
     * returning a raw BaseBean.
     */
    @POST("/article/Forward")
    Observable<BaseBean> getArticleShare(@Body ArticleContentRequestBean requestBean);

    // 文章点赞
    @POST("/article/like")
    Observable<BaseBean> getArticleLike(@Body ArticleContentRequestBean requestBean);

    // 取消点赞
    @POST("/article/cancel-like")
    Observable<BaseBean> getArticleCancelLike(@Body ArticleContentRequestBean requestBean);

    /**
     * Group contents use their own request bean, unlike the three article actions above.
     */
    @POST("/article-group/list/contents")
    Observable<BaseBean<ArticleGroupListContentsBean>> getArticleGroupListContents(@Body ArticleGroupListRequestBean requestBean);

    @POST
    Observable<BaseBean<FindArticleBean>> getFindArticle(@Body PageRequestBean requestBean, @Url String url);

    /**
     * The encoded flag places the caller's string into the {json} placeholder without escaping
     * slashes or existing percent escapes, so a multi-segment path stays intact; with no leading
     * slash in the template it resolves relative to the base URL's path. The result is a bare
     * CompleteUrlBean, not a BaseBean envelope.
     */
    @GET("{json}")
    Observable<CompleteUrlBean> getCompleteUrl(@Path(value = "json", encoded = true) String url);

    /**
     * Both /in.json methods send the same GET and parse a bare StandbyBean; they differ only in
     * name, so either issues an identical request.
     */
    @GET("/in.json")
    Observable<StandbyBean> getStandby();

    @GET("/in.json")
    Observable<StandbyBean> getStandbySecond();

    /**
     * Returns the raw ResponseBody with no conversion, so the caller reads the body itself and
     * must consume or close it; the URL is fully caller-supplied.
     */
    @GET
    Observable<ResponseBody> getServerResponse(@Url String url);

    @Multipart
    @POST("/fileStream")
    Observable<BaseBean<FileStreamBean>> getFileStream(@Part MultipartBody.Part file);

    /**
     * The body is a prebuilt okhttp RequestBody, which Retrofit sends as is without the converter,
     * so the caller sets its content type and encoding.
     */
    @POST("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
    Observable<BaseBean<VarietiesBean>> getVarieties(@Body RequestBody post);

    /**
     * Posts an empty body and parses SymbolsAllQuoteBean; like every route under /msa, it resolves
     * against the same base URL as the rest.
     */
    @POST("/msa/api-funds/aco/symbol/allSymbolQuote")
    Observable<BaseBean<SymbolsAllQuoteBean>> getAllSymbolQuote();

    @POST("/positionPercent")
    Observable<BaseBean<PositionPercentBean>> getPositionPercent(@Body SymbolThemeIdRequestBean requestBean);

    /**
     * The three v5 redEnvelope list routes share RedEnvelopeListRequestBean but parse three
     * different payload beans.
     */
    @POST("/v5/redEnvelope/new-orders")
    Observable<BaseBean<RedEnvelopeOrderBean>> getRedEnvelopeOrder(@Body RedEnvelopeListRequestBean requestBean);

    @POST("/v5/redEnvelope/ordersAll")
    Observable<BaseBean<RedEnvelopeOrdersBean>> getRedEnvelopeOrders(@Body RedEnvelopeListRequestBean requestBean);

    @POST("/v5/redEnvelope/details")
    Observable<BaseBean<RedEnvelopeDetailsBean>> getRedEnvelopeDetails(@Body RedEnvelopeListRequestBean requestBean);

    /**
     * The body map is typed with Long values, so the converter writes every entry as a number.
     */
    @POST("/v5/redEnvelope/todayExpiredCount")
    Observable<BaseBean<AccountCouponInfoBean>> queryUnusedCoupon(@Body HashMap<String, Long> map);

    /**
     * Sending a red envelope returns a raw BaseBean, so the caller learns only the envelope's
     * outcome.
     */
    @POST("/sendRedEnvelope")
    Observable<BaseBean> getSendRedEnvelope(@Body SendRedEnvelopeRequestBean requestBean);

    /**
     * Add and remove share the customize-symbols request bean and both parse ErrorBean payloads.
     */
    @POST("/add-customize-symbols")
    Observable<BaseBean<ErrorBean>> getAddCustomizeSymbols(@Body CustomizeSymbolsRequestBean requestBean);

    @POST("/remove-customize-symbols")
    Observable<BaseBean<ErrorBean>> getRemoveCustomizeSymbols(@Body CustomizeSymbolsRequestBean requestBean);

    /**
     * Returns a raw BaseBean; callers that need the updated user call getUser afterwards.
     */
    @POST("/update-user-basic")
    Observable<BaseBean> updateUserBasic(@Body UserBasicRequestBean requestBean);

    /**
     * Each demo call from here through the renewal check has a /v5 twin with the same payload
     * type, and every one of them posts an empty body.
     */
    @POST("/demo-config")
    Observable<BaseBean<DemoConfigBean>> getDemoConfig();

    @POST("/v5/demo-config")
    Observable<BaseBean<DemoConfigBean>> getDemoConfigToMt5();

    /**
     * Unlike its neighbours, demo content takes a request body and has no /v5 twin.
     */
    @POST("/demo-content")
    Observable<BaseBean<DemoContentBean>> getDemoContent(@Body DemoContentRequestBean requestBean);

    @POST("/demo-create")
    Observable<BaseBean<ErrorBean>> getDemoCreate();

    @POST("/v5/demo-create")
    Observable<BaseBean<ErrorBean>> getDemoCreateToMt5();

    @POST("/demo-countdown")
    Observable<BaseBean<DemoCountdownBean>> getDemoCountdown();

    @POST("/v5/demo-countdown")
    Observable<BaseBean<DemoCountdownBean>> getDemoCountdownToMt5();

    /**
     * The renewal calls parse their payloads into DemoRenewalBean and DemoRenewalCheckBean.
     */
    @POST("/demo-renewal")
    Observable<BaseBean<DemoRenewalBean>> getDemoRenewal();

    @POST("/v5/demo-renewal")
    Observable<BaseBean<DemoRenewalBean>> getDemoRenewalToMt5();

    @POST("/demo-renewal-check")
    Observable<BaseBean<DemoRenewalCheckBean>> getDemoRenewalCheck();

    @POST("/v5/demo-renewal-check")
    Observable<BaseBean<DemoRenewalCheckBean>> getDemoRenewalCheckToMt5();

    @POST("/firstPayConfig")
    Observable<BaseBean<FirstPayConfigBean>> getFirstPayConfig(@Body FirstPayConfigRequestBean requestBean);

    @POST("/activity-list")
    Observable<BaseBean<ActiveListBean>> getActiveList();

    /**
     * Identity certification sends its bean through the converter and gets a raw BaseBean back.
     */
    @POST("/identity-certification-v3")
    Observable<BaseBean> getCertification(@Body CertificationRequestBean requestBean);

    /**
     * This upload sends a bean through the converter rather than a multipart part, unlike
     * getFileStream.
     */
    @POST("/upfile")
    Observable<BaseBean<UpFileBean>> getUpFile(@Body UpFileRequestBean requestBean);

    @POST("/redEnvelope/getCash")
    Observable<BaseBean<ActivityCashBean>> getActivityCash(@Body ActivityCashRequestBean requestBean);

    @POST("/pageJump")
    Observable<BaseBean<PageJumpBean>> getPageJump(@Body PageJumpRequestBean requestBean);

    @POST("/banner2")
    Observable<BaseBean<BannerBean>> getNewUserActive(@Body BannerRequestBean requestBean);

    /**
     * Posts an empty body and parses CertificationErrorBean from the bankcard-binding route.
     */
    @POST("/bankcard-binding")
    Observable<BaseBean<CertificationErrorBean>> getCertificationError();

    @POST("/bank-list")
    Observable<BaseBean<BankCardBean>> getBankList(@Body BankCardRequestBean requestBean);

    @POST("/activity/btc/invite-click")
    Observable<BaseBean<ErrorBean>> getRebate();

    /**
     * The token travels as an explicit header argument on this call and on the three shop address
     * calls below; a null token omits the header.
     */
    @POST("/gold/exchange")
    Observable<BaseBean> getExchange(@Header("token") String token, @Body ExchangeRequestBean requestBean);

    /**
     * The payload is a SimpleListEntity of country beans, a generic list wrapper nested inside the
     * envelope.
     */
    @POST("/msa/api-activity/fourth/allCountry/V2")
    Observable<BaseBean<SimpleListEntity<ShopAddressAllCountryBean>>> getShopAddressAllCountry(@Header("token") String token);

    @POST("/address/latest")
    Observable<BaseBean<ShopAddressLatestBean>> getShopAddressLatest(@Header("token") String token);

    /**
     * Saving an address parses the same ShopAddressLatestBean as getShopAddressLatest, so the
     * saved result can replace the latest one directly.
     */
    @POST("/address/save")
    Observable<BaseBean<ShopAddressLatestBean>> getShopAddress(@Header("token") String token, @Body ShopAddressRequestBean requestBean);

    @POST("/rechargeStatus")
    Observable<BaseBean<RechargeStatusBean>> getRechargeStatus();

    /**
     * HashMap<String, String> means every field in this body is written as a string.
     */
    @POST("/bindBankInfoSubmit")
    Observable<BaseBean> getBindBankInfoSubmit(@Body HashMap<String, String> map);

    @POST("/bannerV2")
    Observable<BaseBean<NewBannerListBean>> getNewBannerList();

    /**
     * Accepts any Map implementation, while several neighbours require a HashMap.
     */
    @POST("/activity/invite-code/update")
    Observable<BaseBean<ErrorBean>> updateInviteCode(@Body Map<String, String> map);

    /**
     * Sends ImageAuthConfigRequestBean but parses FirstPayConfigBean, the same payload type as
     * getFirstPayConfig.
     */
    @POST("/realNameFieldConfigV2")
    Observable<BaseBean<FirstPayConfigBean>> getRealNameFieldConfig(@Body ImageAuthConfigRequestBean requestBean);

    /**
     * The caller's path replaces the whole template unescaped and, when it starts with a slash,
     * resolves from the base URL root; the other overload of this name posts the same map shape to
     * the fixed /digital/pay route, so which route is hit depends on whether a path argument is
     * passed.
     */
    @POST("{path}")
    Observable<BaseBean<CoinNoOrderChainBean>> loadRechargeCain(@Path(value = "path", encoded = true) String path, @Body HashMap<String, Integer> map);

    @POST("/digital/app-list")
    Observable<BaseBean<ExternalAppListBean>> loadExternalAppList();

    @POST("/activity/btc/invite-info")
    Observable<BaseBean<InviteInfoBean>> loadInviteInfo(@Body Map<String, String> map);

    @POST("/activity/btc/invite-join")
    Observable<BaseBean<ErrorBean>> inviteJoin();

    /**
     * Recharge channels parse CoinNoOrderBean, the same type as loadWithdrawChannelList, so one
     * channel list model covers both directions.
     */
    @POST("/pay-digital")
    Observable<BaseBean<CoinNoOrderBean>> loadRechargeChannelList();

    /**
     * Parses an ApiRouterResultBean from the http.router package.
     */
    @POST("/apiRoute")
    Observable<BaseBean<ApiRouterResultBean>> loadRoute();

    @POST("/investigate-user")
    Observable<BaseBean<InvestigateBean>> getInvestigate();

    @POST("/chatroom-sale")
    Observable<BaseBean<SimpleListEntity<ChatroomSaleBean>>> getChatroomSale();

    /**
     * Fixed-route overload of loadRechargeCain; it parses the same CoinNoOrderChainBean as the
     * path-taking overload and loadWithdrawCain.
     */
    @POST("/digital/pay")
    Observable<BaseBean<CoinNoOrderChainBean>> loadRechargeCain(@Body HashMap<String, Integer> map);

    @POST("/version/content")
    Observable<BaseBean<UpdateVersionInfoBean>> loadVersionInfo(@Body HashMap<String, String> map);

    /**
     * The body is an untyped HashMap<String, Object>, so key names and value types are entirely up
     * to the caller.
     */
    @POST("/firstPayInfoSubmit")
    Observable<BaseBean> getFirstPayInfoSubmit(@Body HashMap<String, Object> map);

    /**
     * Symbol selection, hot symbols, customized symbols and getVarieties all parse VarietiesBean,
     * so one symbol list model serves every source.
     */
    @POST("/symbols-select")
    Observable<BaseBean<VarietiesBean>> getSymbolsSelect(@Body SymbolsSelectRequestBean requestBean);

    @POST("/symbols-category")
    Observable<BaseBean<SymbolsCategoryBean>> getSymbolsCategory();

    @POST("/hot-symbols")
    Observable<BaseBean<VarietiesBean>> getHotSymbols();

    /**
     * Subscribing and cancelling post separate beans and both return ErrorBean; the subscription
     * list itself is read from /quote-record.
     */
    @POST("/quote-add")
    Observable<BaseBean<ErrorBean>> getSubscribeAdd(@Body SubscribeAddRequestBean requestBean);

    @POST("/quote-cancel")
    Observable<BaseBean<ErrorBean>> getSubscribeCancel(@Body SubscribeCancelRequestBean requestBean);

    @POST("/quote-detail")
    Observable<BaseBean<SubscribeDetailBean>> getSubscribeDetail(@Body SubscribeConfigRequestBean requestBean);

    @POST("/new-withdraw-configure")
    Observable<BaseBean<WithdrawConfigureBean>> getWithdrawConfigure();

    @POST("/feedback")
    Observable<BaseBean> getFeedback(@Body FeedbackRequestBean requestBean);

    @POST("/pay-channel")
    Observable<BaseBean<PaymentChannelBean>> getPaymentChannel();

    @POST("/payment-tips")
    Observable<BaseBean<PaymentTipsBean>> getPaymentTips();

    /**
     * The body parameter comes first and the encoded path second; the requestUrl value is the
     * entire path, inserted without escaping, so the caller chooses the payment route.
     */
    @POST("{requestUrl}")
    Observable<BaseBean<PayBean>> getPay(@Body PayRequestBean requestBean, @Path(value = "requestUrl", encoded = true) String requestUrl);

    @POST("/pay/amount-limit")
    Observable<BaseBean<AmountLimitBean>> getAmountLimit();

    @POST("/pay/payLimitWarnShow")
    Observable<BaseBean<PayLimitWarnShowBean>> getPayLimitWarnShow();

    @POST("/pay-success-num")
    Observable<BaseBean<PaySuccessBean>> getPaySuccess();

    /**
     * Parses the same UserParentBean as login, so a refreshed user can be handled like a fresh
     * sign-in result.
     */
    @POST("/user")
    Observable<BaseBean<UserParentBean>> getUser();

    @POST("/pop-upsV2")
    Observable<BaseBean<PopupListBean>> getPopupList();

    @POST("/privacy-policy")
    Observable<BaseBean<WebContentBean>> getPrivacyPolicy();

    /**
     * Every live-quiz call posts to a route under /msa/api-activity/live-quiz with its own request
     * bean, except scroll-list and check-award, which share ScrollListRequestBean.
     */
    @POST("/msa/api-activity/live-quiz/winner-list")
    Observable<BaseBean<WinnerListBean>> getWinnerList(@Body WinnerListRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/scroll-list")
    Observable<BaseBean<ScrollListBean>> getScrollList(@Body ScrollListRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/check-award")
    Observable<BaseBean<CheckAwardBean>> getCheckAward(@Body ScrollListRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/latest-live")
    Observable<BaseBean<LatestLiveBean>> getLatestLive(@Body LatestLiveRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/click-watch")
    Observable<BaseBean<ErrorBean>> getClickWatch(@Body ClickWatchRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/live-info")
    Observable<BaseBean<LiveInfoBean>> getLiveInfo(@Body LiveInfoRequestBean requestBean);

    /**
     * The three socket server methods are identical GETs to a caller-supplied URL returning raw
     * bodies; only their names tell the real, demo and market lookups apart.
     */
    @GET
    Observable<ResponseBody> getSocketServerReal(@Url String url);

    @GET
    Observable<ResponseBody> getSocketServerDemo(@Url String url);

    @GET
    Observable<ResponseBody> getSocketServerMarket(@Url String url);

    @POST("/msa/api-activity/live-quiz/live-data")
    Observable<BaseBean<LiveDataBean>> getLiveData(@Body LiveDataRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/live-add")
    Observable<BaseBean<Add>> getLiveAdd(@Body LiveAddRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/live-count")
    Observable<BaseBean<ErrorBean>> getLiveCount(@Body LiveCountRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/live-subscribe")
    Observable<BaseBean<ErrorBean>> getLiveSubscribe(@Body LiveSubscribeRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/watch-duration")
    Observable<BaseBean<ErrorBean>> getWatchDuration(@Body LiveWatchDurationRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/activity-add")
    Observable<BaseBean<ErrorBean>> getActivityAdd(@Body ActivityAddRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/toggle-activity")
    Observable<BaseBean<ErrorBean>> getToggleActivity(@Body ToggleActivityRequestBean requestBean);

    /**
     * PageRequestBean is shared by this list, getFindArticle, the cash and thaw records and the
     * bonus record, so a change to its fields changes every one of these bodies.
     */
    @POST("/msa/api-activity/live-quiz/vip-room-list")
    Observable<BaseBean<VipRoomListBean>> getVipRoomList(@Body PageRequestBean requestBean);

    @POST("/msa/api-activity/task-center/task/receive")
    Observable<BaseBean<ErrorBean>> getTaskReceive(@Body TaskReceiveRequestBean requestBean);

    @POST("/msa/api-activity/live-quiz/history-list")
    Observable<BaseBean<HistoryListBean>> getHistoryList(@Body HistoryListRequestBean requestBean);

    @POST("/accountActivation")
    Observable<BaseBean<ErrorBean>> getAccountActivation();

    /**
     * ImageAuthConfigRequestBean is shared by this call, the real-name field config, the auth
     * trigger config and the ID type config.
     */
    @POST("/imgAuthConfig")
    Observable<BaseBean<ImageAuthConfigBean>> getImageAuthConfig(@Body ImageAuthConfigRequestBean requestBean);

    @POST("/imgAuthInfo")
    Observable<BaseBean<ImageAuthInfoBean>> getImageAuthInfo();

    @POST("/imageCertification")
    Observable<BaseBean> getImageCertification(@Body ImageCertificationRequestBean requestBean);

    @POST("/adfa-init")
    Observable<BaseBean> getIdfaInit(@Body IdfaInitRequestBean requestBean);

    @POST("/google-log-add")
    Observable<BaseBean<ErrorBean>> getGoogleLogAdd(@Body GoogleLogAddRequestBean requestBean);

    @POST("/gold/goods-list")
    Observable<BaseBean<GiftListBean>> getGiftList();

    /**
     * Gold retrieval pair: same RetrieveGoldRequestBean and ErrorBean payload, with only the /v5
     * prefix differing.
     */
    @POST("/gold/new-retrieve-daily/custom-amount")
    Observable<BaseBean<ErrorBean>> getRetrieveGold(@Body RetrieveGoldRequestBean requestBean);

    @POST("/v5/gold/new-retrieve-daily/custom-amount")
    Observable<BaseBean<ErrorBean>> getRetrieveGoldToMt5(@Body RetrieveGoldRequestBean requestBean);

    @POST("/integral/my")
    Observable<BaseBean<IntegralMyBean>> getIntegralMy();

    /**
     * The integral record is read from /shop/record rather than a route under /integral.
     */
    @POST("/shop/record")
    Observable<BaseBean<IntegralRecordBean>> getIntegralRecord(@Body IntegralRecordRequestBean requestBean);

    @POST("/integral/sign")
    Observable<BaseBean<IntegralSignBean>> getIntegralSign();

    @POST("/integral/sign/info")
    Observable<BaseBean<IntegralSignInfoBean>> getIntegralSignInfo();

    /**
     * Two task list routes: the task-center-v3 path parses NewTaskListBean and the task-center
     * path parses TaskCenterListBean.
     */
    @POST("/msa/api-activity/task-center-v3/btc/task/list")
    Observable<BaseBean<NewTaskListBean>> getTaskList();

    @POST("/msa/api-activity/task-center/btc/task/list")
    Observable<BaseBean<TaskCenterListBean>> getTaskCenterList();

    @POST("/msa/api-activity/task-center/btc/task/cashRecords")
    Observable<BaseBean<CashRecordsBean>> getCashRecords(@Body PageRequestBean requestBean);

    @POST("/msa/api-activity/task-center/btc/task/thawRecords")
    Observable<BaseBean<ThawRecordsBean>> getThawRecords(@Body PageRequestBean requestBean);

    @POST("/msa/api-activity/task-center/btc/task/oldFriendRecieveCash")
    Observable<BaseBean<ErrorBean>> getOldFriendRecieveCash();

    @POST("/msa/api-activity/dailyBenefit/get")
    Observable<BaseBean<DailyBenefitBean>> getDailyBenefit();

    @POST("/msa/api-activity/dailyBenefit/receive")
    Observable<BaseBean<DailyBenefitReceiveBean>> getDailyBenefitReceive(@Body DailyBenefitReceiveRequestBean requestBean);

    /**
     * Withdrawal pair that does not use the ToMt5 suffix: /withdrawV2 and /v5/withdraw share
     * WithdrawNewRequestBean and ErrorWithdrawBean.
     */
    @POST("/withdrawV2")
    Observable<BaseBean<ErrorWithdrawBean>> getNewWithdraw(@Body WithdrawNewRequestBean requestBean);

    @POST("/v5/withdraw")
    Observable<BaseBean<ErrorWithdrawBean>> getMt5NewWithdraw(@Body WithdrawNewRequestBean requestBean);

    /**
     * Posts to /order-detail and parses a RedEnvelopeDetailBean; its /v5 twin follows.
     */
    @POST("/order-detail")
    Observable<BaseBean<RedEnvelopeDetailBean>> getRedEnvelopeDetail(@Body RedEnvelopeDetailRequestBean requestBean);

    @POST("/v5/order-detail")
    Observable<BaseBean<RedEnvelopeDetailBean>> getRedEnvelopeDetailToMt5(@Body RedEnvelopeDetailRequestBean requestBean);

    @POST("/v5/redEnvelope/submit-use")
    Observable<BaseBean> getRedEnvelopeSubmit(@Body RedEnvelopeSubmitRequestBean requestBean);

    /**
     * Account deletion apply and validate take untyped Map<String, Object> bodies, so their fields
     * are set entirely by the caller.
     */
    @POST("/del-account-apply")
    Observable<BaseBean> getDelAccountApply(@Body Map<String, Object> map);

    @POST("/del-account-valid")
    Observable<BaseBean> getDelAccountValid(@Body Map<String, Object> map);

    @POST("/del-account-enabled")
    Observable<BaseBean<DelAccountEnabledBean>> getDelAccountEnabled();

    @POST("/v2/del-account-reason")
    Observable<BaseBean<DelAccountReasonBean>> getDelAccountReason();

    @POST("/cancel-logout-apply")
    Observable<BaseBean> getCancelLogoutApply();

    @POST("/msa/api-activity/bonus/bonus")
    Observable<BaseBean<MineBonusBean>> getMineBonus();

    @POST("/msa/api-activity/bonus/bonusDetail")
    Observable<BaseBean<BonusDetailBean>> getBonusDetail();

    @POST("/msa/api-activity/bonus/bonusRecord")
    Observable<BaseBean<BonusRecordBean>> getBonusRecord(@Body PageRequestBean requestBean);

    /**
     * The body is a bare String, so how it is encoded depends on the registered converter rather
     * than on any bean's fields.
     */
    @POST("/msa/api-activity/bonus/bonusRecordDetail")
    Observable<BaseBean<BonusRecordList>> getBonusRecordDetail(@Body String amount);

    @POST("/id-card-background-image")
    Observable<BaseBean<IdCardBgImgBean>> getIdCardBgImg(@Body IdCardBgImgRequestBean requestBean);

    /**
     * The payload is a List placed directly inside the envelope, not a bean wrapping a list.
     */
    @POST("/help-center")
    Observable<BaseBean<List<HelpCenterBean>>> getHelpCenter();

    @POST("/help-center-top")
    Observable<BaseBean<HelpCenterTopBean>> getHelpCenterTop();

    /**
     * The search result is a list of the nested HelpCenterBean.ListBean items, the same element
     * type as inside getHelpCenter's entries.
     */
    @POST("/help-center-all")
    Observable<BaseBean<List<HelpCenterBean.ListBean>>> getHelpCenterAll(@Body HelpSearchRequestBean requestBean);

    @POST("/explain")
    Observable<BaseBean<WebContentBean>> getWebLocation(@Body WebContentRequestBean requestBean);

    @POST("/economic/article/list")
    Observable<BaseBean<EconomicArticleBean>> getEconomicArticleList(@Body EconomicArticleRequestBean requestBean);

    @POST("/economic/calendar/list")
    Observable<BaseBean<EconomicCalendarBean>> getEconomicCalendarList(@Body EconomicCalendarRequestBean requestBean);

    @POST("/economic/tradeNews/list")
    Observable<BaseBean<EconomicTradeNewsBean>> getEconomicTradeNewsList(@Body EconomicTradeNewsRequestBean requestBean);

    /**
     * Same route and body as getSendEmailCode, but the payload is typed as ErrorBean.
     */
    @POST("/get-email-code")
    Observable<BaseBean<ErrorBean>> sendEmailCode(@Body SendEmailRequestBean requestBean);

    /**
     * Checking the security password email code and then setting the new password are separate
     * calls, each with a string-valued map body.
     */
    @POST("/updatePayPwdCheck")
    Observable<BaseBean<EmailCodeCheckEntity>> checkSecurityPasswordEmailCode(@Body Map<String, String> map);

    @POST("/updateNewPwd")
    Observable<BaseBean> setOrUpdateSecurityPassword(@Body Map<String, String> map);

    @POST("/setRecieveMsg")
    Observable<BaseBean<ErrorBean>> recordsWhatsApp(@Body HashMap<String, Integer> map);

    @POST("/mentionMoney/address/save")
    Observable<BaseBean<ErrorBean>> saveChainAddress(@Body HashMap<String, String> map);

    /**
     * The payload is a HashMap whose string keys come from the response, each mapped to an
     * ItemExchangeRateEntity.
     */
    @POST("/mentionMoney/exchangeRate")
    Observable<BaseBean<HashMap<String, ItemExchangeRateEntity>>> loadExchangeRates();

    @POST("/updatePayPwdMode")
    Observable<BaseBean<ErrorBean>> updatePasswordShowState(@Body HashMap<String, Integer> map);

    /**
     * Parses a SimpleBooleanDataEntity, so the result of the password check is read as a boolean
     * payload.
     */
    @POST("/checkPayPwd")
    Observable<BaseBean<SimpleBooleanDataEntity>> checkPayPwd(@Body Map<String, String> map);

    @POST("/msa/api-funds/hedging-account/info")
    Observable<BaseBean<HedgingInfoBean>> loadHedgingAccountData();

    @POST("/msa/api-funds/hedging-account/transfer")
    Observable<BaseBean<ErrorBean>> transferHedging(@Body HashMap<String, Object> map);

    /**
     * The three invite page calls share InvitePageRequestBean and the generic InviteOrderListBean,
     * differing only in the item type parsed for each page.
     */
    @POST("/activity/btc/invite-users/page")
    Observable<BaseBean<InviteOrderListBean<ItemInviteUserBean>>> loadInviteUserList(@Body InvitePageRequestBean requestBean);

    @POST("/activity/btc/invite-rewards/page")
    Observable<BaseBean<InviteOrderListBean<ItemInviteRewardsBean>>> loadInviteRewardsList(@Body InvitePageRequestBean requestBean);

    @POST("/activity/btc/invite-activity-record/page")
    Observable<BaseBean<InviteOrderListBean<ItemInviteActivityRecordBean>>> loadInviteActivityRecordList(@Body InvitePageRequestBean requestBean);

    /**
     * The three summary calls share InviteSummaryPageRequestBean and wrap their items in
     * SimpleListEntity rather than InviteOrderListBean.
     */
    @POST("/activity/btc/invite-users/summary")
    Observable<BaseBean<SimpleListEntity<ItemInviteUserSummaryBean>>> loadInviteUserSummaryList(@Body InviteSummaryPageRequestBean requestBean);

    @POST("/activity/btc/invite-rewards/summary")
    Observable<BaseBean<SimpleListEntity<ItemInviteRewardsSummeryBean>>> loadInviteRewardsSummaryList(@Body InviteSummaryPageRequestBean requestBean);

    @POST("/activity/btc/invite-activity-record/summary")
    Observable<BaseBean<SimpleListEntity<ItemInviteActivityRecordSummaryBean>>> loadInviteActivityRecordSummaryList(@Body InviteSummaryPageRequestBean requestBean);

    /**
     * Withdrawal networks parse the same CoinNoOrderChainBean as the recharge chain calls.
     */
    @POST("/digital/netWork")
    Observable<BaseBean<CoinNoOrderChainBean>> loadWithdrawCain(@Body HashMap<String, Integer> map);

    @POST("/withdraw-digital")
    Observable<BaseBean<CoinNoOrderBean>> loadWithdrawChannelList();

    /**
     * The fee result is a single ItemCoinNoOrderChainBean rather than a list.
     */
    @POST("/digital/withdrawFee")
    Observable<BaseBean<ItemCoinNoOrderChainBean>> loadWithdrawFee(@Body HashMap<String, Object> map);

    @POST("/local-currency")
    Observable<BaseBean<SimpleListEntity<LocalCurrencyItemEntity>>> loadLocalCurrencyList();

    @POST("/authTriggerConfig")
    Observable<BaseBean<AuthTriggerConfigBean>> getAuthTriggerConfig(@Body ImageAuthConfigRequestBean requestBean);

    @POST("/idTypeConfig")
    Observable<BaseBean<IdTypeConfigBean>> getIdTypeConfig(@Body ImageAuthConfigRequestBean requestBean);

    /**
     * Parses a bare IpStatusBean from a caller-supplied URL, outside the BaseBean envelope.
     */
    @GET
    Observable<IpStatusBean> getIpStatus(@Url String url);

    /**
     * Commission-free red envelope pair, with the same WithdrawRedEnvelopeBean payload on both
     * routes.
     */
    @POST("/redEnvelope/commission-free")
    Observable<BaseBean<WithdrawRedEnvelopeBean>> getWithdrawRedEnvelope();

    @POST("/v5/redEnvelope/commission-free")
    Observable<BaseBean<WithdrawRedEnvelopeBean>> getWithdrawRedEnvelopeToMt5();

    /**
     * Revoke pair in which the v5 method is declared first; both send WithdrawRevokeRequestBean
     * and return a raw BaseBean.
     */
    @POST("/v5/withdraw-revoke")
    Observable<BaseBean> getWithdrawRevokeToMt5(@Body WithdrawRevokeRequestBean requestBean);

    @POST("/withdraw-revoke")
    Observable<BaseBean> getWithdrawRevoke(@Body WithdrawRevokeRequestBean requestBean);

    /**
     * Audit status parses BankcardAuditStatusBean, while getBankcardResultKnown posts an empty
     * body and parses ErrorBean.
     */
    @POST("/bankcard-audit-status")
    Observable<BaseBean<BankcardAuditStatusBean>> getBankcardAuditStatus();

    @POST("/bankcard-result-known")
    Observable<BaseBean<ErrorBean>> getBankcardResultKnown();

}
