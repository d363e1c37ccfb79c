/*
 * Comment rows under data.rows with an int total, plus a result code. Each row ties a comment to a
 * user, a firm and a purchase by string ids, and carries its date, text, nickname and a numeric
 * score. Replies sit in a nested subCommentList that holds only text.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of comment/getCommentList.
 */

public class PingLunListBean {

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
        /**
         * Read apart from rows, so it need not match rows.size().
         */
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public static class RowsBean {

            private String commentDate;
            private String commentId;
            private String commentText;
            private String firmId;
            private String firmName;
            private String nickName;
            /**
             * Same field name as the purchase id in OrderBean rows.
             */
            private String purchaseId;
            /**
             * Double that reads 0.0 when absent, the same as a real score of 0.
             */
            private double score;
            /**
             * Null, not empty, when a comment has no replies in the response; each reply keeps
             * only its text, with no author or date.
             */
            private List<SubCommentListBean> subCommentList;
            private String userId;

            public String getCommentDate() {
                return commentDate;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getCommentText() {
                return commentText;
            }

            public String getFirmId() {
                return firmId;
            }

            public String getFirmName() {
                return firmName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPurchaseId() {
                return purchaseId;
            }

            public double getScore() {
                return score;
            }

            public List<SubCommentListBean> getSubCommentList() {
                return subCommentList;
            }

            public String getUserId() {
                return userId;
            }

            public static class SubCommentListBean {

                private String commentText;

                public String getCommentText() {
                    return commentText;
                }
            }
        }
    }
}
