package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class LiveNoticeData  implements Serializable {


    public int status;
    public String msg;
    /**
     * data holds a single notice, not a list, and may be null.
     */
    public LiveNoticeData$Pledge data;


}
