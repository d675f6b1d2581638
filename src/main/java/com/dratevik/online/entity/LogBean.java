/*
 * Room entity for the action_log table, one row per logged action with a name, a creation time and
 * a detail string. Getters give empty strings and 0 in place of nulls, while toString prints the
 * raw fields.
 */
package com.dratevik.online.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "action_log")
public class LogBean {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String actionName;
    private Long createTime;
    private String detail;

    /**
     * The only constructor; it leaves id at 0, so the key is assigned by Room or set through
     * setId.
     */
    public LogBean(String actionName, Long createTime, String detail) {
        this.actionName = actionName;
        this.createTime = createTime;
        this.detail = detail;
    }

    public String getActionName() {
        return actionName == null ? "" : actionName;
    }

    public Long getCreateTime() {
        // An unset time reads as 0, so callers can unbox it safely.
        return createTime == null ? 0 : createTime;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public long getId() {
        return id;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset strings show as null here although their getters return
        // empty strings.
        return "LogBean{" +
                "id=" + id +
                ", actionName='" + actionName + '\'' +
                ", createTime=" + createTime +
                ", detail='" + detail + '\'' +
                '}';
    }
}
