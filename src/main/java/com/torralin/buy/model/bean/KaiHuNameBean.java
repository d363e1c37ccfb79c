/*
 * Branch banks under data.branchBankList, each with a branch name and a code, plus a result code.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of unionAddFirm/getBankInfo.
 */

public class KaiHuNameBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private List<BranchBankListBean> branchBankList;

        public List<BranchBankListBean> getBranchBankList() {
            return branchBankList;
        }

        public static class BranchBankListBean {

            private String bankBranchName;
            /**
             * Code kept as a string so leading zeros survive; it travels with bankBranchName in
             * the same entry.
             */
            private String code;

            public String getBankBranchName() {
                return bankBranchName;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
