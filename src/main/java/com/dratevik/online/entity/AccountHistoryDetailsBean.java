/*
 * Holds the details of one account history entry. It has trade fields (order id, command, symbol,
 * volume, open and close prices and times, stop loss, take profit, commission, swaps, profit) next
 * to cash, fee, channel, currency and activity fields. It is filled either by setters or from a
 * list row through updateToListItem. updateToListItem copies the trade fields from
 * HistoryOrdersBean.FundListBean and returns the same object for chaining. The class is only
 * Serializable. Most String getters turn null into "", while the numeric getters and getOrderId
 * may return null.
 */
package com.dratevik.online.entity;

import java.io.Serializable;

public class AccountHistoryDetailsBean implements Serializable {


    //账号类型
    private Integer accountType;
    //活动id
    private Integer activityId;
    //现金
    private Double cash;
    //零钱折换率
    private Double cashConvert;
    //提现费用
    private Integer cashFee;
    //渠道id
    private Integer channelId;
    //平仓价格
    private Double closePrice;
    //平仓时间
    private Long closeTime;
    private Integer cmd;
    //交易结果注释
    private String comment;
    //佣金
    private Double commission;
    //创建时间
    private String createdAt;
    //货币
    private Double currency;
    //货币单位
    private String currencyUnit;
    //结束时间
    private String endAt;
    private String note;
    //开盘价格
    private Double openPrice;
    //开仓时间
    private Long openTime;
    //订单号
    private String orderId;
    //利润
    private Double profit;
    private String redEnvelopeId;
    //结算
    private Integer settleType;
    //止损
    private Double sl;
    //状态
    private Integer status;
    private Double swaps;
    //交易对
    private String symbol;
    //止盈
    private Double tp;
    private Integer type;
    //交易量
    private Double volume;


    /**
     * Overwrites fifteen fields from the row and leaves the rest untouched (cash, channel, dates,
     * notes and the like). If one instance is reused for several rows, those other fields keep
     * values from earlier calls.
     */
    public AccountHistoryDetailsBean updateToListItem(HistoryOrdersBean.FundListBean fundListBean) {
        // The row's order id is turned into text with toString, so the row must carry a non-null
        // order id or this line throws.
        this.setOrderId(fundListBean.getOrderId().toString());
        this.setCmd(fundListBean.getCmd());
        // Divides the row's volume by 100.0 and stores the double, e.g. 250 becomes 2.5 and 1
        // becomes 0.01.
        this.setVolume(fundListBean.getVolume() / 100.0);
        this.setTp(fundListBean.getTp());
        this.setSl(fundListBean.getSl());
        this.setType(fundListBean.getType());
        this.setSymbol(fundListBean.getSymbol());
        this.setCommission(fundListBean.getCommission());
        this.setSwaps(fundListBean.getSwaps());
        this.setOpenPrice(fundListBean.getOpenPrice());
        this.setOpenTime(fundListBean.getOpenTime());
        this.setClosePrice(fundListBean.getClosePrice());
        this.setCloseTime(fundListBean.getCloseTime());
        this.setProfit(fundListBean.getProfit());
        this.setStatus(fundListBean.getStatus());
        return this;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public Double getCash() {
        return cash;
    }

    public Double getCashConvert() {
        return cashConvert;
    }

    public Integer getCashFee() {
        return cashFee;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Double getClosePrice() {
        return closePrice;
    }

    public Long getCloseTime() {
        return closeTime;
    }

    public Integer getCmd() {
        return cmd;
    }

    public String getComment() {
        // Null becomes "" here and in the other text getters, except getOrderId.
        return comment == null ? "" : comment;
    }

    public Double getCommission() {
        return commission;
    }

    /**
     * createdAt and endAt are kept as text and default to "". openTime and closeTime are Long and
     * may be null; nothing here converts between the two forms.
     */
    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public Double getCurrency() {
        return currency;
    }

    public String getCurrencyUnit() {
        return currencyUnit == null ? "" : currencyUnit;
    }

    public String getEndAt() {
        return endAt == null ? "" : endAt;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public Double getOpenPrice() {
        return openPrice;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public String getOrderId() {
        // Unlike the other String getters, returns null when no order id was set.
        return orderId;
    }

    public Double getProfit() {
        return profit;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId == null ? "" : redEnvelopeId;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Double getSl() {
        return sl;
    }

    public Integer getStatus() {
        return status;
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
        return type;
    }

    public Double getVolume() {
        return volume;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setCash(Double cash) {
        this.cash = cash;
    }

    public void setCashConvert(Double cashConvert) {
        this.cashConvert = cashConvert;
    }

    public void setCashFee(Integer cashFee) {
        this.cashFee = cashFee;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setClosePrice(Double closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(Long closeTime) {
        this.closeTime = closeTime;
    }

    public void setCmd(Integer cmd) {
        this.cmd = cmd;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(Double currency) {
        this.currency = currency;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setNote(String note) {
        this.note = note;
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

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSwaps(Double swaps) {
        this.swaps = swaps;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTp(Double tp) {
        this.tp = tp;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }
}
