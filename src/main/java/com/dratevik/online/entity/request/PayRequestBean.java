/*
 * Holds the fields of a payment request. These are a code; order money, local amount and
 * preferential amount as strings; a task and task parameter; a flag for whether a preferential is
 * needed; source time, id and type; a referenced order id; and a pay id. This bean does no
 * arithmetic or format check on the amounts. Most String getters turn null into an empty string.
 */
package com.dratevik.online.entity.request;

public class PayRequestBean {

    private String code;
    /**
     * Monetary values are strings, passed through exactly as the caller formatted them.
     */
    private String orderMoney;
    private String localAmount;
    private String preferentialAmount;
    /**
     * taskParam and task are the two String fields whose getters return null unchanged when unset.
     */
    private String taskParam;
    private String task;
    /**
     * An int flag, so an unset value reads as 0.
     */
    private int isNeedPreferential;
    private String sourceTime;
    private String sourceId;
    private String refOrderId;
    /**
     * sourceType and payId are primitive ints and read as 0 until set.
     */
    private int sourceType;
    private int payId;

    public int getPayId() {
        return payId;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public int getIsNeedPreferential() {
        return isNeedPreferential;
    }

    public String getLocalAmount() {
        return localAmount == null ? "" : localAmount;
    }

    public String getOrderMoney() {
        return orderMoney == null ? "" : orderMoney;
    }

    public String getPreferentialAmount() {
        return preferentialAmount == null ? "" : preferentialAmount;
    }

    public String getRefOrderId() {
        return refOrderId == null ? "" : refOrderId;
    }

    public String getSourceId() {
        return sourceId == null ? "" : sourceId;
    }

    public String getSourceTime() {
        return sourceTime == null ? "" : sourceTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTask() {
        // No null guard here, unlike getCode and the amount getters.
        return task;
    }

    public String getTaskParam() {
        return taskParam;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsNeedPreferential(int isNeedPreferential) {
        this.isNeedPreferential = isNeedPreferential;
    }

    public void setLocalAmount(String localAmount) {
        this.localAmount = localAmount;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public void setPreferentialAmount(String preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setRefOrderId(String refOrderId) {
        this.refOrderId = refOrderId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceTime(String sourceTime) {
        this.sourceTime = sourceTime;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setTaskParam(String taskParam) {
        this.taskParam = taskParam;
    }
}
