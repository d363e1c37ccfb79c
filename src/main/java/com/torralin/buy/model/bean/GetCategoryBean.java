/*
 * Trade categories under data, with no result code. Each entry has an id and a name.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of public/getTradeCategoryList.
 */

public class GetCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Only setter in these response classes, so an entry's name can be replaced after the
         * response is read.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
