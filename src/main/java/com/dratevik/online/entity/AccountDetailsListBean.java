/*
 * Holds a list of fund records: amount, channel, command, creation time, image URL, order number,
 * status, symbol, type, volume and a few text fields. The outer class is only Serializable. Each
 * FundListBean is also Parcelable, so a single record can travel in an Intent or Bundle, and it is
 * a MultiItemEntity with item type 1. writeToParcel writes the parcel form, and the Parcel
 * constructor or readFromParcel reads it back, so all three must keep the same field order.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountDetailsListBean implements Serializable {


    private List<FundListBean> fundList;

    public List<FundListBean> getFundList() {
        // Returns a fresh empty list when none was set; adding to it does not store it here.
        return fundList == null ? new ArrayList<>() : fundList;
    }

    public void setFundList(List<FundListBean> fundList) {
        this.fundList = fundList;
    }

    public static class FundListBean implements Serializable, Parcelable, MultiItemEntity {

        /**
         * Lets the platform rebuild records from a parcel. createFromParcel delegates to the
         * Parcel constructor, and newArray supplies the typed array Android asks for.
         */
        public static final Creator<FundListBean> CREATOR = new Creator<FundListBean>() {
            @Override
            public FundListBean createFromParcel(Parcel source) {
                return new FundListBean(source);
            }

            @Override
            public FundListBean[] newArray(int size) {
                return new FundListBean[size];
            }
        };

        //金额
        private Double cash;
        //渠道id
        private Integer channelId;
        //类型
        private Integer cmd;
        //创建时间
        private Long createdAt;
        //货币图片url
        private String imgUrl;
        //订单编号
        private String orderId;
        //状态
        private Integer status;
        //交易对
        private String symbol;
        private Integer type;
        //交易量
        private Double volume;
        /**
         * login, remark and source are not in the parcel form, so after a trip through
         * writeToParcel and createFromParcel they come back null.
         */
        private String login;
        private String remark;
        private String title;
        private Integer source;

        /**
         * No-arg constructor; every field starts null until set.
         */
        public FundListBean() {

        }

        /**
         * Fills an existing object by reading the same eleven values, in the same order, as the
         * Parcel constructor. It must match writeToParcel position by position.
         */
        public void readFromParcel(Parcel source) {
            this.cash = (Double) source.readValue(Double.class.getClassLoader());
            this.cmd = (Integer) source.readValue(Integer.class.getClassLoader());
            this.createdAt = (Long) source.readValue(Long.class.getClassLoader());
            this.imgUrl = source.readString();
            this.orderId = source.readString();
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.symbol = source.readString();
            this.type = (Integer) source.readValue(Integer.class.getClassLoader());
            this.volume = (Double) source.readValue(Double.class.getClassLoader());
            this.channelId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.title = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Values are read back by position, so any field added here must go at the same
            // position in both readers. writeValue tags each boxed number with its type, so a null
            // number comes back as null; writeString likewise keeps null.
            dest.writeValue(this.cash);
            dest.writeValue(this.cmd);
            dest.writeValue(this.createdAt);
            dest.writeString(this.imgUrl);
            dest.writeString(this.orderId);
            dest.writeValue(this.status);
            dest.writeString(this.symbol);
            dest.writeValue(this.type);
            dest.writeValue(this.volume);
            dest.writeValue(this.channelId);
            dest.writeString(this.title);
        }

        public FundListBean(Parcel in) {
            // Mirrors writeToParcel's order. readValue, given the wrapper's class loader, returns
            // the boxed number or null.
            this.cash = (Double) in.readValue(Double.class.getClassLoader());
            this.cmd = (Integer) in.readValue(Integer.class.getClassLoader());
            this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
            this.imgUrl = in.readString();
            this.orderId = in.readString();
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.symbol = in.readString();
            this.type = (Integer) in.readValue(Integer.class.getClassLoader());
            this.volume = (Double) in.readValue(Double.class.getClassLoader());
            this.channelId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        public Double getCash() {
            return cash;
        }

        public Integer getChannelId() {
            return channelId;
        }

        public Integer getCmd() {
            return cmd;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public String getImgUrl() {
            // The String getters return "" instead of null so callers can display or compare them
            // directly. The numeric getters have no default and may return null.
            return imgUrl == null ? "" : imgUrl;
        }

        @Override
        public int getItemType() {
            // Fixed type 1, different from the 0 of AccountDetailsBean.FundCountBean, so a
            // multi-type adapter can tell the two row kinds apart.
            return 1;
        }

        public String getLogin() {
            return login;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getSource() {
            return source;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSymbol() {
            return symbol == null ? "" : symbol;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public Integer getType() {
            return type;
        }

        public Double getVolume() {
            return volume;
        }

        public void setCash(Double cash) {
            this.cash = cash;
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }

        public void setCmd(Integer cmd) {
            this.cmd = cmd;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setVolume(Double volume) {
            this.volume = volume;
        }
    }
}
