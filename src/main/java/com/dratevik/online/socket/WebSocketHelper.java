/*
 * Keeps one shared client for two trading WebSocket connections, tagged "real" and "demo". It
 * builds JSON command messages, sends them with a 32-character header, and routes each incoming
 * reply by its cmd field. A login event from the app bus calls reconnectSockets, which logs in on
 * open sockets or reconnects closed ones; each connect calls reloginIfEnabled, and a successful
 * login reply stores the token and then requests quotes, account info and, when enabled, margin
 * pushes. Account replies and ticks update the public balance strings and trade lists, recompute
 * equity and profit, and post bus events. Session values (token, login, group, password) sit in
 * SpUtils under per-account keys that the send methods read on every call, and a 5-second timer
 * reconnects closed sockets until both are open.
 */
package com.dratevik.online.socket;

import android.text.TextUtils;
import android.util.Log;

import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.socket.AllPositionSocketBean;
import com.dratevik.online.entity.socket.ChartSocketBean;
import com.dratevik.online.entity.socket.CloseSocketBean;
import com.dratevik.online.entity.socket.LoginSocketBean;
import com.dratevik.online.entity.socket.MarginSubscribeBean;
import com.dratevik.online.entity.socket.OpenSocketBean;
import com.dratevik.online.entity.socket.SocketBaseBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GetDeviceIdUtils;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.MD5Util;
import com.dratevik.online.utils.NetWorkUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.StringUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.enums.ReadyState;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebSocket通信处理类
 */
public class WebSocketHelper implements WebSocketCallback {

    /**
     * One proxy per account; both are null until init runs and again after closeSockets, so most
     * methods below check for null before using them.
     */
    public WebSocketProxy realSocket, demoSocket;

    //实盘和模拟盘连接状态
    public boolean realEnabled = false, demoEnabled = false;

    //账户数据：实盘
    public String realBalance = "0.00", realEquity = "0.00", realMargin = "0.00", realFreeMargin = "0.00", realProfit = "0.00";
    //账户数据：模拟盘
    public String demoBalance = "0.00", demoEquity = "0.00", demoMargin = "0.00", demoFreeMargin = "0.00", demoProfit = "0.00";

    /**
     * Lazily created by getInstance; init also hands this same instance to both proxies as their
     * callback.
     */
    public static WebSocketHelper instance;

    //订单列表数据
    public List<AllPositionSocketBean.DataBean.TradeBean> realTrades = new ArrayList<>(), demoTrades = new ArrayList<>();

    //是否自动连接
    public boolean connectOnStart = true;

    //心跳包
    public Disposable heartbeatDisposable;

    //断开后是否重连
    public boolean reconnectOnClose = false;

    /**
     * Double-checked creation: the second null test inside the class lock stops two threads that
     * both saw null from each building an instance.
     */
    public static WebSocketHelper getInstance() {
        if (instance == null) {
            synchronized (WebSocketHelper.class) {
                if (instance == null) {
                    instance = new WebSocketHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 重连Socket连接
     */
    public void reconnectSockets() {
        // Each account is handled only when its enabled flag is set: an already open socket just
        // gets a fresh login, while a closed one is reconnected and its login then follows from
        // connectSocket once the connection is up.
        if (realEnabled) {
            if (realSocket.isOpen()) {
                sendLogin("real");
            } else {
                reconnectIfClosed("real");
            }
        }

        if (demoEnabled) {
            if (demoSocket.isOpen()) {
                sendLogin("demo");
            } else {
                reconnectIfClosed("demo");
            }
        }
    }

    /**
     * UserInfo 处理
     */
    public final void handleAllPosition(AllPositionSocketBean response) {
        //账户数据
        AllPositionSocketBean.DataBean.MarginBean marginBean = response.getData().getMargin();
        // Balance is stored with String.valueOf and no formatting, so 1000.5 becomes "1000.5",
        // while equity, margin and free margin go through BigDecimalUtil.format like the values
        // refreshProfit writes.
        double balance = marginBean.getBalance();
        String equity = BigDecimalUtil.format(marginBean.getEquity(), 2, 4);
        String margin = BigDecimalUtil.format(marginBean.getMargin(), 2, 4);
        String margin_free = BigDecimalUtil.format(marginBean.getMargin_free(), 2, 4);
        // The reply's comment picks the account; a comment other than "real" or "demo" leaves
        // every account string unchanged.
        if (response.getComment().equals("real")) {//实盘
            realBalance = String.valueOf(balance);
            realEquity = equity;
            realMargin = margin;
            realFreeMargin = margin_free;
        } else if (response.getComment().equals("demo")) {//模拟盘
            demoBalance = String.valueOf(balance);
            demoEquity = equity;
            demoMargin = margin;
            demoFreeMargin = margin_free;
        }

        //订单数据，按open_time倒序
        List<AllPositionSocketBean.DataBean.TradeBean> trades = response.getData().getTrade();
        // A non-empty list is sorted newest first and replaces the stored reference, so anyone
        // still holding the old list keeps the old contents; for example open_time values 100,
        // 300, 200 end up as 300, 200, 100. An empty list instead clears the existing list in
        // place. In both branches any comment other than "real" goes to the demo side.
        if (trades.size() != 0) {
            Collections.sort(trades, (o1, o2) -> Long.compare(o2.getOpen_time(), o1.getOpen_time()));

            if (response.getComment().equals("real")) {
                realTrades = trades;
            } else {
                demoTrades = trades;
            }
        } else {
            if (response.getComment().equals("real")) {
                realTrades.clear();
            } else {
                demoTrades.clear();
            }
        }

        //计算盈亏
        refreshProfit(response.getComment());

        //发送通知
        EventBusUtils.post(new EventBusBean("event_socket_info", response.getComment()));
    }

    /**
     * Login 处理
     */
    public final void handleLogin(LoginSocketBean response) {
        //判断登录成功
        if (response.getCode() == 0) {
            // Only code 0 counts as success; the result event at the end is posted for failures
            // too, carrying the whole reply.
            String method = response.getComment();
            if (method.equals("real")) {
                // The token must be saved before the requests below, since each of them reads it
                // back from SpUtils when building its message.
                SpUtils.put("web_socket_real_token", response.getData().getToken());//token
                //开启报价推送
                sendStartPump("real");
                //开启账户推送
                sendUserInfo("real");
                //开启预付款推送
                if (MyApplication.marginSubscribeEnabled) {
                    // Margin pushes are requested only when MyApplication.marginSubscribeEnabled
                    // is set at the moment the login reply arrives.
                    sendMarginSubscribe("real");
                }
            }
            // Both checks run independently; a comment other than real or demo stores nothing and
            // sends nothing, but the result event is still posted.
            if (method.equals("demo")) {
                SpUtils.put("web_socket_demo_token", response.getData().getToken());//token
                //开启报价推送
                sendStartPump("demo");
                //开启账户推送
                sendUserInfo("demo");
                //开启预付款推送
                if (MyApplication.marginSubscribeEnabled) {
                    sendMarginSubscribe("demo");
                }
            }
        }
        //获取登录结果
        EventBusUtils.post(new EventBusBean("event_socket_login_result", response));
    }

    /**
     * Subscribe 处理
     */
    public final void handleSubscribeResult(SocketBaseBean response) {
        // Only logs the outcome; onMessage routes startPump replies here, with code 0 treated as
        // success.
        Logger.d(response.getCode() == 0 ? "-- 订阅成功 --" : "-- 订阅失败 --");
    }

    /**
     * 计算盈亏
     */
    public final void refreshProfit(String comment) {
        // Any comment other than "real" updates the demo figures. With open trades, equity comes
        // from CalculateHelper using the trades and the stored balance string, free margin is that
        // equity minus the parsed margin string, and floating profit is recomputed; e.g. equity
        // 1000.50 with margin "200.00" gives free margin 800.50. Without trades only profit is
        // reset to "0.00", and equity and free margin keep the server values from
        // handleAllPosition.
        if (comment.equals("real")) {
            if (realTrades.size() > 0) {
                double equity = CalculateHelper.calculateEquity(realTrades, realBalance);
                realEquity = BigDecimalUtil.format(equity, 2, 4);
                double available = equity - Double.parseDouble(realMargin);
                realFreeMargin = BigDecimalUtil.format(available, 2, 4);
                double profit = CalculateHelper.calculateFloatingProfit(realTrades);
                realProfit = BigDecimalUtil.format(profit, 2, 4);
            } else {
                realProfit = "0.00";
            }
        } else {
            if (demoTrades.size() > 0) {
                double equity = CalculateHelper.calculateEquity(demoTrades, demoBalance);
                demoEquity = BigDecimalUtil.format(equity, 2, 4);
                double available = equity - Double.parseDouble(demoMargin);
                demoFreeMargin = BigDecimalUtil.format(available, 2, 4);
                double profit = CalculateHelper.calculateFloatingProfit(demoTrades);
                demoProfit = BigDecimalUtil.format(profit, 2, 4);
            } else {
                demoProfit = "0.00";
            }
        }
    }

    /**
     * 发送数据，未连接时重连
     */
    public final void sendRaw(String msg, String comment) {
        // A createHeader(32) prefix is added before sending, and the log line masks the whole
        // message as *** when it contains a "password" key. When the socket is null or not open,
        // the message is neither sent nor kept; only a reconnect is started, so it has to be sent
        // again after connecting. A comment other than "real" or "demo" does nothing.
        if (comment.equals("real")) {
            if (realSocket != null && realSocket.isOpen()) {
                realSocket.send(StringUtils.createHeader(32) + msg);
                Logger.d("Socket实盘发送的消息为：" + StringUtils.createHeader(32) + (msg.contains("\"password\"") ? "***" : msg));
            } else {
                reconnectRealSocket();
            }
        } else if (comment.equals("demo")) {
            if (demoSocket != null && demoSocket.isOpen()) {
                demoSocket.send(StringUtils.createHeader(32) + msg);
                Logger.d("Socket模拟盘发送的消息为：" + StringUtils.createHeader(32) + (msg.contains("\"password\"") ? "***" : msg));
            } else {
                reconnectDemoSocket();
            }
        }
    }

    /**
     * clean up
     */
    public void reset() {
        // Clears cached account data and the stored socket tokens and turns both accounts off; the
        // sockets, the heartbeat and the login, password and group keys in SpUtils are left as
        // they are.
        realTrades.clear();
        demoTrades.clear();

        realBalance = "0.00";
        realMargin = "0.00";
        realEquity = "0.00";
        realFreeMargin = "0.00";
        realProfit = "0.00";

        demoBalance = "0.00";
        demoMargin = "0.00";
        demoEquity = "0.00";
        demoFreeMargin = "0.00";
        demoProfit = "0.00";

        //清除本地token
        SpUtils.put("web_socket_real_token", "");
        SpUtils.put("web_socket_demo_token", "");

        //释放
        realEnabled = false;
        demoEnabled = false;
    }

    /**
     * 未连接时重连
     */
    public void reconnectIfClosed(String comment) {
        // Any comment other than "real" targets the demo socket; a null socket is skipped and an
        // open one is left alone.
        if (comment.equals("real")) {
            if (realSocket != null && !realSocket.isOpen()) {
                reconnectRealSocket();
            }
        } else {
            if (demoSocket != null && !demoSocket.isOpen()) {
                reconnectDemoSocket();
            }
        }
    }

    /**
     * 取消心跳
     */
    public void cancelHeartbeat() {
        // Setting the field back to null lets a later startHeartbeat create a new timer, since
        // startHeartbeat only starts one while the field is null.
        if (null != heartbeatDisposable && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
            heartbeatDisposable = null;
        }
    }

    /**
     * Fetch Trading Info
     */
    public void sendUserInfo(String comment) {
        // Sends cmd userInfo with echo false, the account as comment, and token, login and group
        // in data, using an empty token and group and login 0 when the keys are missing; onMessage
        // passes replies whose cmd is userInfo to handleAllPosition.
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            object.put("cmd", "userInfo");
            object.put("echo", false);
            if (comment.equals("real")) {
                String token = (String) SpUtils.get("web_socket_real_token", "");
                // The cast to int unboxes the stored Object, so the value under this key has to be
                // an Integer or a ClassCastException is thrown.
                int login = (int) SpUtils.get("web_socket_real_login", 0);
                String group = (String) SpUtils.get("web_socket_real_group", "");
                object.put("comment", "real");
                data.put("token", token);
                data.put("login", login);
                data.put("group", group);
            } else if (comment.equals("demo")) {
                String token = (String) SpUtils.get("web_socket_demo_token", "");
                int login = (int) SpUtils.get("web_socket_demo_login", 0);
                String group = (String) SpUtils.get("web_socket_demo_group", "");
                object.put("comment", "demo");
                data.put("token", token);
                data.put("login", login);
                data.put("group", group);
            }
            object.put("data", data);

            Logger.d("userInfo发送的消息为：" + object.toString());
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chart
     */
    public void sendChart(String comment, String symbol, int period, int bar) {
        // The comment argument only picks the socket; the JSON comment field carries the symbol
        // instead, plain when bar is 2 and with "+kLine" appended otherwise, e.g. symbol EURUSD
        // with bar 1 gives "EURUSD+kLine". TimeUtils.now() is sent as the "to" value.
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            object.put("cmd", "chart");
            object.put("echo", false);
            if (bar == 2) {
                object.put("comment", symbol);
            } else {
                object.put("comment", symbol + "+kLine");
            }
            data.put("symbol", symbol);
            data.put("period", period);
            data.put("to", TimeUtils.now());
            data.put("bar", bar);
            object.put("data", data);

            Logger.d("chart发送的消息为：" + object.toString());
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tick
     */
    public void sendTick() {
        // Always goes out on the real socket and carries no comment or account credentials;
        // replies with cmd tick are posted as event_socket_tick.
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            object.put("cmd", "tick");
            data.put("subTick", true);
            object.put("data", data);

            Logger.d("Tick发送的消息为：" + object.toString());
            sendRaw(object.toString(), "real");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * open
     */
    public void sendOpen(String comment, int type, int volume, String symbol, double sl, double tp) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            object.put("cmd", "open");

            // Token, login and group start empty or zero so the signature below still builds for
            // an account other than real or demo, in which case no credentials and no comment are
            // added.
            String token = "";
            int login = 0;
            String group = "";
            if (comment.equals("real")) {
                token = (String) SpUtils.get("web_socket_real_token", "");
                login = (int) SpUtils.get("web_socket_real_login", 0);
                group = (String) SpUtils.get("web_socket_real_group", "");
                object.put("comment", "real");
                data.put("token", token);
                data.put("login", login);
                data.put("group", group);
            } else if (comment.equals("demo")) {
                token = (String) SpUtils.get("web_socket_demo_token", "");
                login = (int) SpUtils.get("web_socket_demo_login", 0);
                group = (String) SpUtils.get("web_socket_demo_group", "");
                object.put("comment", "demo");
                data.put("token", token);
                data.put("login", login);
                data.put("group", group);
            }
            data.put("type", type);
            data.put("volume", volume);
            data.put("symbol", symbol);
            data.put("sl", sl);
            data.put("tp", tp);
            // The signature input is plain string concatenation, because group is a String right
            // after login; login 123, group "g", type 0, volume 100 and symbol "EURUSD" give
            // "123g0100EURUSDopen_protocol" before MD5Util.md5. sl and tp are not part of it.
            data.put("sign", MD5Util.md5(login + group + type + volume + symbol + "open_protocol"));
            object.put("data", data);

            Logger.d("open发送的消息为：" + object.toString());
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * close
     */
    public void sendClose(String comment, int order, int volume, String symbol, int type) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Built like sendOpen, except that no comment field is added for either account.
            object.put("cmd", "close");

            String token = "";
            int login = 0;
            String group = "";
            if (comment.equals("real")) {
                token = (String) SpUtils.get("web_socket_real_token", "");
                login = (int) SpUtils.get("web_socket_real_login", 0);
                group = (String) SpUtils.get("web_socket_real_group", "");
                data.put("token", token);
                data.put("login", login);
                data.put("group", group);
            } else if (comment.equals("demo")) {
                token = (String) SpUtils.get("web_socket_demo_token", "");
                login = (int) SpUtils.get("web_socket_demo_login", 0);
                group = (String) SpUtils.get("web_socket_demo_group", "");
                data.put("token", token);
                data.put("login", login);
                data.put("group", group);
            }
            data.put("order", order);
            data.put("volume", volume);
            data.put("symbol", symbol);
            data.put("type", type);
            // The signed string runs login, group, order, type, volume, symbol, then
            // "close_protocol", which differs from the order in which the data fields are put
            // above.
            data.put("sign", MD5Util.md5(login + group + order + type + volume + symbol + "close_protocol"));
            object.put("data", data);

            Logger.d("close发送的消息为：" + object.toString());
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * modify_sl_tp
     */
    public void sendModifySlTp(String comment, int order, double sl, double tp) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Sends only token and login as credentials, with no group, comment or signature.
            object.put("cmd", "modifySlTp");

            String token = "";
            int login = 0;
            if (comment.equals("real")) {
                token = (String) SpUtils.get("web_socket_real_token", "");
                login = (int) SpUtils.get("web_socket_real_login", 0);
                data.put("token", token);
                data.put("login", login);
            } else if (comment.equals("demo")) {
                token = (String) SpUtils.get("web_socket_demo_token", "");
                login = (int) SpUtils.get("web_socket_demo_login", 0);
                data.put("token", token);
                data.put("login", login);
            }
            data.put("order", order);
            data.put("sl", sl);
            data.put("tp", tp);
            object.put("data", data);

            Logger.d("modifySlTp发送的消息为：" + object.toString());
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * login
     */
    public void sendLogin(String comment) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // echo is true here; login and password come from the per-account login and psd keys,
            // with 0 and an empty string when they are missing.
            object.put("cmd", "login");
            object.put("echo", true);

            if (comment.equals("real")) {
                int userID = (int) SpUtils.get("web_socket_real_login", 0);
                String uuid = (String) SpUtils.get("web_socket_real_psd", "");
                data.put("login", userID);
                data.put("password", uuid);
                object.put("comment", "real");
            } else if (comment.equals("demo")) {
                int userID = (int) SpUtils.get("web_socket_demo_login", 0);
                String uuid = (String) SpUtils.get("web_socket_demo_psd", "");
                data.put("login", userID);
                data.put("password", uuid);
                object.put("comment", "demo");
            }
            object.put("data", data);

            // Only the account name is logged here, so the password never reaches this log line;
            // sendRaw masks it as well.
            Logger.d("login发送的消息为：" + comment);
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * startPump
     */
    public void sendStartPump(String comment) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // No comment field is set, so onMessage routes the reply by cmd alone to
            // handleSubscribeResult.
            object.put("cmd", "startPump");
            object.put("echo", true);
            data.put("pump", true);
            if (comment.equals("real")) {
                String token = (String) SpUtils.get("web_socket_real_token", "");
                int login = (int) SpUtils.get("web_socket_real_login", 0);
                data.put("token", token);
                data.put("login", login);
            } else if (comment.equals("demo")) {
                String token = (String) SpUtils.get("web_socket_demo_token", "");
                int login = (int) SpUtils.get("web_socket_demo_login", 0);
                data.put("token", token);
                data.put("login", login);
            }
            object.put("data", data);

            Logger.d("startPump发送的消息为：" + object.toString());
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * marginSubscribe
     */
    public void sendMarginSubscribe(String comment) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Replies with cmd marginSubscribe are posted as event_socket_margin_subscribe and do
            // not change the stored account figures.
            object.put("cmd", "marginSubscribe");
            object.put("echo", true);
            if (comment.equals("real")) {
                String token = (String) SpUtils.get("web_socket_real_token", "");
                int login = (int) SpUtils.get("web_socket_real_login", 0);
                object.put("comment", "real");
                data.put("token", token);
                data.put("login", login);
            } else if (comment.equals("demo")) {
                String token = (String) SpUtils.get("web_socket_demo_token", "");
                int login = (int) SpUtils.get("web_socket_demo_login", 0);
                object.put("comment", "demo");
                data.put("token", token);
                data.put("login", login);
            }
            data.put("subscribe", true);
            object.put("data", data);

            Logger.d("marginSubscribe发送的消息为：" + object.toString());
            sendRaw(object.toString(), comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 订单状态改变
     */
    public final void notifyOrderChange() {
        // Called for every tick; nothing happens unless the user is logged in, and each account is
        // recomputed and announced only when it holds open trades, so an empty account keeps its
        // last figures.
        if (LoginStateHelper.isLoggedIn()) {
            if (realTrades.size() > 0) {
                // Recomputing before posting means listeners of the order-change event read the
                // updated strings.
                refreshProfit("real");
                EventBusUtils.post(new EventBusBean("event_real_order_change"));
            }

            if (demoTrades.size() > 0) {
                refreshProfit("demo");
                EventBusUtils.post(new EventBusBean("event_demo_order_change"));
            }
        }
    }

    /**
     * 开启心跳,(连接断开时5秒重连一次)
     */
    public void startHeartbeat() {
        // Only one timer exists at a time. Observable.interval emits first after 5 seconds and
        // then every 5 seconds, so a closed socket is retried about every 5 seconds until
        // connectSocket sees both sockets open and cancels the timer.
        if (heartbeatDisposable == null) {
            heartbeatDisposable = Observable.interval(5L, TimeUnit.SECONDS).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((Consumer<Long>) aLong -> {
                Logger.d("心跳包重连" + aLong);

                if (realSocket != null && realSocket.isClosed()) {
                    reconnectRealSocket();
                }

                if (null != demoSocket && demoSocket.isClosed()) {
                    reconnectDemoSocket();
                }
            });
        }
    }

    /**
     * 初始化创建socket
     */
    public void init() {

        //注册事件订阅
        EventBusUtils.register(this);

        // Missing or empty stored addresses fall back to built-in defaults per account. No connect
        // call is made in this method; reconnectRealSocket and reconnectDemoSocket call
        // connectBlocking while the state is NOT_YET_CONNECTED.
        String tempRealUrl = (String) SpUtils.get("web_socket_real", "");
        String realUrl = TextUtils.isEmpty(tempRealUrl) ? "wss://live.trading.example" : tempRealUrl;
        realSocket = new WebSocketProxy(URI.create(realUrl), WebSocketHelper.getInstance(), "real");

        String tempDemoUrl = (String) SpUtils.get("web_socket_demo", "");
        String demoUrl = TextUtils.isEmpty(tempDemoUrl) ? "wss://demo.trading.example" : tempDemoUrl;
        demoSocket = new WebSocketProxy(URI.create(demoUrl), WebSocketHelper.getInstance(), "demo");
    }


    /**
     * @param response 连接成功的socket类型
     */
    @Override
    public void connectSocket(String response) {
        //实盘连接成功通知
        if (response.equals("real")) {
            // Only the real account posts a connect event; the relogin below runs for every
            // connect, so a demo connect also resends the real login when real is enabled.
            EventBusUtils.post(new EventBusBean("event_socket_connect"));
        }

        //已登录重新请求
        reloginIfEnabled();
        // The reconnect timer stops only once both sockets are open; with one still down it keeps
        // running.
        if (realSocket != null && demoSocket != null && realSocket.isOpen() && demoSocket.isOpen()) {
            cancelHeartbeat();
        }
    }

    /**
     * 处理Socket消息
     */
    @Override
    public void onMessage(String response) {
        // Drops the first 32 characters, the length passed to createHeader on send, to leave the
        // JSON body. The cmd is read first through the base bean and mapped to a number, then the
        // body is parsed again into the bean that belongs to that number.
        String method = response.substring(32);//去除32长度，符合JSON格式

        SocketBaseBean socketBaseBean = (SocketBaseBean) JsonUtil.fromJson(method, SocketBaseBean.class);
        // Stays -1 for an unknown cmd, which falls to the default branch and is ignored.
        int type = -1;
        switch (socketBaseBean.getCmd()) {
            case "login":
                type = 1;
                break;
            case "userInfo":
                type = 2;
                break;
            case "tick":
                type = 0;
                break;
            case "marginSubscribe":
                type = 3;
                break;
            case "chart":
                type = 4;
                break;
            case "open":
                type = 5;
                break;
            case "close":
                type = 6;
                break;
            case "modifySlTp":
                type = 7;
                break;
            case "startPump":
                type = 8;
                break;
            case "ordersSubscribe":
                type = 9;
                break;
            case "depositChange":
                type = 10;
                break;
            case "limit":
                type = 11;
                break;
            case "delete":
                type = 12;
                break;
        }

        switch (type) {
            case 0://real：Tick
                VarietiesSocketBean varietiesSocketBean = (VarietiesSocketBean) JsonUtil.fromJson(method, VarietiesSocketBean.class);
                EventBusUtils.post(new EventBusBean("event_socket_tick", varietiesSocketBean));
                //刷新订单盈亏
                notifyOrderChange();
                break;
            case 1://real：登录
                LoginSocketBean loginSocketBean = (LoginSocketBean) JsonUtil.fromJson(method, LoginSocketBean.class);
                handleLogin(loginSocketBean);
                break;
            case 2://real：所有订单信息
                AllPositionSocketBean allPositionSocketBean = (AllPositionSocketBean) JsonUtil.fromJson(method, AllPositionSocketBean.class);
                handleAllPosition(allPositionSocketBean);
                break;
            case 3://real：预付款推送
                MarginSubscribeBean marginSubscribeBean = (MarginSubscribeBean) JsonUtil.fromJson(method, MarginSubscribeBean.class);
                EventBusUtils.post(new EventBusBean("event_socket_margin_subscribe", marginSubscribeBean));
                break;
            case 4://real：K线数据
                ChartSocketBean chartSocketBean = (ChartSocketBean) JsonUtil.fromJson(method, ChartSocketBean.class);
                EventBusUtils.post(new EventBusBean("event_socket_chart", chartSocketBean));
                break;
            case 5://real：开仓
                OpenSocketBean openSocketBean = (OpenSocketBean) JsonUtil.fromJson(method, OpenSocketBean.class);
                EventBusUtils.post(new EventBusBean("event_socket_open", openSocketBean));
                break;
            case 6://real：平仓
                CloseSocketBean closeSocketBean = (CloseSocketBean) JsonUtil.fromJson(method, CloseSocketBean.class);
                EventBusUtils.post(new EventBusBean("event_socket_close", closeSocketBean));
                break;
            case 7://real：修改止盈止损
                EventBusUtils.post(new EventBusBean("event_socket_modify_sl_tp", socketBaseBean));
                break;
            case 8://real：startPump
                handleSubscribeResult(socketBaseBean);
                break;
            case 9://real：ordersSubscribe
            // ordersSubscribe and depositChange share one path that refreshes account data through
            // handleRiskClose.
            case 10://real：depositChange
                //被风控强制平仓处理
                handleRiskClose();
                break;
            case 11://real：limit/委托成功
                EventBusUtils.post(new EventBusBean("event_socket_limit", socketBaseBean));
                break;
            case 12://real：删除委托
                EventBusUtils.post(new EventBusBean("event_socket_delete", socketBaseBean));
                break;
            default:
                break;
        }
    }

    /**
     * 重连实盘Socket
     */
    public final void reconnectRealSocket() {
        if (realSocket != null) {
            Log.d("WebSocketHelper" + "实盘状态：", realSocket.getReadyState() + "");
            // A socket that has never connected uses connectBlocking, while a closing or closed
            // one uses reconnectBlocking; an open or connecting socket is left alone. Both
            // blocking calls run through RxHelper.runOnThread, and their exceptions are only
            // printed.
            if (realSocket.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                RxHelper.runOnThread(() -> {
                    try {
                        realSocket.connectBlocking();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else if (realSocket.getReadyState().equals(ReadyState.CLOSING) || realSocket.getReadyState().equals(ReadyState.CLOSED)) {
                RxHelper.runOnThread(() -> {
                    try {
                        realSocket.reconnectBlocking();//重连
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * 重连模拟盘Socket
     */
    public final void reconnectDemoSocket() {
        if (demoSocket != null) {
            // Same state handling as reconnectRealSocket, applied to the demo socket and without
            // the state log line.
            if (demoSocket.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                RxHelper.runOnThread(() -> {
                    try {
                        demoSocket.connectBlocking();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else if (demoSocket.getReadyState().equals(ReadyState.CLOSING) || demoSocket.getReadyState().equals(ReadyState.CLOSED)) {
                RxHelper.runOnThread(() -> {
                    try {
                        demoSocket.reconnectBlocking();//重连
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * 已登录时重新登录socket
     */
    public final void reloginIfEnabled() {
        // Sends a login only for enabled accounts and only while the app user is logged in; the
        // reply then goes through handleLogin.
        if (LoginStateHelper.isLoggedIn()) {
            if (realEnabled) {
                sendLogin("real");
            }

            if (demoEnabled) {
                sendLogin("demo");
            }
        }
    }

    /**
     * 关闭连接
     */
    public void closeSockets() {
        try {
            // Returning here skips the demo block as well, though the finally still sets
            // realSocket to null; so when realSocket is already null, demoSocket is neither closed
            // nor cleared.
            if (realSocket == null) {
                return;
            }
            if (realSocket.isOpen()) {
                realSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // After this, init must run again before sending, since sendRaw and the reconnect
            // methods skip a null socket.
            realSocket = null;
        }

        try {
            if (demoSocket != null) {
                if (demoSocket.isOpen()) {
                    demoSocket.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            demoSocket = null;
        }
    }


    /**
     * 网络可用且socket未全部连接时开始重连
     */
    public void reconnectIfNeeded() {
        // No network means no timer. Otherwise the timer starts when either socket is missing or
        // not open, and startHeartbeat ignores the call if one is already running.
        if (!NetWorkUtils.isConnected(MyApplication.getInstance())) {
            return;
        }

        if (realSocket == null || demoSocket == null || !(realSocket.isOpen() && demoSocket.isOpen())) {
            startHeartbeat();//开启定时器重连socket
        }
    }

    /**
     * 风控强平处理
     */
    public final void handleRiskClose() {
        // An account with a stored token gets a fresh userInfo request; one without a token logs
        // in again, and its login reply then sends userInfo through handleLogin. The risk event is
        // posted after these requests, and nothing happens at all when the user is not logged in.
        if (LoginStateHelper.isLoggedIn()) {
            if (realEnabled) {
                String realToken = (String) SpUtils.get("web_socket_real_token", "");
                if (!TextUtils.isEmpty(realToken)) {
                    //有token，请求账户信息
                    sendUserInfo("real");
                } else {
                    //无token，重新登录
                    sendLogin("real");
                }
            }

            if (demoEnabled) {
                String demoToken = (String) SpUtils.get("web_socket_demo_token", "");
                if (!TextUtils.isEmpty(demoToken)) {
                    //有token，请求账户信息
                    sendUserInfo("demo");
                } else {
                    //无token，重新登录
                    sendLogin("demo");
                }
            }

            EventBusUtils.post(new EventBusBean("event_socket_risk_close"));
        }
    }

    /**
     * A close triggers a reconnect only when reconnectOnClose is true, and it starts out false.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        //断网后重连Socket
        if (reconnectOnClose) {
            reconnectIfNeeded();
        }
    }

    /**
     * Errors are logged and then reported through AnalyticsHelper on the UI thread with the
     * current time, the stored base_url, the device id and the exception text.
     */
    @Override
    public void onError(Exception ex) {
        //打印错误
        Logger.d("WebSocketHelper" + "错误：" + ex.getMessage() + ex.getLocalizedMessage());

        RxHelper.runOnUi(() ->
                AnalyticsHelper.reportError(WebSocketHelper.class.getSimpleName(), TimeUtils.now().toString(),
                        (String) SpUtils.get("base_url", ""), GetDeviceIdUtils.getDeviceId(MyApplication.getInstance().getApplicationContext()), ex.toString(), "WebSocket"));
    }

    /**
     * Runs on the main thread and handles only the EVENT_LOGIN_SUCCESS action; events arrive only
     * after init has registered this object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean message) {
        //登录成功后开启socket联网
        if (message != null && "EVENT_LOGIN_SUCCESS".equals(message.getAction())) {
            reconnectSockets();
        }
    }
}
