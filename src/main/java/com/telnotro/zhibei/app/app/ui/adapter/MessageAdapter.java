package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.a.a.p;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MessageData;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import java.util.ArrayList;

/**
 * Message rows under the tab's title (系统消息 / 交易通知): text, time, and a dot while unread
 * (isRead 0).
 */
public class MessageAdapter extends BaseQuickAdapter<MessageData.Message, p> {
    private final String title;

    public MessageAdapter(int layoutResId, ArrayList<MessageData.Message> data, String title) {
        super(layoutResId, data);
        this.title = title == null ? "" : title;
    }

    @Override
    protected void convert(p helper, MessageData.Message item) {
        helper.a(R.id.tv_msg_title, title);
        helper.a(R.id.tv_msg_content, item.contentNoTag);
        helper.a(R.id.tv_msg_time, DevicesUtil.getDateHMToString(item.createTime));
        helper.d(R.id.iv_msg_unread).setVisibility(item.isRead == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
