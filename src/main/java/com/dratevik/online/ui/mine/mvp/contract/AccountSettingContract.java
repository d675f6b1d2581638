/*
 * Pairs the account-settings screen's presenter requests with the view callbacks that report their
 * results. Every view method has an empty default body, so a view overrides only the responses it
 * handles. Most view methods reuse the name of a presenter method, for example
 * getEmailActivatingCode.
 */
package com.dratevik.online.ui.mine.mvp.contract;

import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.EmailVerificatyRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.mvp.IBaseContract;

import java.util.List;

public interface AccountSettingContract {

    interface View extends IBaseContract.View<AccountSettingContract.Presenter> {

        /**
         * Empty default bodies mean a result the view does not override is silently ignored.
         */
        default void updateUserBasic() {}

        default void getUser(UserParentBean parentBean) {}

        default void getBindingRecord(BindingRecordBean bindingRecordBean) {}

        default void getBindingTripartite(BindingRecordBean bindingRecordBean) {}

        default void getBindingAccount() {}

        default void getContainsEmail(List<String> list) {}

        default void getEmailActivatingCode(EmailVerficatyBean bean) {}

        /**
         * A separate error callback for the activation-code request, carrying a message string
         * instead of an EmailVerficatyBean.
         */
        default void getEmailActivatingCodeError(String message) {}

        default void responseRecordsWhatsAppSuccess() {}
    }

    interface Presenter extends IBaseContract.Presenter {

        void updateUserBasic(UserBasicRequestBean updateUserBasicRequestBean);

        void getUser();

        void getBindingRecord();

        void getBindingTripartite();

        void getBindingAccount(LoginTripartiteRequestBean loginTripartiteRequestBean);

        void getContainsEmail();

        void getEmailActivatingCode(EmailVerificatyRequestBean emailVerificatyRequestBean);

        /**
         * The WhatsApp record request takes a boxed Boolean, and the contract gives no rule for a
         * null value.
         */
        void recordsWhatsApp(Boolean isGranted);
    }
}
