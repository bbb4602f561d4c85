/*
 * Binds message rows. Every row shows the single title given at construction rather than a
 * per-message one, along with the tag-free content, the formatted creation time and an unread
 * marker.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MessageData;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import java.util.ArrayList;

/**
 * Message rows under the tab's title (系统消息 / 交易通知): text, time, and a dot while unread
 * (isRead 0).
 */
public class MessageAdapter extends BaseQuickAdapter<MessageData.Message, BaseViewHolder> {
    private final String title;

    public MessageAdapter(int layoutResId, ArrayList<MessageData.Message> data, String title) {
        super(layoutResId, data);
        // A null title becomes "", so every row gets a non-null title text.
        this.title = title == null ? "" : title;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageData.Message item) {
        helper.setText(R.id.tv_msg_title, title);
        helper.setText(R.id.tv_msg_content, item.contentNoTag);
        helper.setText(R.id.tv_msg_time, DevicesUtil.getDateHMToString(item.createTime));
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay aligned.
        helper.getView(R.id.iv_msg_unread).setVisibility(item.isRead == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
