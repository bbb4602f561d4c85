package com.telnotro.zhibei.app.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MyAttestationData;

/**
 * My certificates: name, number, when it was passed and valid until, and the certification
 * state (finalResult 0 not started, 1 in progress, 2 passed, 3 failed; certificateResult and the
 * other results are the single steps).
 */
public class AttestationAdapter extends BaseQuickAdapter<MyAttestationData.Attestation, BaseViewHolder> {

    public AttestationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAttestationData.Attestation item) {
        helper.setText(R.id.tv_certificate_name, item.certificateName);
        helper.setText(R.id.tv_certificate_number, "证书编号：" + orDash(item.certificateNumber));
        helper.setText(R.id.tv_certificate_time, "获证时间：" + orDash(item.passTimeStr)
                + "    有效期至：" + orDash(item.validateTimeStr));
        helper.setText(R.id.tv_certificate_status, stateText(item.finalResult));
    }

    private static String orDash(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    private static String stateText(String result) {
        if ("1".equals(result)) {
            return "认证中";
        } else if ("2".equals(result)) {
            return "认证成功";
        } else if ("3".equals(result)) {
            return "认证失败";
        }
        return "未开始";
    }
}
