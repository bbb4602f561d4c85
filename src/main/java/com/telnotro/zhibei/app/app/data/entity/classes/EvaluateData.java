package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 课程评价
 */
public class EvaluateData  implements Serializable {


    public int status;
    public String msg;
    /**
     * Holds one page of evaluations plus its paging info.
     */
    public EvaluateData$Data data;

    public EvaluateData(){

    }

}
