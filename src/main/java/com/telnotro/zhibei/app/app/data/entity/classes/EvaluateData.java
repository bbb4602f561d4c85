/*
 * Holds one page of course reviews: the outer status and msg, then Data pairing a Page of paging
 * counts with the list of Evaluate entries. The outer class has a no-argument constructor, but
 * each nested class takes an EvaluateData and stores it in a final this$0 field, so nested objects
 * are only built with one in hand.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 课程评价
 */
public class EvaluateData  implements Serializable {


    public int status;
    public String msg;
    public EvaluateData.Data data;

    public EvaluateData(){

    }

    public static class Data  implements Serializable {

        public EvaluateData.Page page;
        public List<EvaluateData.Evaluate> list;
        final EvaluateData this$0;

        public Data(EvaluateData data) {
            this.this$0 = data;
        }

    }

    /**
     * 课程评价
     */
    public static class Evaluate  implements Serializable {

        public String productId;//课程ID
        public String updateTime;//修改时间
        public String productVersion;//商品版本号
        public String nickName;//昵称
        public String picture;//评价上传的图片，没有时为空
        public String pageSize;//页码数
        public String phoneNum;//手机号码
        public String createUser;//创建人
        public String productCode;
        public String fromNum;
        public String total;//总数?
        public String id;//ID
        public String content;//评价内容
        public long createTime;//创建时间
        public String productName;//商品名称
        /**
         * star is an int, so averaging needs a double division: stars 5, 4 and 4 give 13 / 3.0 ≈
         * 4.33, while int division would give 4.
         */
        public int star;//评分(1,2,3,4,5),1最差，5最好
        public String status;//0:已删除;1:正常(默认);2:审核中
        public String createTimeStr;//创建时间
        public String updateUser;//修改人
        final EvaluateData this$0;

        public Evaluate(EvaluateData data) {
            this.this$0 = data;
        }
    }

    public static class Page  implements Serializable {

        public int numberOfPages;
        public int pageSize;
        public int totalPage;
        public int currentPage;
        public int totalRecord;
        final EvaluateData this$0;

        public Page(EvaluateData data) {
            this.this$0 = data;
        }
    }
}
