/*
 * Carries three int ids that name an activity, a label and a rule.
 */
package com.dratevik.online.entity.request;

public class ActivityCashRequestBean {

    /**
     * All three fields are primitive ints, so an id that is never set reads back as 0, never null.
     */
    private int ruleId;
    private int labelId;
    private int activityId;

    public int getActivityId() {
        return activityId;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }
}
