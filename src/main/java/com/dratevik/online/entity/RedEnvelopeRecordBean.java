/*
 * Carries a list of records, each combining amounts held as strings, integer ids and flags, a text
 * creation time and an optional nested OrderBean with trade details. All of its classes are plain
 * holders: getters return fields unchanged except getName, which turns null into an empty string,
 * and nothing here validates or converts values.
 */
package com.dratevik.online.entity;

import java.util.List;

public class RedEnvelopeRecordBean {

    /**
     * Null until set, because getList does not substitute an empty list.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public int id;
        public int red_envelope_id1;
        /**
         * amount and cash are strings, so any arithmetic needs parsing by the caller, which must
         * handle null and non-numeric text.
         */
        public String amount;
        public String cash;
        public int type;
        /**
         * new_created_at is stored as text with no parsing here, so its format is whatever the
         * setter received.
         */
        public String new_created_at;
        public int enabled;
        public String name;
        public String remarks;
        /**
         * order may be null when a record has none, and getOrder returns it unchanged, so
         * dereferencing its fields needs a null check.
         */
        public OrderBean order;
        public int activity_record_id;
        /**
         * Declared as Object, so it can hold a number, a string or null; code reading it must test
         * its runtime type before casting.
         */
        public Object deduction_percentage;

        public int getActivity_record_id() {
            return activity_record_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCash() {
            return cash;
        }

        public Object getDeduction_percentage() {
            return deduction_percentage;
        }

        public int getEnabled() {
            return enabled;
        }

        public int getId() {
            return id;
        }

        /**
         * The only getter in this class that replaces null, returning an empty string so display
         * code can use it directly.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public String getNew_created_at() {
            return new_created_at;
        }

        public OrderBean getOrder() {
            return order;
        }

        public int getRed_envelope_id1() {
            return red_envelope_id1;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getType() {
            return type;
        }

        public void setActivity_record_id(int activity_record_id) {
            this.activity_record_id = activity_record_id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setDeduction_percentage(Object deduction_percentage) {
            this.deduction_percentage = deduction_percentage;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNew_created_at(String new_created_at) {
            this.new_created_at = new_created_at;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setRed_envelope_id1(int red_envelope_id1) {
            this.red_envelope_id1 = red_envelope_id1;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Trade details attached to a record: ticket and cmd are ints that default to 0, while
         * profit, commission and volume are strings returned exactly as set, null included.
         */
        public static class OrderBean {

            public int ticket;
            public int cmd;
            public String profit;
            public String commission;
            public String volume;
            public String symbol;

            public int getCmd() {
                return cmd;
            }

            public String getCommission() {
                return commission;
            }

            public String getProfit() {
                return profit;
            }

            public String getSymbol() {
                return symbol;
            }

            public int getTicket() {
                return ticket;
            }

            public String getVolume() {
                return volume;
            }

            public void setCmd(int cmd) {
                this.cmd = cmd;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
