package com.telnotro.zhibei.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The points history (MyPowerAdapter) names each record by its action id through CommonUtil. */
public class CommonUtilTest {
    @Test
    public void actionIdsNameThePointsRecords() {
        assertEquals("每日签到", CommonUtil.getActionType(2));
        assertEquals("兑换优惠券", CommonUtil.getActionType(16));
    }

    @Test
    public void aCategoryIdNamesItsOwnCategory() {
        assertEquals("啤酒饮料", CommonUtil.getTypeStr(CommonUtil.getTypeId("32啤酒饮料")));
    }
}
