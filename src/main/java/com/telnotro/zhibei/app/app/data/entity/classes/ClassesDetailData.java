package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 课程数据
 */
public class ClassesDetailData implements Serializable{

    public int status;
    /**
     * data stays null when the response has none, so check it before reading any nested part.
     */
    public ClassesDetailData$Data data;
    public String msg;

}
