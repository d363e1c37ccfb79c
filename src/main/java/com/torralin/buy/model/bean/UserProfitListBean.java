/*
 * Two-level read-only wrapper: data holds a rows list, each row a userId, nickName, count and
 * purchaseAmount. Unlike most sibling responses it carries no rtnCode.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of profit/getUserProfitList.
 */

public class UserProfitListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * Every value, counts and amounts included, is kept as a String, so callers parse
             * before any arithmetic.
             */
            private String count;
            private String nickName;
            private String purchaseAmount;
            private String userId;

            public String getCount() {
                return count;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPurchaseAmount() {
                return purchaseAmount;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
