/*
 * Holds one page of discovery articles under list.list, two levels deep as in FinanceCalendarBean;
 * both nested classes have getters only, so nothing in this class writes their fields.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

/** One page of discovery articles: each with its id, title, picture, read count and time. */
public class FindArticleBean extends ErrorBean {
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

        public static class ListBean {
            private String id;
            private String title;
            private String pic_path;
            /**
             * A string rather than a number, so it needs parsing before any counting.
             */
            private String readCount;
            /**
             * Two spellings of the creation time sit side by side, each with its own getter;
             * nothing here merges them, so a caller checks which one is non-null.
             */
            private String createdAt;
            private String created_at;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic_path() {
                return pic_path;
            }

            public String getReadCount() {
                return readCount;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
