/*
 * Holds a paged list of Power records together with two summary strings, pointzl and pointbb. Each
 * Power pairs before and after values for two balances with change amounts and timing fields. This
 * Page class is separate from the Page class in SearchByKeyWordsData, although both have the same
 * fields.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

//权益列表数据
public class UserPowerData
{
    public int status;
    public String msg;
    public Data data;

    public class Data
    {
        public String pointzl;//总权益
        public String pointbb;//本月权益
        public int type;
        public Page page;
        /**
         * This field is null when unset, so check it before iterating.
         */
        public List<Power> list;
    }

    public class Power
    {
        public int id;
        /**
         * createTime and blockTime are longs while startTime and endTime are strings, so the two
         * time pairs need different handling. blockChange is a float while change is a String.
         */
        public long createTime;
        public float blockChange;
        public String merchantId;
        public String userId;
        public String blockBalanceBefore;
        public String blockBalanceAfter;
        public String change;
        public String blockChangeRate;
        public int blockStatus;
        public long blockTime;
        public String blockType;
        public String blockUsername;
        public String roleType;
        public String balanceBefore;
        public String balanceAfter;
        public int actionType;
        public int pageNo;//第几页
        public int pageSize;
        public String startTime;
        public String endTime;
        public int start;//记录开始位置
    }

    public class Page implements Serializable
    {
        public int currentPage;
        public int numberOfPages;
        public int pageSize;
        public int totalRecord;
        public int totalPage;
    }
}
