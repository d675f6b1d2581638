/*
 * Wraps one RedEnvelopeListBean.ListBean as a top-level row of an expandable list from the
 * BaseRecyclerViewAdapterHelper library, whose children are RedEnvelopeSecondBean items.
 */
package com.dratevik.online.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RedEnvelopeFirstBean extends AbstractExpandableItem<RedEnvelopeSecondBean> implements MultiItemEntity {

    public RedEnvelopeListBean.ListBean listBean;

    public RedEnvelopeFirstBean(RedEnvelopeListBean.ListBean listBean) {
        this.listBean = listBean;
    }

    /**
     * Item type 0 separates this row from RedEnvelopeSecondBean, which reports 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public RedEnvelopeListBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(RedEnvelopeListBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
