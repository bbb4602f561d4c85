/*
 * Holds a certification response with public status, message and a nested DataBean. The DataBean
 * carries a RealInfo record of identity fields and a separate RealNameRecord string.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

import java.io.Serializable;

public class UserCertificationData implements Serializable {
    public int status;
    public String msg;
    public DataBean data;

    /**
     * A non-static inner class, so creating one needs an enclosing UserCertificationData instance.
     */
    public class DataBean implements Serializable {
        public RealInfo real;
        public String RealNameRecord;
    }

    /**
     * Also non-static and Serializable. It holds both userPhoto and userPhotoUrl, and both
     * userCardPhoto and userCardPhotoUrl, as separate strings.
     */
    public class RealInfo implements Serializable {
        public String userTrueName;
        public String userCardPhoto;
        public String userCardNum;
        public int id;
        /**
         * Separate from the response-level status field above.
         */
        public int status;
        public String userPhotoUrl;
        public String userCardPhotoUrl;
        public String userPhoto;
    }
}
