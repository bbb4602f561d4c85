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
    public UserEvaluateData$Evaluate data;
    public UserEvaluateData(){

    }

}
