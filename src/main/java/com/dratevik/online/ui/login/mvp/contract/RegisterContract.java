/*
 * Declares a view and presenter pair in which each of the eight presenter methods is matched by
 * name with a view method that takes its result. The view is typed to this Presenter through
 * IBaseContract.View.
 */
package com.dratevik.online.ui.login.mvp.contract;

import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.WebContentRequestBean;
import com.dratevik.online.mvp.IBaseContract;

import java.util.List;

public interface RegisterContract {

    interface View extends IBaseContract.View<Presenter> {
        void getMailboxRegister(UserParentBean bean);
        void getWebLocation(WebContentBean bean);
        void getUser(UserParentBean bean);
        void getLogin(UserParentBean bean);
        void getEmailCheck(EmailCheckBean bean);
        void getContainsEmail(List<String> strings);

        void getBannerList(BannerBean bean);

        /**
         * Receives a WebContentBean, the same type as getWebLocation, so the view tells the two
         * results apart only by which method is called.
         */
        void getPrivacyPolicy(WebContentBean bean);
    }

    interface Presenter extends IBaseContract.Presenter {
        void getMailboxRegister(LoginTripartiteRequestBean requestBean);
        void getWebLocation(WebContentRequestBean requestBean);
        void getUser();
        void getLogin(LoginRequestBean requestBean);
        /**
         * Reuses LoginTripartiteRequestBean, the type getMailboxRegister also takes, while its
         * view counterpart receives an EmailCheckBean.
         */
        void getEmailCheck(LoginTripartiteRequestBean requestBean);
        void getContainsEmail();

        void getBannerList(BannerRequestBean requestBean);

        void getPrivacyPolicy();
    }

}
