/*
 * Wraps one page of order history: the outer class holds a GoldHistoryOrdersBean, which carries
 * paging values and a list of ListBean orders. ListBean implements Android's Parcelable, so single
 * orders or arrays of them can be written to a Parcel, for example inside an Intent or Bundle, and
 * rebuilt through CREATOR. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, because a Parcel holds values by position, not by name.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SimulateHistoryOrdersBean {

    /**
     * Null until set, because getGoldHistoryOrders returns it unchanged.
     */
    public GoldHistoryOrdersBean goldHistoryOrders;

    public GoldHistoryOrdersBean getGoldHistoryOrders() {
        return goldHistoryOrders;
    }

    public void setGoldHistoryOrders(GoldHistoryOrdersBean goldHistoryOrders) {
        this.goldHistoryOrders = goldHistoryOrders;
    }

    /**
     * Paging values are stored as received and never checked against each other, so nothing
     * enforces that pageNumber lies within totalPage or that the list size matches pageSize.
     */
    public static class GoldHistoryOrdersBean {

        public boolean firstPage;
        public boolean lastPage;
        public int totalPage;
        public int pageNumber;
        public int totalRow;
        public int pageSize;
        /**
         * getList returns this field unchanged, null included.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        /**
         * The nested class is static, so it has no link to an enclosing page object and can be
         * created on its own, which the Parcel constructor and CREATOR rely on.
         */
        public static class ListBean implements Parcelable {

            public int orderId;
            public double closePrice;
            public long closeTime;
            public double openPrice;
            public long openTime;
            public double profit;
            public double sl;
            public String symbol;
            public double tp;
            public int type;
            public int volume;
            /**
             * digits is a String while the prices are doubles; getDigits returns it as set, except
             * that null becomes an empty string.
             */
            public String digits;
            public String comment;
            public double swaps;
            public double commission;

            /**
             * Leaves every field at its default of 0, 0.0 or null until setters or direct writes
             * fill it.
             */
            public ListBean() {
            }

            /**
             * Reads fields in the same order writeToParcel writes them (closePrice, closeTime,
             * openPrice, openTime, orderId and so on), which differs from declaration order. Each
             * read takes the next value, so if one read were moved, say readLong for openTime
             * ahead of readDouble for openPrice, every later field would take bytes meant for
             * another.
             */
            public ListBean(Parcel in) {
                closePrice = in.readDouble();
                closeTime = in.readLong();
                openPrice = in.readDouble();
                openTime = in.readLong();
                orderId = in.readInt();
                profit = in.readDouble();
                sl = in.readDouble();
                // readString can return null here, and the symbol, digits and comment getters map
                // that to an empty string.
                symbol = in.readString();
                tp = in.readDouble();
                type = in.readInt();
                volume = in.readInt();
                digits = in.readString();
                comment = in.readString();
                swaps = in.readDouble();
                commission = in.readDouble();
            }

            /**
             * Android looks up this static field by name to rebuild ListBean objects:
             * createFromParcel delegates to the Parcel constructor, and newArray allocates a
             * null-filled array of the requested size for typed array reads.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public double getClosePrice() {
                return closePrice;
            }

            public long getCloseTime() {
                return closeTime;
            }

            public String getComment() {
                return comment == null ? "" : comment;
            }

            public double getCommission() {
                return commission;
            }

            public String getDigits() {
                return digits == null ? "" : digits;
            }

            public double getOpenPrice() {
                return openPrice;
            }

            public long getOpenTime() {
                return openTime;
            }

            public int getOrderId() {
                return orderId;
            }

            public double getProfit() {
                return profit;
            }

            public double getSl() {
                return sl;
            }

            public double getSwaps() {
                return swaps;
            }

            public String getSymbol() {
                return symbol == null ? "" : symbol;
            }

            public double getTp() {
                return tp;
            }

            public int getType() {
                return type;
            }

            public int getVolume() {
                return volume;
            }

            public void setClosePrice(double closePrice) {
                this.closePrice = closePrice;
            }

            public void setCloseTime(long closeTime) {
                this.closeTime = closeTime;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public void setDigits(String digits) {
                this.digits = digits;
            }

            public void setOpenPrice(double openPrice) {
                this.openPrice = openPrice;
            }

            public void setOpenTime(long openTime) {
                this.openTime = openTime;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public void setSl(double sl) {
                this.sl = sl;
            }

            public void setSwaps(double swaps) {
                this.swaps = swaps;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setTp(double tp) {
                this.tp = tp;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order is the contract for the Parcel constructor: a new field must be
             * written and read at the same position in both methods, or every value after it will
             * be misread.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeDouble(closePrice);
                parcel.writeLong(closeTime);
                parcel.writeDouble(openPrice);
                parcel.writeLong(openTime);
                parcel.writeInt(orderId);
                parcel.writeDouble(profit);
                parcel.writeDouble(sl);
                parcel.writeString(symbol);
                parcel.writeDouble(tp);
                parcel.writeInt(type);
                parcel.writeInt(volume);
                parcel.writeString(digits);
                parcel.writeString(comment);
                parcel.writeDouble(swaps);
                parcel.writeDouble(commission);
            }
        }
    }
}
