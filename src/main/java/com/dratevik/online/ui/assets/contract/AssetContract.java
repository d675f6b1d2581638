/*
 * Defines the MVP contract for the assets screen. The Presenter exposes void request methods and
 * the View exposes callbacks that take entity beans, so every result reaches the screen only
 * through a View call. The View is typed to this Presenter through IBaseContract.View, which ties
 * the two halves together. Several View callbacks, such as getDemoConfig, getDemoCountdown and
 * getIntegralMy, have no same-named request in this Presenter.
 */
package com.dratevik.online.ui.assets.contract;

import com.dratevik.online.entity.AccountCouponInfoBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.DemoConfigBean;
import com.dratevik.online.entity.DemoCountdownBean;
import com.dratevik.online.entity.HedgingInfoBean;
import com.dratevik.online.entity.HomeConfigBean;
import com.dratevik.online.entity.IntegralMyBean;
import com.dratevik.online.entity.MineBonusBean;
import com.dratevik.online.entity.PaySuccessBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.TaskCenterListBean;
import com.dratevik.online.entity.UpdateVersionInfoBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.WalletMt5AccountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.SystemMsgCountRequestBean;
import com.dratevik.online.mvp.IBaseContract;

import java.util.List;

public interface AssetContract {

    interface Presenter extends IBaseContract.Presenter {

        //获取Mt5账号列表
        void loadMt5WalletList();

        /**
         * Takes a boxed Integer, so the signature allows null; the View receives an
         * UpdateVersionInfoBean through responseVersionInfo.
         */
        void loadVersionInfo(Integer updateVersion);

        //获取用户优惠券是否有未使用的
        void queryUnusedCoupon();

        //获取首页配置
        void getHomeConfig(int type);

        //切换金额显示与否
        void updatePasswordShowState(boolean isShow);

        //对冲账号数据
        void loadHedgingAccountData();

        //加载用户数据
        void getUser();

        //获取绑定账户信息
        void getBindingRecord();

        /**
         * Takes the log content as a String, while the View's getReportLog takes no argument and
         * the content goes to uploadReportError instead, so request and callback names do not pair
         * one to one here.
         */
        void getReportLog(String content);

        //获取隐私协议
        void getPrivacyPolicy();

        //奖励金
        void getMineBonus();

        void getTaskCenterList();

        void getPaySuccess();

        /**
         * Query parameters travel in a request bean, and the count comes back as a
         * SystemMsgCountBean through View.getSystemMsgCount.
         */
        void getSystemMsgCount(SystemMsgCountRequestBean bean);

        //显示开户角标
        void getAccountActivation();
    }

    /**
     * Methods named get… here are result callbacks that receive data, not getters that return it.
     */
    interface View extends IBaseContract.View<Presenter> {

        //设置MT5钱包
        void loadMt5WalletListSuccess(List<WalletMt5AccountBean> mt5AccountBeanList);

        void responseVersionInfo(UpdateVersionInfoBean versionInfoBean);

        //获取用户优惠券是否有未使用的,角标状态更新
        void updateCouponHint(AccountCouponInfoBean couponInfoBean);

        //加载对冲用户显示
        void responseHedgingAccountData(HedgingInfoBean hedgingInfoBean);

        //模拟账户配置
        void getDemoConfig(DemoConfigBean demoConfigBean);

        //模拟账户倒计时
        void getDemoCountdown(DemoCountdownBean demoCountdownBean);

        //用户数据加载完成各种显示
        void getUser(UserParentBean userParentBean);

        void getHomeConfig(HomeConfigBean homeConfigBean);

        void getBindingRecord(BindingRecordBean bindingRecordBean);

        // 积分商城
        void getIntegralMy(IntegralMyBean integralMyBean);

        //上传异常日志处理逻辑
        void uploadReportError(String content);

        /**
         * Carries no data, unlike the Presenter method of the same name, which takes a String.
         */
        void getReportLog();

        void getPrivacyPolicy(WebContentBean webContentBean);

        void getMineBonus(MineBonusBean mineBonusBean);

        void getAccountActivation();

        void getTaskCenterListSuccess(TaskCenterListBean taskCenterListBean);

        void getPaySuccess(PaySuccessBean paySuccessBean);

        void getSystemMsgCount(SystemMsgCountBean systemMsgCountBean);
    }
}
