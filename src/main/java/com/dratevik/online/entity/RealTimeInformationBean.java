/*
 * Holds one page of news flashes on three levels: the ErrorBean answer holds a ListBeanX, whose
 * list holds the ListBean rows. A reader therefore calls getList().getList() and must check each
 * level for null. The classes only store and return values.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** One page of news flashes: time, day ("yyyy-MM-dd"), text, emphasis (1 highlighted), isShow 1 starts a new day. */
public class RealTimeInformationBean extends ErrorBean {
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * This level holds nothing but the row list.
     */
    public static class ListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String time_str;
            /**
             * The day and the time are separate strings, kept as sent; nothing here parses or
             * checks their format.
             */
            private String data_str;
            private String content;
            /**
             * Both flags are primitive ints, so an unset value reads 0, meaning not highlighted
             * and not starting a new day.
             */
            private int is_emphasis;
            private int isShow;

            public String getTime_str() {
                return time_str;
            }

            public void setTime_str(String time_str) {
                this.time_str = time_str;
            }

            public String getData_str() {
                return data_str;
            }

            public void setData_str(String data_str) {
                this.data_str = data_str;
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

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }
        }
    }
}
