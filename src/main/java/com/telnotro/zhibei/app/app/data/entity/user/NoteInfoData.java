/*
 * Maps a single-note response whose data is the top-level Note class.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class NoteInfoData implements Serializable {

    public int status;
    public Note data;
    public String msg;

}
