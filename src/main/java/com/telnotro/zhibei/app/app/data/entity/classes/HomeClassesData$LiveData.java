package com.telnotro.zhibei.app.app.data.entity.classes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *  直播公开课
 */
public class HomeClassesData$LiveData  implements Serializable {

    /**
     * imgBg reads 0 when absent, which is neither colour.
     */
    public int imgBg;//直播时间图片区分 1红色，2绿色
    public int productId;//商品ID
    public String cover;//封面图片
    public String productName;//商品名称
    public int columnId;//所属专栏ID
    public String defaultCover;//推荐封面图片
    public long zbTime;//直播时间
    public String version;//版本
    public String price;//原价
    public int id;
    public int status;//状态
    public String teacherName;//老师姓名
    public String currendPrice;//现价
    /**
     * The JSON key keeps the "teackerList" spelling; this field can be renamed freely, but the
     * annotation value must stay.
     */
    @SerializedName("teackerList")
    public List<HomeClassesData$Teacher> teacherList;
    final HomeClassesData this$0;

    public HomeClassesData$LiveData(HomeClassesData data) {
        this.this$0 = data;
    }
}
