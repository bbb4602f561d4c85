/*
 * Holds one page of keyword search results. SearchByKeyWordsDataInfo bundles paging counters in
 * Page with the matching items in list. Each item keeps price and currentPrice as strings, so any
 * arithmetic on them needs parsing first.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class SearchByKeyWordsData implements Serializable
{

    public String msg;
    public int status;
    public SearchByKeyWordsDataInfo data;


    public class SearchByKeyWordsDataInfo implements Serializable
    {
        public int _pt;
        public Page page;
        public String _kw;
        /**
         * This field is null rather than empty when unset, so check it before iterating.
         */
        public List<SearchByKeyWords> list;
    }

    //总页数信息
    public class Page implements Serializable
    {
        public int currentPage;
        public int numberOfPages;
        public int pageSize;
        public int totalRecord;
        public int totalPage;

    }


    //图书课程列表
    public class SearchByKeyWords implements Serializable
    {
        public int id;
        public int version;
        public int type;
        public String name;
        public String code;
        public String price;
        public String currentPrice;
        public int virtualNum;
        public int learnNum;
        public String cover;
        public String teacherName;
        public int categoryId;
        public int expireDay;
    }

}
