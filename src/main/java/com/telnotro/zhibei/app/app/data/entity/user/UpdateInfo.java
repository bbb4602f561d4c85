/*
 * Holds an app update reply with the latest version, change notes, a download URL, and an
 * is_force_update flag that is false unless set.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class UpdateInfo
{
    public int status;
    public String msg;
    public Update data;

    public class Update implements Serializable
    {
        public String app_last_version;
        public String modify_content;
        public String download_url;
        public boolean is_force_update;

    }
}
