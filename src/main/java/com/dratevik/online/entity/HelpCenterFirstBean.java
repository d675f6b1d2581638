/*
 * Wraps one help question entry as the top, expandable level of a two-level list. It always
 * reports item type 0 and level 0, and it holds HelpCenterSecondBean children through
 * AbstractExpandableItem.
 */
package com.dratevik.online.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HelpCenterFirstBean extends AbstractExpandableItem<HelpCenterSecondBean> implements MultiItemEntity{
    /**
     * The wrapped entry, which setListBean can replace after construction.
     */
    private HelpCenterBean.ListBean mListBean;

    public HelpCenterFirstBean(HelpCenterBean.ListBean bean) {
        mListBean = bean;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public HelpCenterBean.ListBean getListBean() {
        return mListBean;
    }


    public void setListBean(HelpCenterBean.ListBean listBean) {
        mListBean = listBean;
    }
}
