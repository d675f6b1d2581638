package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.HelpContract;

import j.a.e_2;

import java.util.List;

public class HelpModel implements HelpContract.Model {
    /**
     * The payload is a List inside BaseBean rather than a single bean. No token is sent.
     */
    @Override
    public e_2<BaseBean<List<HelpCenterBean>>> getHelpCenter() {
        return RetrofitHttp.b().a().getHelpCenter();
    }

    /**
     * This also sends no token.
     */
    @Override
    public e_2<BaseBean<HelpCenterTopBean>> getHelpCenterTop() {
        return RetrofitHttp.b().a().getHelpCenterTop();
    }
}
