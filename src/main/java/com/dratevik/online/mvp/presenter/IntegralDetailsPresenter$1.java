package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.mvp.contract.IntegralDetailsContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for integral details. presenter must be set before any result arrives, because every
 * callback reads the view through it.
 */
public class IntegralDetailsPresenter$1 implements Observer<BaseBean> {

  public IntegralDetailsPresenter presenter;

  public void onSubscribe(Disposable paramDisposable) {}

  public void onNext(BaseBean paramBaseBean) {
    if ((paramBaseBean != null) && (IntegralDetailsPresenter.viewOf(this.presenter) != null))
      if (paramBaseBean.isOk()) {
        ((IntegralDetailsContract.View) IntegralDetailsPresenter.viewOf(this.presenter))
            .getIntegralDetails(paramBaseBean);
      } else {
        // The error text is the data's toString with the wrapper stripped. For example,
        // "{errors=Bad}" becomes "Bad". Every closing brace is removed, not only the last.
        // Without data the message is shown.
        String err = paramBaseBean.getData() == null ? paramBaseBean.getMessage()
            : paramBaseBean.getData().toString().replace("{errors=", "").replace("}", "");
        ((IntegralDetailsContract.View) IntegralDetailsPresenter.viewOf(this.presenter)).showDialog(err, false);
      }
  }

  /**
   * The message is shown as a toast before onHttpError runs.
   */
  public void onError(Throwable paramThrowable) {
    if (IntegralDetailsPresenter.viewOf(this.presenter) != null) {
      ((IntegralDetailsContract.View) IntegralDetailsPresenter.viewOf(this.presenter)).showToast(paramThrowable.getMessage());
      ((IntegralDetailsContract.View) IntegralDetailsPresenter.viewOf(this.presenter)).onHttpError(paramThrowable);
    }
  }

  public void onComplete() {
  }
}
