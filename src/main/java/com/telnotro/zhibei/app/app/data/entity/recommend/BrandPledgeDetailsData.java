/*
 * Plain public-field holder for a brand pledge reply: an int status, a message string and one
 * nested Pledge record whose fields are all strings.
 */
package com.telnotro.zhibei.app.app.data.entity.recommend;

import java.io.Serializable;

public class BrandPledgeDetailsData implements Serializable {

    public int status;
    public String msg;
    public Pledge data;

     public class Pledge implements Serializable{
        public String id;
        public String name;
        public String defaultLogo;
        public String logo;
        public String type;
        public String status;
        public String desc;
    }


}
