/*
 * Carries a list of red envelope entries, each a ListBean that can be written into an Android
 * Parcel. The outer wrapper is not Parcelable itself, so only single entries travel through a
 * Parcel. Each entry writes its 22 fields in a fixed sequence in writeToParcel. They are read back
 * in that same sequence, either by the Parcel constructor that CREATOR calls or by readFromParcel
 * on an existing instance. Some String getters replace null with "", while others return the
 * stored value as is.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class RedEnvelopeListBean {

    /**
     * May be null until setList runs; getList hands back this same reference, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean  implements Parcelable {

        private String activity_order;
        private int auto_review;
        private double cash;
        private String create_at;
        private String usage_at;
        private int enabled;
        /**
         * Stored as a primitive long, so it can never hold null even though getId and setId use
         * the boxed Long.
         */
        private long id;
        private long mt4_order;
        private String red_name;
        private String red_rule_text;
        private String task_condition;
        private String task_finish;
        private int task_type;
        private int type;
        private String valid_at;
        private int click_type;
        private String click_value;
        private int url_type;
        private int financingCouponUseStatus;
        /**
         * Exposed through getCount and setCount rather than under its field name.
         */
        private int totalCount;
        private String url;
        private String bundle;

        public String getActivity_order() {
            return activity_order;
        }

        public int getAuto_review() {
            return auto_review;
        }

        /**
         * Only null is replaced by "". getUrl uses the same null check, while getClick_value and
         * getUsage_at also map an empty string to "".
         */
        public String getBundle() {
            return bundle == null ? "" : bundle;
        }

        public double getCash() {
            return cash;
        }

        public int getClick_type() {
            return click_type;
        }

        public String getClick_value() {
            if (TextUtils.isEmpty(click_value)) return "";
            return click_value;
        }

        public int getCount() {
            return totalCount;
        }

        public String getCreate_at() {
            return create_at;
        }

        public int getEnabled() {
            return enabled;
        }

        public int getFinancingCouponUseStatus() {
            return financingCouponUseStatus;
        }

        /**
         * Autoboxes the primitive id, so the result is never null; an unset id comes back as 0.
         */
        public Long getId() {
            return id;
        }

        public long getMt4_order() {
            return mt4_order;
        }

        public String getRed_name() {
            return red_name;
        }

        public String getRed_rule_text() {
            return red_rule_text;
        }

        public String getTask_condition() {
            return task_condition;
        }

        public String getTask_finish() {
            return task_finish;
        }

        public int getTask_type() {
            return task_type;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            if (url == null) return "";
            return url;
        }

        public int getUrl_type() {
            return url_type;
        }

        public String getUsage_at() {
            if (TextUtils.isEmpty(usage_at)) return "";
            return usage_at;
        }

        public String getValid_at() {
            return valid_at;
        }

        public void setActivity_order(String activity_order) {
            this.activity_order = activity_order;
        }

        public void setAuto_review(int auto_review) {
            this.auto_review = auto_review;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public void setClick_type(int click_type) {
            this.click_type = click_type;
        }

        public void setClick_value(String click_value) {
            this.click_value = click_value;
        }

        public void setCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setFinancingCouponUseStatus(int financingCouponUseStatus) {
            this.financingCouponUseStatus = financingCouponUseStatus;
        }

        /**
         * The value is unboxed on assignment, so passing null throws NullPointerException instead
         * of storing null.
         */
        public void setId(Long id) {
            this.id = id;
        }

        public void setMt4_order(long mt4_order) {
            this.mt4_order = mt4_order;
        }

        public void setRed_name(String red_name) {
            this.red_name = red_name;
        }

        public void setRed_rule_text(String red_rule_text) {
            this.red_rule_text = red_rule_text;
        }

        public void setTask_condition(String task_condition) {
            this.task_condition = task_condition;
        }

        public void setTask_finish(String task_finish) {
            this.task_finish = task_finish;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrl_type(int url_type) {
            this.url_type = url_type;
        }

        public void setUsage_at(String usage_at) {
            this.usage_at = usage_at;
        }

        public void setValid_at(String valid_at) {
            this.valid_at = valid_at;
        }

        /**
         * Returning 0 means no special contents: the entry writes only strings and numbers, with
         * no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write sequence is the parcel format. readFromParcel and the Parcel constructor must
         * read the same types at the same positions, or every later field is read from the wrong
         * place. The sequence differs from declaration order: totalCount, url and bundle come
         * before financingCouponUseStatus, which is written last. The flags argument i is ignored.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(activity_order);
            parcel.writeInt(auto_review);
            parcel.writeDouble(cash);
            parcel.writeString(create_at);
            parcel.writeString(usage_at);
            parcel.writeInt(enabled);
            // id and mt4_order are written as longs; reading either one with readInt would shift
            // every value after it.
            parcel.writeLong(id);
            parcel.writeLong(mt4_order);
            parcel.writeString(red_name);
            parcel.writeString(red_rule_text);
            parcel.writeString(task_condition);
            parcel.writeString(task_finish);
            parcel.writeInt(task_type);
            parcel.writeInt(type);
            parcel.writeString(valid_at);
            parcel.writeInt(click_type);
            parcel.writeString(click_value);
            parcel.writeInt(url_type);
            parcel.writeInt(totalCount);
            parcel.writeString(url);
            parcel.writeString(bundle);
            parcel.writeInt(financingCouponUseStatus);
        }

        /**
         * Refills an existing instance using the same read sequence as the Parcel constructor. A
         * field added to writeToParcel must be added at the same position here and in the
         * constructor.
         */
        public void readFromParcel(Parcel parcel) {
            activity_order = parcel.readString();
            auto_review = parcel.readInt();
            cash = parcel.readDouble();
            create_at = parcel.readString();
            usage_at = parcel.readString();
            enabled = parcel.readInt();
            id = parcel.readLong();
            mt4_order = parcel.readLong();
            red_name = parcel.readString();
            red_rule_text = parcel.readString();
            task_condition = parcel.readString();
            task_finish = parcel.readString();
            task_type = parcel.readInt();
            type = parcel.readInt();
            valid_at = parcel.readString();
            click_type = parcel.readInt();
            click_value = parcel.readString();
            url_type = parcel.readInt();
            totalCount = parcel.readInt();
            url = parcel.readString();
            bundle = parcel.readString();
            financingCouponUseStatus = parcel.readInt();
        }

        /**
         * No-argument constructor for building an entry field by field; every field starts as null
         * or 0.
         */
        public ListBean(){}

        /**
         * Called by CREATOR. Strings written as null read back as null, so the raw getters can
         * still return null after a round trip.
         */
        public ListBean(Parcel parcel){
            activity_order = parcel.readString();
            auto_review = parcel.readInt();
            cash = parcel.readDouble();
            create_at = parcel.readString();
            usage_at = parcel.readString();
            enabled = parcel.readInt();
            id = parcel.readLong();
            mt4_order = parcel.readLong();
            red_name = parcel.readString();
            red_rule_text = parcel.readString();
            task_condition = parcel.readString();
            task_finish = parcel.readString();
            task_type = parcel.readInt();
            type = parcel.readInt();
            valid_at = parcel.readString();
            click_type = parcel.readInt();
            click_value = parcel.readString();
            url_type = parcel.readInt();
            totalCount = parcel.readInt();
            url = parcel.readString();
            bundle = parcel.readString();
            financingCouponUseStatus = parcel.readInt();
        }

        /**
         * Android looks up this static field by name when unparceling a ListBean, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {

            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array whose slots are all null; the caller fills them.
                return new ListBean[size];
            }
        };



    }
}
