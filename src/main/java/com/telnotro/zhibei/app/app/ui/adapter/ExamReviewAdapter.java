/*
 * Fills one row per exam attempt, deriving the attempt number from the entry's position in the
 * adapter's data. The start time comes from a timestamp or falls back to a server string, and
 * scores reuse DiscountAdapter.formatAmount. Only the action button is clickable.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.exam.UserTextList;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import java.util.List;

/**
 * One row per exam attempt: its number, start time, score, and an action button (continue an
 * unfinished attempt, status 0, or view a finished one), registered as a child view.
 */
public class ExamReviewAdapter extends BaseQuickAdapter<UserTextList.DataBean.ListBean, BaseViewHolder> {

    public ExamReviewAdapter(int layoutResId, List<UserTextList.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTextList.DataBean.ListBean item) {
        // Numbers count down from the list size, so the first entry is the latest: with 3
        // attempts, index 0 shows "第3次考试" and index 2 shows "第1次考试". indexOf matches with equals,
        // so equal entries share the first match's number.
        helper.setText(R.id.tv_exam_name, "第" + (getData().size() - getData().indexOf(item)) + "次考试");
        String startTime;
        // A positive timestamp is formatted with DevicesUtil; otherwise the server's own string is
        // used, or an empty string.
        if (item.getStartTime() > 0) {
            startTime = DevicesUtil.getDateHMToString(item.getStartTime());
        } else {
            startTime = TextUtils.isEmpty(item.getStartTimeString()) ? "" : item.getStartTimeString();
        }
        helper.setText(R.id.tv_exam_time, startTime);
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_exam_score, "未完成");
            helper.setText(R.id.tv_exam_action, "继续考试");
        } else {
            // Whole scores lose their ".0": 85.0 shows "85分" and 85.5 shows "85.5分".
            helper.setText(R.id.tv_exam_score, DiscountAdapter.formatAmount(item.getScore()) + "分");
            helper.setText(R.id.tv_exam_action, "查看");
        }
        helper.addOnClickListener(R.id.tv_exam_action);
    }
}
