/*
 * Plain public-field holder for a live-course list reply: Data carries an orderBy string and a
 * list of Study entries. Each entry has product, teacher and cover details, long start, end and
 * expiry times, and int counts.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import java.io.Serializable;
import java.util.List;

public class StudyListLiveData implements Serializable {

    public int status;
    public String msg;
    public Data data;

     public class Data implements Serializable{
        public String orderBy;
        public List<Study> list;
    }

    public class Study implements Serializable{

        public int productId;
        public String productName;
        public String teacherName;
        public String cover;
        public long startTime;
        public long endTime;
        public int joinNum;
        public int status;
        public int liveTotal;
        public int accountId;
        public long expireTime;
    }
}
