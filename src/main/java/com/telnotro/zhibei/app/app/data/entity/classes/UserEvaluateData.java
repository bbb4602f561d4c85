package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 用户课程评价
 */
public class UserEvaluateData  implements Serializable {

    public int status;
    public String msg;
    /**
     * data holds a single evaluation, not a page.
     */
    public UserEvaluateData.Evaluate data;
    public UserEvaluateData(){

    }

    /**
     * 课程评价
     */
    public static class Evaluate  implements Serializable {

        /**
         * Fields match EvaluateData.Evaluate, yet the types are separate; a change to one is not
         * carried to the other.
         */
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
         * star is an int, so a missing value reads 0, outside 1 to 5.
         */
        public int star;//评分(1,2,3,4,5),1最差，5最好
        public String status;//0:已删除;1:正常(默认);2:审核中
        public String createTimeStr;//创建时间
        public String updateUser;//修改人
        final UserEvaluateData this$0;

        public Evaluate(UserEvaluateData data) {
            this.this$0 = data;
        }
    }
}
