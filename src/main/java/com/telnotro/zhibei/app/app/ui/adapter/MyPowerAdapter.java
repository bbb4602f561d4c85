/*
 * Renders a list of UserPowerData.Power records, showing the action type as text, the chain
 * status, the signed amount in one of two colors and the time of the change.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.UserPowerData;
import com.telnotro.zhibei.app.utils.CommonUtil;
import com.telnotro.zhibei.app.utils.DevicesUtil;

public class MyPowerAdapter extends BaseQuickAdapter<UserPowerData.Power, BaseViewHolder> {
    private com.jess.arms.di.component.AppComponent mAppComponent;
    private int type;



    public MyPowerAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPowerData.Power item) {

        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        helper.setText(R.id.price, CommonUtil.getActionType(item.actionType));
        // Statuses 1, 2 and 3 map to the in-progress, success and failure texts; any other value
        // sets no status text.
        switch (item.blockStatus) {
            case 1:
                helper.setText(R.id.status, "上链中");
                break;
            case 2:
                helper.setText(R.id.status, "上链成功");
                break;
            case 3:
                helper.setText(R.id.status, "上链失败");
                break;
        }
        TextView coin = helper.getView(R.id.coin);
        // Positive amounts get a leading plus and the first color, so 5 shows "+5". Zero and
        // negative amounts print as they are in the second color, so -3 shows "-3" and 0 shows
        // "0".
        if (item.blockChange > 0) {
            coin.setText("+" + item.blockChange);
            coin.setTextColor(Color.parseColor("#dc3022"));
        } else {
            coin.setText(item.blockChange + "");
            coin.setTextColor(Color.parseColor("#02b5ff"));
        }

        helper.setText(R.id.time, DevicesUtil.getDateHMToString(item.blockTime));
    }
}
