/*
 * Lookup tables that turn numeric codes into Chinese labels and back, for action types, goods
 * categories and the numCount and numType option lists. Code-to-label methods take or parse an
 * index and read the array directly. Label-to-index methods scan linearly and fall back to 0.
 * getTypeId and getTypeStr work as a pair over the category table: the first reads a code-prefixed
 * label, and the second returns the bare label. The arrays are static, and no method writes to
 * them after class initialisation.
 */
package com.telnotro.zhibei.app.utils;

public class CommonUtil {
    /**
     * Labels addressed by action id; the 27 entries give valid ids 0 to 26, and getActionType does
     * no range check.
     */
    private static String[] actionType = new String[]{"示例平台",
            "注册",
            "每日签到",
            "连续7天签到",
            "连续30天签到",
            "分享课程",
            "首次上传头像",
            "首次提交基本信息",
            "购买课程",
            "发表评价",
            "评价被删除",
            "获得认证",
            "发布提问",
            "问题加精",
            "问题被删除",
            "回复问题",
            "兑换优惠券",
            "邀请好友",
            "邀请购买",
            "实名认证",
            "机构注册",
            "机构课程答疑",
            "机构发布课程",
            "机构兑换广告位",
            "机构邀请购买",
            "机构邀请入驻",
            "机构兑换排名"};


    /**
     * Category labels where the index equals the numeric category code: index 0 is 不限, and 1 to 45
     * match the codes getTypeId returns, so "07" parses to 7 and reads 机械设备.
     */
    private static String[] types = new String[]{
            "不限",
            "化学原料",
            "颜料油漆",
            "日化用品",
            "燃料油脂",
            "医药试剂",
            "金属材料",
            "机械设备",
            "手工器械",
            "科学仪器",
            "医疗器械",
            "灯具空调",
            "运输工具",
            "军火烟火",
            "珠宝钟表",
            "乐器器乐",
            "办公用品",
            "橡胶制品",
            "皮革皮具",
            "建筑材料",
            "家具工艺",
            "厨房洁具",
            "绳网袋蓬",
            "纱线丝毛",
            "布料床单",
            "服装鞋帽",
            "纽扣拉链",
            "地毯席垫",
            "健身器材",
            "食品油脂",
            "方便食品",
            "饲料种籽",
            "啤酒饮料",
            "白酒酒精",
            "烟草烟具",
            "广告销售",
            "金融物管",
            "建筑修理",
            "通讯服务",
            "运输贮藏",
            "材料加工",
            "教育娱乐",
            "科技研究",
            "餐饮住宿",
            "医疗园艺",
            "社会服务"
    };

    /**
     * Six options, indices 0 to 5; the index is what getNumCountIndex returns and what
     * getNumCountStr reads back, so "5" gives 4字以上.
     */
    private static String[] numCount = new String[]{"不限",
            "1字",
            "2字",
            "3字",
            "4字",
            "4字以上"
    };

    /**
     * Nine options, indices 0 to 8; the last one, 其他, is also what getNumStr returns for any index
     * past the end.
     */
    private static String[] numType = new String[]{"不限",
            "数字",
            "英文",
            "图形",
            "中文",
            "数字+图形",
            "英文+图形",
            "中文+图形",
            "其他"
    };


    /**
     * Direct array read: an id below 0 or above 26 throws ArrayIndexOutOfBoundsException.
     */
    public static String getActionType(int id) {
        return actionType[id];
    }

    /**
     * Returns the position of the first exact match. Text that matches nothing, including null,
     * yields 0, the same as 不限, so a miss cannot be told apart from choosing the first option.
     */
    public static int getNumCountIndex(String text) {
        int id = 0;
        for (int i = 0; i < numCount.length; i++) {
            if (numCount[i].equals(text)) {
                id = i;
                break;
            }
        }
        return id;
    }

    /**
     * Parses the stored decimal index and reads the label. A non-numeric string throws
     * NumberFormatException, and a value outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public static String getNumCountStr(String _id) {
        int id = Integer.parseInt(_id);
        return numCount[id];
    }

    /**
     * Same linear scan as getNumCountIndex, but over numType, with the same fallback of 0 when
     * nothing matches.
     */
    public static int getNumIndex(String text) {
        int id = 0;
        for (int i = 0; i < numType.length; i++) {
            if (numType[i].equals(text)) {
                id = i;
                break;
            }
        }
        return id;
    }

    /**
     * Unlike getNumCountStr, indices past the end are clamped: "12" returns 其他, the same text as
     * index 8. Negative values and non-numeric strings still throw.
     */
    public static String getNumStr(String _id) {
        int id = Integer.parseInt(_id);
        if (id >= numType.length) {
            return "其他";
        }

        return numType[id];
    }

    /**
     * Maps a category label with a two-digit prefix, such as 07机械设备, to its code 07 by exact
     * string comparison. The label must carry the prefix, so the bare 机械设备 returned by getTypeStr
     * does not match. A null type throws NullPointerException.
     */
    public static String getTypeId(String type) {
        // Result when no branch matches: an unknown label yields 01, which cannot be told apart
        // from 01化学原料.
        String id = "01";
        if (type.equals("01化学原料")) {
            id = "01";
        } else if (type.equals("02颜料油漆")) {
            id = "02";
        } else if (type.equals("03日化用品")) {
            id = "03";
        } else if (type.equals("04燃料油脂")) {
            id = "04";
        } else if (type.equals("05医药试剂")) {
            id = "05";
        } else if (type.equals("06金属材料")) {
            id = "06";
        } else if (type.equals("07机械设备")) {
            id = "07";
        } else if (type.equals("08手工器械")) {
            id = "08";
        } else if (type.equals("09科学仪器")) {
            id = "09";
        } else if (type.equals("10医疗器械")) {
            id = "10";
        } else if (type.equals("11灯具空调")) {
            id = "11";

        } else if (type.equals("12运输工具")) {
            id = "12";

        } else if (type.equals("13军火烟火")) {
            id = "13";

        } else if (type.equals("14珠宝钟表")) {
            id = "14";

        } else if (type.equals("15乐器器乐")) {
            id = "15";

        } else if (type.equals("16办公用品")) {
            id = "16";

        } else if (type.equals("17橡胶制品")) {
            id = "17";

        } else if (type.equals("18皮革皮具")) {
            id = "18";

        } else if (type.equals("19建筑材料")) {
            id = "19";

        } else if (type.equals("20家具工艺")) {
            id = "20";

        } else if (type.equals("21厨房洁具")) {
            id = "21";

        } else if (type.equals("22绳网袋蓬")) {
            id = "22";

        } else if (type.equals("23纱线丝毛")) {
            id = "23";

        } else if (type.equals("24布料床单")) {
            id = "24";

        } else if (type.equals("25服装鞋帽")) {
            id = "25";

        } else if (type.equals("26纽扣拉链")) {
            id = "26";

        } else if (type.equals("27地毯席垫")) {
            id = "27";

        } else if (type.equals("28健身器材")) {
            id = "28";

        } else if (type.equals("29食品油脂")) {
            id = "29";

        } else if (type.equals("30方便食品")) {
            id = "30";

        } else if (type.equals("31饲料种籽")) {
            id = "31";

        } else if (type.equals("32啤酒饮料")) {
            id = "32";

        } else if (type.equals("33白酒酒精")) {
            id = "33";

        } else if (type.equals("34烟草烟具")) {
            id = "34";

        } else if (type.equals("35广告销售")) {
            id = "35";

        } else if (type.equals("36金融物管")) {
            id = "36";

        } else if (type.equals("37建筑修理")) {
            id = "37";

        } else if (type.equals("38通讯服务")) {
            id = "38";

        } else if (type.equals("39运输贮藏")) {
            id = "39";

        } else if (type.equals("40材料加工")) {
            id = "40";

        } else if (type.equals("41教育娱乐")) {
            id = "41";

        } else if (type.equals("42科技研究")) {
            id = "42";

        } else if (type.equals("43餐饮住宿")) {
            id = "43";

        } else if (type.equals("44医疗园艺")) {
            id = "44";

        } else if (type.equals("45社会服务")) {
            id = "45";

        }
        return id;

    }

    /**
     * Reverse direction of getTypeId: it parses the code, so "07" becomes 7 and returns types[7],
     * 机械设备, without the prefix. "0" or "00" returns 不限, and codes above 45 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getTypeStr(String _id) {
        int id = Integer.parseInt(_id);
        return types[id];
    }

    /**
     * Slash-separated path strings; because they are private, they can be read only from inside
     * this class.
     */
    private static final String ACTIVITY_PAGE_SPLASH = "/splash/page";
    private static final String ACTIVITY_HOME_PAGE = "/home/page";
    private static final String ACTIVITY_ISSUE_ASK_BUY = "/issue/ask/buy";
    private static final String ACTIVITY_ASK_BUY_DETAILS = "/ask/buy/details";
    private static final String ACTIVITY_ASK_BUY_EDIT = "/issue/ask/buy/edit";
    private static final String ACTIVITY_BRAND_TRANSFER = "/rem/brand/transfer";
    private static final String ACTIVITY_BRAND_DETAIL = "/user/brand/detail";
    private static final String ACTIVITY_BRAND_PLEDGE = "/rem/brand/pledge";
    private static final String ACTIVITY_PLEDGE_DETAIL = "/user/brand/pledge/detail";
    private static final String ACTIVITY_SEARCH_BRAND = "/search/brand";
    private static final String ACTIVITY_SEARCH_HISTORY = "/search/history";

    private static final String ACTIVITY_ATTESTATION = "/user/attestation";
    private static final String ACTIVITY_LOGIN = "/user/login";
    private static final String ACTIVITY_USER_REGISTER = "/user/register";

    private static final String ACTIVITY_USER_CENTER_EDIT = "/user/center/edit";
    private static final String ACTIVITY_USER_COLLECT = "/user/collect";

    private static final String ACTIVITY_ORDER_DETAIILS = "/order/details";
    private static final String ACTIVITY_USER_ORDER = "/user/buy/order";
    private static final String ACTIVITY_USER_ASK_BUY = "/user/ask/buy";
    private static final String ACTIVITY_USER_BID_HISTORY = "/user/bid/history";

    private static final String ACTIVITY_FEEDBACK = "/user/setting/feedback";
    private static final String ACTIVITY_USER_SETTING = "/user/setting";
    private static final String ACTIVITY_ABOUT = "/user/setting/about/us";
    private static final String ACTIVITY_WEBVIEW = "/web/view";
    private static final String ACTIVITY_MSG_DETAIL = "/user/setting/message/detail";
    private static final String ACTIVITY_NOTIFICATION = "/user/setting/notification";

    private static final String ACTIVITY_SHOP_DETAIL = "/shop/details";


}
