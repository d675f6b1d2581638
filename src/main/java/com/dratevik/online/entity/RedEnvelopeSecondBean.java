/*
 * Child row of RedEnvelopeFirstBean's expandable list, carrying one remark string; item type 1
 * distinguishes it, and getRemark returns an empty string for null.
 */
package com.dratevik.online.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RedEnvelopeSecondBean implements MultiItemEntity {

    public String remark;

    @Override
    public int getItemType() {
        return 1;
    }

    public RedEnvelopeSecondBean(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
