/*
 * Holds one page of finance calendar entries nested two levels deep: the answer's list field is a
 * ListBeanX, and that object's own list holds the ListBean rows. Reading the rows means calling
 * getList().getList(), and either step can return null.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** One page of finance calendar entries: region flag, previous, forecast and announced values, time, text, emphasis (1 highlighted). */
public class FinanceCalendarBean extends ErrorBean {
    /**
     * Not a java.util.List despite its name; it wraps the real list one level further down.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String area_img;
            /**
             * The previous, forecast and announced figures are strings, so they keep whatever
             * formatting and units the data carries and need parsing before any arithmetic.
             */
            private String former_value;
            private String forecast_value;
            private String announce_value;
            /**
             * A ready-made time string, unlike the long timestamps in the other beans here, so it
             * can be shown as it comes without date formatting.
             */
            private String time_str;
            private String content;
            /**
             * A primitive int that reads 0 when absent, which puts a missing flag on the
             * not-highlighted side, since only 1 means highlighted.
             */
            private int is_emphasis;

            public String getArea_img() {
                return area_img;
            }

            public void setArea_img(String area_img) {
                this.area_img = area_img;
            }

            public String getFormer_value() {
                return former_value;
            }

            public void setFormer_value(String former_value) {
                this.former_value = former_value;
            }

            public String getForecast_value() {
                return forecast_value;
            }

            public void setForecast_value(String forecast_value) {
                this.forecast_value = forecast_value;
            }

            public String getAnnounce_value() {
                return announce_value;
            }

            public void setAnnounce_value(String announce_value) {
                this.announce_value = announce_value;
            }

            public String getTime_str() {
                return time_str;
            }

            public void setTime_str(String time_str) {
                this.time_str = time_str;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_emphasis() {
                return is_emphasis;
            }

            public void setIs_emphasis(int is_emphasis) {
                this.is_emphasis = is_emphasis;
            }
        }
    }
}
