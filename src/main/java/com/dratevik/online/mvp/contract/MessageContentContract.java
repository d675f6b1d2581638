/*
 * Declares the contract for one message's content and the actions on it. With the bearer string,
 * the Model loads a MessageContentBean and likes, un-likes or shares an article. The View gets the
 * unwrapped content bean and the raw BaseBean for each action.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.MessageContentBean;
import com.dratevik.online.entity.request.ArticleContentRequestBean;
import com.dratevik.online.entity.request.MessageContentRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface MessageContentContract {

    interface View extends IBaseMvpView {
        void getMessageContent(MessageContentBean bean);

        void getArticleLike(BaseBean baseBean);

        void getArticleCancelLike(BaseBean baseBean);

        void getArticleShare(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<MessageContentBean>> getMessageContent(String bearer, MessageContentRequestBean messageContentRequestBean);

        /**
         * The three article actions share ArticleContentRequestBean, while the content load uses
         * MessageContentRequestBean.
         */
        Observable<BaseBean> getArticleLike(String bearer, ArticleContentRequestBean articleContentRequestBean);

        Observable<BaseBean> getArticleCancelLike(String bearer, ArticleContentRequestBean articleContentRequestBean);

        Observable<BaseBean> getArticleShare(String bearer, ArticleContentRequestBean articleContentRequestBean);
    }
}
