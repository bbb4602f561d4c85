package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 商品信息
 */
public class HomeClassesData$ColumnData  implements Serializable {

    public int productId;//商品ID
    public String learnNum;//学习人数
    public String cover;//封面图片
    /**
     * zbTime is a String here but a long in LiveData; parse it before ordering, since text order
     * puts "999" after "1000".
     */
    public String zbTime;//直播时间，时间戳，按此时间正作序
    public String productName;//商品名称
    public String teacherName;//讲师姓名
    public String currendPrice;//现价
    public int columnId;//所属专栏ID
    public String defaultCover;
    public String version;//版本号
    public int status;//状态1启用,0停用
    public String price;//原价
    public String teackerList;//老师列表
    public int id;
    final HomeClassesData this$0;

    public HomeClassesData$ColumnData(HomeClassesData data) {
        this.this$0 = data;
    }


}
