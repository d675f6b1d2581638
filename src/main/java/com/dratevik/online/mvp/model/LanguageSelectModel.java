/*
 * Fetches the language list from the shared API service, and loads a standalone JSON file from a
 * full URL through a separately built RetrofitCompleteHttp client.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.http.RetrofitCompleteHttp;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.LanguageSelectContract;

import io.reactivex.Observable;

public class LanguageSelectModel implements LanguageSelectContract.Model {
    /**
     * Example: for a/b/c.json the segment c.json is found, the base becomes a/b/ and c.json is
     * requested from it. If no segment contains .json the method returns null rather than an
     * Observable, so callers must check before subscribing.
     */
    @Override
    public Observable<CompleteUrlBean> getCompleteUrl(String url) {
        // Splits off the .json file name and requests it from the remaining base URL
        String[] s = url.split("/");
        for (String str : s) {
            if (str.contains(".json")) {
                return (new RetrofitCompleteHttp()).getApiService(url.replace(str, "")).getCompleteUrl(str);
            }
        }
        return null;
    }

    @Override
    public Observable<BaseBean<LanguageSelectBean>> getLanguage() {
        return RetrofitHttp.getInstance().getApiService().getLanguage();
    }
}
