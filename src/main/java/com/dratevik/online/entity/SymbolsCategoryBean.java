package com.dratevik.online.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The symbol categories shown as tabs on the quote screens. Id 0 is used locally for the
 * "optional"/"all" tab that is not a server category.
 */
public class SymbolsCategoryBean implements Serializable {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static class CategoryListBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
