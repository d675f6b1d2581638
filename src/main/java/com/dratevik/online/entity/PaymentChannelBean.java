/*
 * Describes the available payment channels: a wrapper holds a list of channel entries plus a tips
 * string, and each entry may carry its own list of preferential items. The entry and item types
 * are Parcelable, so a single channel can be handed to another Android component. Each one writes
 * and reads its fields in one fixed sequence that both sides must keep in step. The list getters
 * hand back an empty list instead of null, and most String getters hand back an empty string.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the pay channel data. The nested PayBean below is a separate type from
 * com.dratevik.online.entity.PayBean, and inside this file the name refers to the nested one.
 */
public class PaymentChannelBean {

    /**
     * Null until setPay runs, and getPay returns it as is, so callers must check for null.
     */
    private PayBean pay;

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    public static class PayBean {

        private List<PayListBean> payList;
        private String payTips;

        /**
         * When payList is null, each call returns a new empty ArrayList that the bean does not
         * keep. Items added to that result are lost, so call setPayList to store a list.
         */
        public List<PayListBean> getPayList() {
            return null == payList ? new ArrayList<>() : payList;
        }

        public void setPayList(List<PayListBean> payList) {
            this.payList = payList;
        }

        public String getPayTips() {
            return null == payTips ? "" : payTips;
        }

        public void setPayTips(String payTips) {
            this.payTips = payTips;
        }

        /**
         * One payment channel. Most fields are raw strings and int flags whose values this code
         * stores and passes through without interpreting.
         */
        public static class PayListBean implements Parcelable {

            private String agreementTip;
            private String agreementUrl;
            /**
             * currency is the only double field; it is written with writeDouble and read with
             * readDouble at the third position of the stream.
             */
            private double currency;
            private String defendTip;
            private String extra;
            private String intro_title;
            private String intro_url;
            private int isInput;
            private String notation;
            private String notice;
            private int payId;
            private String payImgUrl;
            private String payName;
            private String prices;
            private int recommend;
            private String requestUrl;
            private int status;
            private String tip1;
            private String tip2;
            private String unit;
            private int verified;
            private int isPopup;
            private String popupTip;
            private int loadMore;
            private int digits;
            private int inputCash;
            private int preferentialType;
            private String discount;
            private int discountType;
            private String addMoney;
            private String discountRange;
            private String addMoneyRange;
            private int addMoneyType;
            private int payAgain;
            private boolean firstPay;

            /**
             * The five fields declared from here on, together with preferentialList, are written
             * after firstPay. In the Parcel the list comes before them even though it is declared
             * after them.
             */
            private int defaultUnit;
            private int isShowPop;//是否弹窗
            private String popTitle;//弹窗标题
            private String popContent;//弹窗内容
            private String rechargeMin;//最小充值金额

            private List<PreferentialBean> preferentialList;

            /**
             * Same rule as getPayList: a null list yields a new, unstored empty ArrayList on each
             * call.
             */
            public List<PreferentialBean> getPreferentialList() {
                return null == preferentialList ? new ArrayList<>() : preferentialList;
            }

            /**
             * Writes each of the 41 fields in one fixed order, which the Parcel constructor reads
             * back one for one. A Parcel carries no field names, so a new field must be added at
             * the same position on both sides. Otherwise every later value is read into the wrong
             * field or with the wrong type.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.agreementTip);
                dest.writeString(this.agreementUrl);
                dest.writeDouble(this.currency);
                dest.writeString(this.defendTip);
                dest.writeString(this.extra);
                dest.writeString(this.intro_title);
                dest.writeString(this.intro_url);
                dest.writeInt(this.isInput);
                dest.writeString(this.notation);
                dest.writeString(this.notice);
                dest.writeInt(this.payId);
                dest.writeString(this.payImgUrl);
                dest.writeString(this.payName);
                dest.writeString(this.prices);
                dest.writeInt(this.recommend);
                dest.writeString(this.requestUrl);
                dest.writeInt(this.status);
                dest.writeString(this.tip1);
                dest.writeString(this.tip2);
                dest.writeString(this.unit);
                dest.writeInt(this.verified);
                dest.writeInt(this.isPopup);
                dest.writeString(this.popupTip);
                dest.writeInt(this.loadMore);
                dest.writeInt(this.digits);
                dest.writeInt(this.inputCash);
                dest.writeInt(this.preferentialType);
                dest.writeString(this.discount);
                dest.writeInt(this.discountType);
                dest.writeString(this.addMoney);
                dest.writeString(this.discountRange);
                dest.writeString(this.addMoneyRange);
                dest.writeInt(this.addMoneyType);
                dest.writeInt(this.payAgain);
                // firstPay becomes one byte, 1 or 0; the constructor reads any nonzero byte as
                // true.
                dest.writeByte(this.firstPay ? (byte) 1 : (byte) 0);
                // writeList writes each element through PreferentialBean's own Parcelable writing.
                // The constructor reads the list back at this same position, before defaultUnit.
                dest.writeList(this.preferentialList);
                // These five values follow the list in the stream, in the order defaultUnit,
                // isShowPop, popTitle, popContent, rechargeMin. Their place in the stream follows
                // this write order, not their declaration order.
                dest.writeInt(this.defaultUnit);
                dest.writeInt(this.isShowPop);
                dest.writeString(this.popTitle);
                dest.writeString(this.popContent);
                dest.writeString(this.rechargeMin);
            }

            public PayListBean() {
            }

            /**
             * Mirrors writeToParcel step by step, so the data must come from a PayListBean write.
             */
            public PayListBean(Parcel in) {
                this.agreementTip = in.readString();
                this.agreementUrl = in.readString();
                this.currency = in.readDouble();
                this.defendTip = in.readString();
                this.extra = in.readString();
                this.intro_title = in.readString();
                this.intro_url = in.readString();
                this.isInput = in.readInt();
                this.notation = in.readString();
                this.notice = in.readString();
                this.payId = in.readInt();
                this.payImgUrl = in.readString();
                this.payName = in.readString();
                this.prices = in.readString();
                this.recommend = in.readInt();
                this.requestUrl = in.readString();
                this.status = in.readInt();
                this.tip1 = in.readString();
                this.tip2 = in.readString();
                this.unit = in.readString();
                this.verified = in.readInt();
                this.isPopup = in.readInt();
                this.popupTip = in.readString();
                this.loadMore = in.readInt();
                this.digits = in.readInt();
                this.inputCash = in.readInt();
                this.preferentialType = in.readInt();
                this.discount = in.readString();
                this.discountType = in.readInt();
                this.addMoney = in.readString();
                this.discountRange = in.readString();
                this.addMoneyRange = in.readString();
                this.addMoneyType = in.readInt();
                this.payAgain = in.readInt();
                this.firstPay = in.readByte() != 0;
                // A fresh list is created before readList fills it, so preferentialList is
                // non-null after unparceling even when the sender's list was empty.
                this.preferentialList = new ArrayList<PreferentialBean>();
                // Passing PreferentialBean's class loader lets the Parcel resolve the element type
                // when it rebuilds each item.
                in.readList(this.preferentialList, PreferentialBean.class.getClassLoader());
                this.defaultUnit = in.readInt();
                this.isShowPop = in.readInt();
                this.popTitle = in.readString();
                this.popContent = in.readString();
                this.rechargeMin = in.readString();

            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getAgreementTip() {
                return null == agreementTip ? "" : agreementTip;
            }

            public void setAgreementTip(String agreementTip) {
                this.agreementTip = agreementTip;
            }

            public String getAgreementUrl() {
                return null == agreementUrl ? "" : agreementUrl;
            }

            public void setAgreementUrl(String agreementUrl) {
                this.agreementUrl = agreementUrl;
            }

            public double getCurrency() {
                return currency;
            }

            public void setCurrency(double currency) {
                this.currency = currency;
            }

            /**
             * Unlike most String getters here, this one returns the field as is, so it can return
             * null.
             */
            public String getDefendTip() {
                return defendTip;
            }

            public void setDefendTip(String defendTip) {
                this.defendTip = defendTip;
            }

            public String getExtra() {
                return null == extra ? "" : extra;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public String getIntro_title() {
                return null == intro_title ? "" : intro_title;
            }

            public void setIntro_title(String intro_title) {
                this.intro_title = intro_title;
            }

            public String getIntro_url() {
                return null == intro_url ? "" : intro_url;
            }

            public void setIntro_url(String intro_url) {
                this.intro_url = intro_url;
            }

            public int getIsInput() {
                return isInput;
            }

            public void setIsInput(int isInput) {
                this.isInput = isInput;
            }

            public String getNotation() {
                return null == notation ? "" : notation;
            }

            public void setNotation(String notation) {
                this.notation = notation;
            }

            public String getNotice() {
                return null == notice ? "" : notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public int getPayId() {
                return payId;
            }

            public void setPayId(int payId) {
                this.payId = payId;
            }

            public String getPayImgUrl() {
                return null == payImgUrl ? "" : payImgUrl;
            }

            public void setPayImgUrl(String payImgUrl) {
                this.payImgUrl = payImgUrl;
            }

            public String getPayName() {
                return null == payName ? "" : payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getPrices() {
                return null == prices ? "" : prices;
            }

            public void setPrices(String prices) {
                this.prices = prices;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public String getRequestUrl() {
                return null == requestUrl ? "" : requestUrl;
            }

            public void setRequestUrl(String requestUrl) {
                this.requestUrl = requestUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTip1() {
                return null == tip1 ? "" : tip1;
            }

            public void setTip1(String tip1) {
                this.tip1 = tip1;
            }

            public String getTip2() {
                return null == tip2 ? "" : tip2;
            }

            public void setTip2(String tip2) {
                this.tip2 = tip2;
            }

            public String getUnit() {
                return null == unit ? "" : unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getVerified() {
                return verified;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            /**
             * The accessors for the isPopup field are named isPopup and setPopup, not getIsPopup
             * and setIsPopup as with isInput and isShowPop. Code that finds them by name must use
             * these names, and isPopup returns an int, not a boolean.
             */
            public int isPopup() {
                return isPopup;
            }

            public void setPopup(int popup) {
                isPopup = popup;
            }

            public String getPopupTip() {
                return null == popupTip ? "" : popupTip;
            }

            public void setPopupTip(String popupTip) {
                this.popupTip = popupTip;
            }

            public int getLoadMore() {
                return loadMore;
            }

            public void setLoadMore(int loadMore) {
                this.loadMore = loadMore;
            }

            public int getDigits() {
                return digits;
            }

            public void setDigits(int digits) {
                this.digits = digits;
            }

            public int getInputCash() {
                return inputCash;
            }

            public void setInputCash(int inputCash) {
                this.inputCash = inputCash;
            }

            public int getPreferentialType() {
                return preferentialType;
            }

            public void setPreferentialType(int preferentialType) {
                this.preferentialType = preferentialType;
            }

            public String getDiscount() {
                return null == discount ? "" : discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public String getAddMoney() {
                return null == addMoney ? "" : addMoney;
            }

            public void setAddMoney(String addMoney) {
                this.addMoney = addMoney;
            }

            public String getDiscountRange() {
                return null == discountRange ? "" : discountRange;
            }

            public void setDiscountRange(String discountRange) {
                this.discountRange = discountRange;
            }

            public String getAddMoneyRange() {
                return null == addMoneyRange ? "" : addMoneyRange;
            }

            public void setAddMoneyRange(String addMoneyRange) {
                this.addMoneyRange = addMoneyRange;
            }

            public int getAddMoneyType() {
                return addMoneyType;
            }

            public void setAddMoneyType(int addMoneyType) {
                this.addMoneyType = addMoneyType;
            }

            public int getPayAgain() {
                return payAgain;
            }

            public void setPayAgain(int payAgain) {
                this.payAgain = payAgain;
            }

            public boolean isFirstPay() {
                return firstPay;
            }

            public void setFirstPay(boolean firstPay) {
                this.firstPay = firstPay;
            }

            public int getDefaultUnit() {
                return defaultUnit;
            }

            public void setDefaultUnit(int defaultUnit) {
                this.defaultUnit = defaultUnit;
            }

            public int getIsShowPop() {
                return isShowPop;
            }

            public void setIsShowPop(int isShowPop) {
                this.isShowPop = isShowPop;
            }

            /**
             * popTitle, popContent and rechargeMin are returned as is and can be null, unlike the
             * empty-string getters above.
             */
            public String getPopTitle() {
                return popTitle;
            }

            public void setPopTitle(String popTitle) {
                this.popTitle = popTitle;
            }

            public String getPopContent() {
                return popContent;
            }

            public void setPopContent(String popContent) {
                this.popContent = popContent;
            }

            /**
             * rechargeMin is a String, so comparing it with an amount needs a null check and
             * parsing first.
             */
            public String getRechargeMin() {
                return rechargeMin;
            }

            public void setRechargeMin(String rechargeMin) {
                this.rechargeMin = rechargeMin;
            }

            /**
             * Android's Parcelable contract needs this static CREATOR. createFromParcel delegates
             * to the Parcel constructor, and newArray only allocates an empty array of the given
             * size.
             */
            public static final Parcelable.Creator<PayListBean> CREATOR = new Parcelable.Creator<PayListBean>() {
                @Override
                public PayListBean createFromParcel(Parcel source) {
                    return new PayListBean(source);
                }

                @Override
                public PayListBean[] newArray(int size) {
                    return new PayListBean[size];
                }
            };

            /**
             * One preferential item inside a channel: two ints and two strings. Its stream order
             * is category, amount, preferential, type, which differs from the declaration order of
             * the fields.
             */
            public static class PreferentialBean implements Parcelable {

                private int category;
                private String preferential;
                private String amount;
                private int type;

                /**
                 * Refills an existing instance in the same order the constructor and writeToParcel
                 * use; it returns nothing and overwrites all four fields.
                 */
                public void readFromParcel(Parcel source) {
                    this.category = source.readInt();
                    this.amount = source.readString();
                    this.preferential = source.readString();
                    this.type = source.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // This order must stay identical to both readFromParcel and the Parcel
                    // constructor; swapping amount and preferential on one side would swap their
                    // values.
                    dest.writeInt(this.category);
                    dest.writeString(this.amount);
                    dest.writeString(this.preferential);
                    dest.writeInt(this.type);
                }

                public PreferentialBean() {
                }

                public PreferentialBean(Parcel in) {
                    this.category = in.readInt();
                    this.amount = in.readString();
                    this.preferential = in.readString();
                    this.type = in.readInt();
                }

                /**
                 * Required by Parcelable; PayListBean's readList builds elements through the
                 * Parcel, using the class loader it passes.
                 */
                public static final Creator<PreferentialBean> CREATOR = new Creator<PreferentialBean>() {
                    @Override
                    public PreferentialBean createFromParcel(Parcel source) {
                        return new PreferentialBean(source);
                    }

                    @Override
                    public PreferentialBean[] newArray(int size) {
                        return new PreferentialBean[size];
                    }
                };

                /**
                 * Returns an empty string when amount is null, and the field stays a String with
                 * no numeric parsing here.
                 */
                public String getAmount() {
                    return null == amount ? "" : amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public int getCategory() {
                    return category;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public String getPreferential() {
                    return null == preferential ? "" : preferential;
                }

                public void setPreferential(String preferential) {
                    this.preferential = preferential;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

            }
        }
    }
}
