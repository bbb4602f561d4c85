/*
 * Serializable response for a video record request: a status code, a message, and a VideoInfo
 * payload with the record's ids, name, resource path, draft flag and start time.
 */
package com.telnotro.zhibei.app.app.data.entity.video;

import java.io.Serializable;

public class VideoData implements Serializable{
    public int status;
    public String msg;
    public VideoInfo data;

    public class VideoInfo implements Serializable{
        public String videoRecordId;
        public String videoRecordHisId;
        public String name;
        public String resourPath;
        public String isDraft;
        public long startTime;
    }
}
