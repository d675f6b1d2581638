/*
 * Holds a list of historical order records and carries it across Android Parcel boundaries. Each
 * FundListBean record is filled either by Gson from JSON or by newItem from a socket
 * OrderHistoryBean. On the Gson path, SerializedName alternates accept camel-case and snake-case
 * keys. Parcel writing and reading go field by field in one fixed order, which the Parcel
 * constructor, readFromParcel and writeToParcel must all share. The two time getters convert
 * stored seconds to milliseconds, and several getters replace null with a default.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.bean.OrderHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrdersBean implements Parcelable {

    /**
     * Null until set or read from a parcel. getFundList hides that by returning a fresh empty
     * list, so adding to the returned list changes nothing here while the field is null.
     */
    private List<FundListBean> fundList;

    public HistoryOrdersBean() {
    }

    public List<FundListBean> getFundList() {
        return fundList == null ? new ArrayList<>() : fundList;
    }

    /**
     * Reads the list that writeToParcel wrote. readList appends into the new list and uses
     * FundListBean's class loader to rebuild each Parcelable element.
     */
    public HistoryOrdersBean(Parcel in) {
        fundList = new ArrayList<>();
        in.readList(fundList, FundListBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setFundList(List<FundListBean> fundList) {
        this.fundList = fundList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through FundListBean's own writeToParcel; the Parcel
        // constructor reads it back, so the two must stay in step.
        dest.writeList(fundList);
    }

    /**
     * Lets the framework rebuild instances from a parcel and allocate typed arrays, as the
     * Parcelable contract requires.
     */
    public static final Creator<HistoryOrdersBean> CREATOR = new Creator<HistoryOrdersBean>() {
        @Override
        public HistoryOrdersBean createFromParcel(Parcel in) {
            return new HistoryOrdersBean(in);
        }

        @Override
        public HistoryOrdersBean[] newArray(int size) {
            return new HistoryOrdersBean[size];
        }
    };

    /**
     * One order record, which also implements MultiItemEntity with a fixed item type. Boxed fields
     * let a missing value stay null instead of zero. Gson matches each field by its own name
     * unless a SerializedName annotation gives the key, plus any alternate key.
     */
    public static class FundListBean implements Parcelable, MultiItemEntity {
        @SerializedName(value = "cash")
        private Double cash;
        /**
         * The alternate lets Gson accept close_price as well as closePrice; the time, open price,
         * order id and swap fields follow the same pattern.
         */
        @SerializedName(value = "closePrice", alternate = "close_price")
        private Double closePrice;
        @SerializedName(value = "closeTime", alternate = "close_time")
        private Long closeTime;
        @SerializedName(value = "comment")
        private String comment;
        private Integer cmd;
        private Double commission;
        /**
         * 订单创建时间
         */
        private Long createdAt;
        private String imgUrl;
        @SerializedName(value = "openPrice", alternate = "open_price")
        private Double openPrice;
        /**
         * id
         */
        @SerializedName(value = "orderId", alternate = "order")
        private String orderId;
        /**
         * 隔夜利息
         */
        @SerializedName(value = "swaps", alternate = "swap")
        private Double swaps;
        /**
         * 止损
         */
        private Double sl;
        /**
         * 止盈
         */
        private Double tp;
        /**
         * 订单状态
         */
        private Integer status;
        private String symbol;
        /**
         * 订单类型
         */
        private Integer type;
        private Double volume;
        /**
         * 订单开时间
         */
        @SerializedName(value = "openTime", alternate = "open_time")
        private Long openTime;

        @SerializedName(value = "profit")
        private Double profit;

        /**
         * Boxed, so isOz() can return null, and unboxing it directly in a condition would throw.
         */
        private Boolean isOz;

        /**
         * Kept as a String, unlike the other prices, and copied unparsed from
         * OrderHistoryBean.getStopPrice in newItem.
         */
        private String stopPrice;

        /**
         * Used by Gson and by the newItem path, which fills an empty instance.
         */
        public FundListBean() {
        }

        /**
         * Overwrites this instance's fields from a socket history record and returns this, so it
         * chains as new FundListBean().newItem(bean). Close and open price, profit, stop-loss,
         * take-profit and volume pass through safeDouble with 0.0 as the fallback, and the
         * record's close type is stored as status. cash, createdAt, imgUrl and type have no source
         * here and keep whatever they held before.
         */
        public FundListBean newItem(OrderHistoryBean bean) {
            setClosePrice(safeDouble(bean.getClosePrice()));
            setCloseTime(bean.getCloseTime());
            setCmd(bean.getCmd());
            setStatus(bean.getCloseType());
            setCommission(bean.getCommission());
            setOpenPrice(safeDouble(bean.getOpenPrice()));
            setOpenTime(bean.getOpenTime());
            setOrderId(bean.getOrderId());
            setProfit(safeDouble(bean.getProfit()));
            setSl(safeDouble(bean.getSl()));
            setSwaps(bean.getSwap());
            setSymbol(bean.getSymbol());
            setTp(safeDouble(bean.getTp()));
            setVolume(safeDouble(bean.getVolume()));
            setComment(bean.getRemarks());
            setOz(bean.isOzOrder());
            setStopPrice(bean.getStopPrice());
            return this;
        }

        /**
         * Delegates to NumberConvertKt.parseDoubleOrDefault with 0.0 as the fallback, so newItem
         * stores a Double where the source holds a String.
         */
        private Double safeDouble(String data) {
            return NumberConvertKt.parseDoubleOrDefault(data, 0.0);
        }

        /**
         * Integer overload; Java picks this one or the String one from the static type of the
         * value newItem passes.
         */
        private Double safeDouble(Integer val) {
            return NumberConvertKt.doubleOrDefault(val, 0.0);
        }

        public Boolean isOz() {
            return isOz;
        }

        public void setOz(Boolean oz) {
            isOz = oz;
        }

        /**
         * Refills this existing instance from a parcel in exactly the order writeToParcel uses.
         * Every read must line up with a write, or each later field gets the wrong value or a cast
         * fails.
         */
        public void readFromParcel(Parcel parcel) {
            cash = (Double) parcel.readValue(Double.class.getClassLoader());
            closePrice = (Double) parcel.readValue(Double.class.getClassLoader());
            closeTime = (Long) parcel.readValue(Long.class.getClassLoader());
            comment = parcel.readString();
            cmd = (Integer) parcel.readValue(Integer.class.getClassLoader());
            commission = (Double) parcel.readValue(Double.class.getClassLoader());
            createdAt = (Long) parcel.readValue(Long.class.getClassLoader());
            imgUrl = parcel.readString();
            openPrice = (Double) parcel.readValue(Double.class.getClassLoader());
            orderId = parcel.readString();
            swaps = (Double) parcel.readValue(Double.class.getClassLoader());
            sl = (Double) parcel.readValue(Double.class.getClassLoader());
            tp = (Double) parcel.readValue(Double.class.getClassLoader());
            status = (Integer) parcel.readValue(Integer.class.getClassLoader());
            symbol = parcel.readString();
            type = (Integer) parcel.readValue(Integer.class.getClassLoader());
            volume = (Double) parcel.readValue(Double.class.getClassLoader());
            openTime = (Long) parcel.readValue(Long.class.getClassLoader());
            profit = (Double) parcel.readValue(Double.class.getClassLoader());
            stopPrice = parcel.readString();
            isOz = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag with each value, which lets these boxed fields be null;
            // writeString also accepts null for the string fields.
            dest.writeValue(cash);
            dest.writeValue(closePrice);
            dest.writeValue(closeTime);
            dest.writeString(comment);
            dest.writeValue(cmd);
            dest.writeValue(commission);
            dest.writeValue(createdAt);
            dest.writeString(imgUrl);
            dest.writeValue(openPrice);
            dest.writeString(orderId);
            dest.writeValue(swaps);
            dest.writeValue(sl);
            dest.writeValue(tp);
            dest.writeValue(status);
            dest.writeString(symbol);
            dest.writeValue(type);
            dest.writeValue(volume);
            dest.writeValue(openTime);
            dest.writeValue(profit);
            // stopPrice and then isOz come last, and both readers expect them in this same
            // position.
            dest.writeString(stopPrice);
            dest.writeValue(isOz);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Mirrors readFromParcel for use by CREATOR. The two readers duplicate each other, so any
         * field added to writeToParcel has to be read in both.
         */
        public FundListBean(Parcel in) {
            cash = (Double) in.readValue(Double.class.getClassLoader());
            closePrice = (Double) in.readValue(Double.class.getClassLoader());
            closeTime = (Long) in.readValue(Long.class.getClassLoader());
            comment = in.readString();
            cmd = (Integer) in.readValue(Integer.class.getClassLoader());
            commission = (Double) in.readValue(Double.class.getClassLoader());
            createdAt = (Long) in.readValue(Long.class.getClassLoader());
            imgUrl = in.readString();
            openPrice = (Double) in.readValue(Double.class.getClassLoader());
            orderId = in.readString();
            swaps = (Double) in.readValue(Double.class.getClassLoader());
            sl = (Double) in.readValue(Double.class.getClassLoader());
            tp = (Double) in.readValue(Double.class.getClassLoader());
            status = (Integer) in.readValue(Integer.class.getClassLoader());
            symbol = in.readString();
            type = (Integer) in.readValue(Integer.class.getClassLoader());
            volume = (Double) in.readValue(Double.class.getClassLoader());
            openTime = (Long) in.readValue(Long.class.getClassLoader());
            profit = (Double) in.readValue(Long.class.getClassLoader());
            stopPrice = in.readString();
            isOz = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Creator<FundListBean> CREATOR = new Creator<FundListBean>() {
            @Override
            public FundListBean createFromParcel(Parcel in) {
                return new FundListBean(in);
            }

            @Override
            public FundListBean[] newArray(int size) {
                return new FundListBean[size];
            }
        };

        /**
         * Getters without a null check, like this one, can return null, for example after newItem,
         * which never sets cash.
         */
        public Double getCash() {
            return cash;
        }

        public Double getClosePrice() {
            return closePrice;
        }

        /**
         * Converts stored seconds to milliseconds, reading null as 0; a stored 1500 returns
         * 1500000. setCloseTime takes the raw value, so passing this getter's result back into it
         * multiplies by 1000 again.
         */
        public Long getCloseTime() {
            long closeTime = this.closeTime == null ? 0 : this.closeTime;
            long millis = closeTime * 1000L;
            return millis;
        }

        public Integer getCmd() {
            return cmd;
        }

        public String getComment() {
            return comment;
        }

        public Double getCommission() {
            return commission;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public Double getOpenPrice() {
            return openPrice;
        }

        /**
         * Same conversion as getCloseTime: null reads as 0, and seconds are multiplied by 1000.
         * setOpenTime likewise stores the raw value.
         */
        public Long getOpenTime() {
            long openTime = this.openTime == null ? 0 : this.openTime;
            long millis = openTime * 1000L;
            return millis;
        }

        public String getOrderId() {
            // Falls back to the string "0", not an empty string, when no id is set.
            return orderId == null ? "0" : orderId;
        }

        public Double getSl() {
            return sl;
        }

        public Double getSwaps() {
            return swaps;
        }

        public String getSymbol() {
            return symbol == null ? "" : symbol;
        }

        public Double getTp() {
            return tp;
        }

        public Integer getType() {
            // An unset type reads as 1 rather than null.
            return type == null ? 1 : type;
        }

        public Double getVolume() {
            // An unset volume reads as 0.0, so callers can unbox it without a null check.
            return volume == null ? 0 : volume;
        }

        public void setCash(Double cash) {
            this.cash = cash;
        }

        public void setClosePrice(Double closePrice) {
            this.closePrice = closePrice;
        }

        public void setCloseTime(Long closeTime) {
            this.closeTime = closeTime;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCmd(Integer cmd) {
            this.cmd = cmd;
        }

        public void setCommission(Double commission) {
            this.commission = commission;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOpenPrice(Double openPrice) {
            this.openPrice = openPrice;
        }

        public void setOpenTime(Long openTime) {
            this.openTime = openTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSl(Double stopLossPrice) {
            this.sl = stopLossPrice;
        }

        public void setSwaps(Double overnightInterest) {
            this.swaps = overnightInterest;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTp(Double takeProfitPrice) {
            this.tp = takeProfitPrice;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setVolume(Double volume) {
            this.volume = volume;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Double getProfit() {
            return profit;
        }

        public void setProfit(Double profit) {
            this.profit = profit;
        }

        @Override
        public int getItemType() {
            // Every record reports the same item type, 1, to multi-item adapters.
            return 1;
        }

        public String getStopPrice() {
            // Returned as stored and may be null, unlike the symbol and order id getters.
            return stopPrice;
        }

        public void setStopPrice(String stopPrice) {
            this.stopPrice = stopPrice;
        }
    }
}
