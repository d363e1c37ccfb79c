/*
 * Status code plus data holding a rows list of firms, each with firmId, fullName and an int
 * status. Fields are read-only, and data or rows stay null when absent, as nothing here
 * initialises them.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of eroc/getFirmList.
 */

public class YunyingBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String firmId;
            private String fullName;
            private int status;

            public String getFirmId() {
                return firmId;
            }

            public String getFullName() {
                return fullName;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
