package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/*
 * State and endpoints of the backend stand-in (see Server). The tables start from data.json and
 * change only through the calls below and the test hooks (reviewRealName, publishVersion); no
 * call settles an order as paid: only test code does, through the package-private helpers. Every
 * answer is computed from the tables. Envelope: {status: 1 on success else 0, msg, data}. Times
 * are epoch milliseconds of the wall clock.
 */
final class Backend {

    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    static final class Upload {
        final String name, type;
        final byte[] bytes;
        long owner;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final String method, host, path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        Req(String method, String host, String path) {
            this.method = method;
            this.host = host;
            this.path = path;
        }
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, String json) {
            return new Reply(code, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private static final int[] ITEM_TYPES = {1, 2, 3, 4, 5, 7};
    private static final String[] TYPE_NOTES = {"每题只有一个正确答案", "每题有两个或两个以上正确答案", "判断正误",
            "在横线处填写答案，多个空用逗号分隔", "简要作答", "", "阅读材料后回答各小题"};
    /* saveTest's answer fields: item types 1 to 5, then the same types as sub-questions of composite questions. */
    private static final String[] ANSWER_FIELDS = {"singleAnswers", "mutiAnswers", "judgmentAnswers", "blanksAnswers",
            "abstractAnswers", "compSingleAnswers", "compMutiAnswers", "compJudgmentAnswers", "compBlanksAnswers", "compAbstractAnswers"};
    private static final Pattern NOW = Pattern.compile("now(?:([+-]\\d+)([dhm]))?");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern CARD = Pattern.compile("\\d{17}[\\dXx]");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<Pattern, Function<Req, Object>> patterns = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Random random = new Random();

    Backend(String json) {
        shift = 0;
        long start = now();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement v = times(e.getValue(), start);
            if (v.isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                v.getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            } else if (v.isJsonObject()) {
                objects.put(e.getKey(), v.getAsJsonObject());
            }
        }
        for (JsonObject a : rows("accounts")) {
            if (!a.has("expireTime")) put(a, "expireTime", l(a, "createTime") + l(product(a), "expireDay") * DAY);
        }
        for (JsonObject t : rows("tests")) {
            if (i(t, "status") == 1 && !t.has("score")) grade(t);
        }
        routes();
    }

    // ---------------------------------------------------------------- routing

    private void routes() {
        // users, tokens, profile
        on("/app/user/login.do", this::login);
        on("/app/user/logout.do", this::logout);
        on("/app/user/getVerifyCode4Regist.do", this::registerCode);
        on("/app/user/regist.do", this::register);
        on("/user/getVerifyCode4Pass.do", this::resetCode);
        on("/app/user/resetPwd.do", this::resetPassword);
        on("/app/user/getVerifyCode.do", this::phoneCode);
        on("/app/user/updatePhoneNum.do", this::updatePhone);
        on("/app/user/updatePassword.do", this::updatePassword);
        on("/user/updateNickname.do", this::updateNickname);
        on("/address/addOrUpdate.do", this::saveAddress);
        on("/app/user/queryUserInfo.do", this::userInfo);
        on("/app/user/queryMyInfo.do", this::myInfo);
        on("/app/user/uploadPicture.do", this::uploadHead);
        on("/app/home/userSign.do", this::signIn);
        // catalogue, home, search, reviews
        on("/app/home/homeIndex.do", this::home);
        on("/product/getdirectory.do", r -> view(rows("directories"), d -> o("id", l(d, "id"), "directoryName", s(d, "directoryName"))));
        on("/product/productlist.do", this::productList);
        on("/app/keyWordSearch/searchByKeyWords.do", this::search);
        on("/product/saveevaluate.do", this::saveReview);
        on("/product/(\\d+)/getcategorybydirectory.do", this::categoriesOfDirectory);
        on("/product/(\\d+)/getcategory.do", r -> view(where("categories", "parentId", r.p.get("_1")), this::categoryView));
        on("/product/(\\d+)/getlabel.do", this::labels);
        on("/product/(\\d+)/(\\d+)/getproduct.do", this::productDetail);
        on("/product/(\\d+)/(\\d+)/getproductevaluate.do", this::reviews);
        on("/product/(\\d+)/(\\d+)/getmyevaluate.do", this::myReview);
        on("/product/(\\d+)/(\\d+)/getproduarea.do", this::areaPage);
        on("/product/(\\d+)/(\\d+)/getproducteacher.do", this::teacherPage);
        // study, progress, live
        on("/app/myCourses/lastStudyList.do", this::lastStudyList);
        on("/app/myCourses/list.do", this::studyList);
        on("/live/myLiveList.do", this::liveList);
        on("/app/myCourses/details.do", this::studyDetail);
        on("/app/myCourses/courseTree.do", this::courseTree);
        on("/app/myCourses/videoPlay.do", this::videoPlay);
        on("/app/myCourses/updateStudyTime.do", this::updateStudyTime);
        on("/live/enterLivePre.do", r -> {
            enterLive(r);
            return null;
        });
        on("/live/enterLive.do", this::livePage);
        // exams
        on("/app/exam/examExplain.do", this::examExplain);
        on("/app/exam/examNotice.do", this::examNotice);
        on("/app/exam/showUserTextList.do", this::examHistory);
        on("/app/exam/continueExamTest.do", this::continueExam);
        on("/app/exam/toShowPhoto.do", this::toShowPhoto);
        on("/app/exam/saveUserPhoto.do", this::saveExamPhoto);
        on("/app/exam/saveOverPlusTime.do", this::saveLeftTime);
        on("/app/exam/saveTest.do", this::saveTest);
        on("/app/exam/reviewExamTest.do", this::reviewExam);
        // certificates, real name
        on("/userCertification/uploadPicture.do", this::uploadPicture);
        on("/userCertification/showUserCertification.do", this::realName);
        on("/userCertification/saveCertificate.do", this::saveRealName);
        on("/app/home/certificationList.do", this::certificates);
        // notes
        on("/note/queryCourseNote.do", this::note);
        on("/note/saveOrUpdate.do", this::saveNote);
        on("/note/myCourseNotes.do", this::noteProducts);
        on("/note/myCourseNotesDetail.do", this::notesOfProduct);
        // questions, replies
        on("/app/myCourses/addQuestion.do", this::addQuestion);
        on("/app/myCourses/questonlist.do", this::questions);
        on("/app/myAsk/myAskList.do", this::myQuestions);
        on("/app/myAsk/details.do", this::questionDetail);
        on("/app/myAsk/replayQuestion.do", this::reply);
        // orders, payment
        on("/app/payment/createConfirm.do", this::confirmOrder);
        on("/app/payment/createOrder.do", this::createOrder);
        on("/app/payment/wechatUnifiedorder.do", this::wechatPayInfo);
        on("/app/payment/alipayPreBuy.do", this::alipayPayInfo);
        on("/app/payment/wechatQueryOrderStatus.do", this::payResult);
        on("/app/payment/alipayQueryOrderStatus.do", this::payResult);
        on("/app/myOrders/list.do", this::orders);
        on("/app/myOrders/details.do", this::orderDetail);
        on("/app/myOrders/updateOrderStatus.do", this::updateOrder);
        // coupons, points, invite
        on("/app/coupon/myCouponList.do", r -> o("unuseAccountList", view(usableCoupons(user(r)), this::couponView)));
        on("/app/coupon/deleteCoupon.do", this::deleteCoupon);
        on("/app/coupon/queryList4SeftGet.do", r -> couponOffers(r, "1"));
        on("/app/coupon/receiveCoupon.do", r -> takeCoupon(r, "1"));
        on("/app/coupon/queryList4Point.do", r -> couponOffers(r, "2"));
        on("/app/coupon/pointExchange.do", r -> takeCoupon(r, "2"));
        on("/app/user/userPoint.do", this::pointLedger);
        on("/app/invite/getInviteCode.do", r -> o("inviteCode", s(user(r), "inviteCode")));
        // messages, feedback, update
        on("/message/list.do", this::messages);
        on("/message/(\\d+).do", this::messageDetail);
        on("/message/unReadMessageCount.do", this::unreadCount);
        on("/message/count.do", this::messageCount);
        on("/feedback/save.do", this::feedback);
        on("/android_app_last_version.json", r -> objects.get("version"));
        // pages and images for web views and Glide
        on("/app/invite/queryProductDetail4Share.do", this::sharePage);
        on("/app/invite/qrCodeImg.do", r -> new Reply(200, "image/png", png(200, 200, str(r, "code_url").hashCode())));
        on("/APPdownload.do", this::downloadPage);
        on("/homePage/showView.do", this::articlePage);
        on("/app/user/pointContent.do", this::pointRulesPage);
    }

    private void on(String path, Function<Req, Object> handler) {
        if (path.contains("(")) patterns.put(Pattern.compile(path.replace(".do", "\\.do")), handler);
        else routes.put(path, handler);
    }

    synchronized Reply serve(Req r) {
        Function<Req, Object> h = routes.get(r.path);
        for (Iterator<Map.Entry<Pattern, Function<Req, Object>>> it = patterns.entrySet().iterator(); h == null && it.hasNext(); ) {
            Map.Entry<Pattern, Function<Req, Object>> e = it.next();
            Matcher m = e.getKey().matcher(r.path);
            if (m.matches()) {
                for (int g = 1; g <= m.groupCount(); g++) r.p.put("_" + g, m.group(g));
                h = e.getValue();
            }
        }
        if (h == null) h = this::file;
        try {
            Object out = h.apply(r);
            if (out instanceof Reply) return (Reply) out;
            return json(o("status", 1, "msg", "操作成功", "data", out));
        } catch (Fail f) {
            return json(o("status", 0, "msg", f.getMessage(), "data", null));
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static Reply json(JsonObject body) {
        return Reply.json(200, GSON.toJson(body));
    }

    // ---------------------------------------------------------------- users, tokens, profile

    private Object login(Req r) {
        String phone = need(r, "loginPhone", "请输入手机号"), password = need(r, "loginPwd", "请输入密码");
        JsonObject u = first("users", "phoneNum", phone);
        if (u == null || !password.equals(s(u, "password"))) throw new Fail("手机号或密码错误");
        String token = newToken(u);
        JsonObject address = obj(u, "address");
        return o("token", token, "collectCount", 0, "orgName", "",
                "user", o("id", s(u, "id"), "type", "1", "status", "1", "nickname", s(u, "nickname"), "phoneNum", s(u, "phoneNum"),
                        "registerPhoneNum", s(u, "phoneNum"), "picture", s(u, "headPic"), "address", s(address, "address"),
                        "isOrg", "0", "registerDate", date(l(u, "registTime")), "privacyName", mask(s(u, "phoneNum")), "orgName", ""),
                "address", address == null ? null : o("id", s(u, "id"), "name", s(address, "name"), "phoneNum", s(address, "phoneNum"),
                        "address", s(address, "address"), "consumerUserId", s(u, "id")));
    }

    private Object logout(Req r) {
        tokens.remove(str(r, "token"));
        return null;
    }

    private Object registerCode(Req r) {
        String phone = phone(r, "phoneNum");
        if (first("users", "phoneNum", phone) != null) throw new Fail("该手机号已注册");
        String code = code(phone);
        codes.put("regist:" + phone, code);
        return o("vcode", code, "userId", null);
    }

    private Object register(Req r) {
        String phone = phone(r, "phoneNum"), password = need(r, "password", "请输入密码"), invite = str(r, "inviteCode");
        if (first("users", "phoneNum", phone) != null) throw new Fail("该手机号已注册");
        if (!codes.containsKey("regist:" + phone)) throw new Fail("请先获取验证码");
        if (password.length() < 6) throw new Fail("密码至少6位");
        JsonObject inviter = invite.isEmpty() ? null : first("users", "inviteCode", invite.toUpperCase(Locale.ROOT));
        if (!invite.isEmpty() && inviter == null) throw new Fail("邀请码无效");
        codes.remove("regist:" + phone);
        JsonObject u = insert("users", o("phoneNum", phone, "password", password, "nickname", "学员" + phone.substring(7),
                "headPic", s(objects.get("config"), "defaultHeadPic"), "gender", "", "birthday", "", "province", "", "city", "",
                "email", "", "wechat", "", "registTime", now(), "source", str(r, "source"), "inviteCode", newInviteCode(),
                "invitedBy", inviter == null ? null : l(inviter, "id"), "pointbb", 0, "pointzl", 0));
        award(u, 1);
        if (inviter != null) award(inviter, 17);
        message(u, "1", "<p>欢迎注册，您的邀请码是 " + s(u, "inviteCode") + "。</p>");
        return o("token", newToken(u));
    }

    private Object resetCode(Req r) {
        JsonObject u = first("users", "phoneNum", phone(r, "phoneNum"));
        if (u == null) throw new Fail("该手机号未注册");
        String code = code(s(u, "phoneNum"));
        codes.put("reset:" + s(u, "id"), code);
        return o("vcode", code, "userId", s(u, "id"));
    }

    private Object resetPassword(Req r) {
        String password = need(r, "password", "请输入新密码");
        JsonObject u = byId("users", num(r, "userId"));
        if (u == null || codes.get("reset:" + s(u, "id")) == null) throw new Fail("请先获取验证码");
        if (password.length() < 6) throw new Fail("密码至少6位");
        codes.remove("reset:" + s(u, "id"));
        put(u, "password", password);
        tokens.values().removeIf(id -> id == l(u, "id"));
        return o("token", newToken(u));
    }

    /** A code to the user's own phone (proof of owning it) or to the new phone it changes to. */
    private Object phoneCode(Req r) {
        JsonObject u = user(r);
        String phone = phone(r, "phoneNum");
        boolean own = phone.equals(s(u, "phoneNum"));
        if (!own && first("users", "phoneNum", phone) != null) throw new Fail("该手机号已注册");
        String code = code(phone);
        if (!own) codes.put("phone:" + s(u, "id"), phone);
        return o("vcode", code, "userId", s(u, "id"));
    }

    private Object updatePhone(Req r) {
        JsonObject u = user(r);
        String phone = phone(r, "phoneNum");
        if (!phone.equals(codes.get("phone:" + s(u, "id")))) throw new Fail("请先获取验证码");
        if (first("users", "phoneNum", phone) != null) throw new Fail("该手机号已注册");
        codes.remove("phone:" + s(u, "id"));
        put(u, "phoneNum", phone);
        return null;
    }

    private Object updatePassword(Req r) {
        JsonObject u = user(r);
        if (!str(r, "oldPwd").equals(s(u, "password"))) throw new Fail("原密码错误");
        String password = need(r, "newPwd", "请输入新密码");
        if (password.length() < 6) throw new Fail("密码至少6位");
        put(u, "password", password);
        return null;
    }

    private Object updateNickname(Req r) {
        JsonObject u = user(r);
        String name = need(r, "nickname", "请输入昵称");
        if (name.length() > 16) throw new Fail("昵称不能超过16个字");
        put(u, "nickname", name);
        return null;
    }

    private Object saveAddress(Req r) {
        JsonObject u = user(r);
        put(u, "address", o("name", need(r, "name", "请输入收件人"), "phoneNum", phone(r, "phoneNum"),
                "address", need(r, "address", "请输入地址")));
        return null;
    }

    private Object userInfo(Req r) {
        JsonObject u = user(r);
        return o("userId", s(u, "id"), "nickName", s(u, "nickname"), "headPic", s(u, "headPic"), "realNameStatus", realNameStatus(u),
                "gender", s(u, "gender"), "birthday", s(u, "birthday"), "province", s(u, "province"), "city", s(u, "city"),
                "email", s(u, "email"), "wechat", s(u, "wechat"), "phoneNum", s(u, "phoneNum"));
    }

    private Object myInfo(Req r) {
        JsonObject u = user(r);
        long unpaid = rows("orders").stream().filter(x -> l(x, "userId") == l(u, "id") && i(x, "status") == 0 && !x.has("deleted")).count();
        long unread = where("messages", "userId", l(u, "id")).stream().filter(m -> i(m, "isRead") == 0).count();
        return o("userId", s(u, "id"), "headPic", s(u, "headPic"), "nickName", s(u, "nickname"),
                "pointbb", s(u, "pointbb"), "pointzl", s(u, "pointzl"), "pointCount", l(u, "pointbb") + l(u, "pointzl"),
                "couponCount", usableCoupons(u).size(), "notPayCount", unpaid, "msgCount", unread,
                "signNums", signStreak(u), "signStatus", signDays(u).contains(today()) ? 1 : 0);
    }

    private Object uploadHead(Req r) {
        JsonObject u = user(r);
        String url = store(r, "file", u);
        if (!u.has("avatarSet")) {
            put(u, "avatarSet", true);
            award(u, 6);
        }
        put(u, "headPic", url);
        return o("picture", url);
    }

    private Object signIn(Req r) {
        JsonObject u = user(r);
        JsonArray days = signDays(u);
        if (days.contains(today())) throw new Fail("今天已经签到过了");
        days.add(today());
        int streak = signStreak(u);
        long point = award(u, 2) + (streak % 30 == 0 ? award(u, 4) : streak % 7 == 0 ? award(u, 3) : 0);
        return o("id", days.size(), "point", String.valueOf(point), "day", String.valueOf(streak), "userId", s(u, "id"),
                "signIp", "127.0.0.1", "createTime", String.valueOf(now()));
    }

    private JsonArray signDays(JsonObject u) {
        if (!u.has("signDays")) u.add("signDays", new JsonArray());
        return u.getAsJsonArray("signDays");
    }

    private int signStreak(JsonObject u) {
        JsonArray days = signDays(u);
        LocalDate day = LocalDate.now();
        if (!days.contains(new JsonPrimitive(day.toString()))) day = day.minusDays(1);
        int n = 0;
        while (days.contains(new JsonPrimitive(day.toString()))) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private static JsonPrimitive today() {
        return new JsonPrimitive(LocalDate.now().toString());
    }

    /** Adds the points of the rule for actionType to the user's balance and ledger; returns the change. */
    long award(JsonObject u, int actionType) {
        JsonObject rule = first("pointRules", "actionType", actionType);
        if (rule == null || l(rule, "change") == 0) return 0;
        return addPoints(u, s(rule, "kind"), actionType, l(rule, "change"));
    }

    private long addPoints(JsonObject u, String kind, int actionType, long change) {
        long before = l(u, "point" + kind);
        put(u, "point" + kind, before + change);
        insert("points", o("userId", l(u, "id"), "kind", kind, "actionType", actionType, "blockChange", change, "blockStatus", 2,
                "blockTime", now(), "balanceBefore", before, "balanceAfter", before + change));
        return change;
    }

    private Object pointLedger(Req r) {
        JsonObject u = user(r);
        String kind = num(r, "type") == 1 ? "bb" : "zl";
        List<JsonObject> rows = where("points", "userId", l(u, "id"));
        rows.removeIf(x -> !kind.equals(s(x, "kind")));
        rows.sort(Comparator.comparingLong((JsonObject x) -> l(x, "blockTime")).reversed());
        JsonObject data = page(rows, r, pageSize(), "list", x -> o("id", l(x, "id"), "userId", s(x, "userId"), "actionType", i(x, "actionType"),
                "blockStatus", i(x, "blockStatus"), "blockChange", l(x, "blockChange"), "blockTime", l(x, "blockTime"),
                "createTime", l(x, "blockTime"), "balanceBefore", s(x, "balanceBefore"), "balanceAfter", s(x, "balanceAfter")));
        put(data, "pointbb", s(u, "pointbb"));
        put(data, "pointzl", s(u, "pointzl"));
        put(data, "type", num(r, "type"));
        return data;
    }

    // ---------------------------------------------------------------- catalogue, home, search, reviews

    private Object home(Req r) {
        JsonObject home = objects.get("home"), data = new JsonObject();
        put(data, "bannerList", view(list(home, "banners"), b -> o("id", l(b, "id"), "bannerLogoUrl", s(b, "bannerLogoUrl"),
                "actionUrl", s(b, "actionUrl"), "status", 1, "bannerType", "1")));
        List<JsonObject> columns = list(home, "columns");
        for (int n = 1; n <= 4 && n <= columns.size(); n++) {
            JsonObject c = columns.get(n - 1);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("productIds")) {
                JsonObject p = product(id.getAsLong());
                items.add(o("id", items.size() + 1, "columnId", l(c, "id"), "productId", l(p, "id"), "productName", s(p, "name"),
                        "currendPrice", s(p, "currentPrice"), "price", s(p, "price"), "learnNum", String.valueOf(learnNum(p) + l(p, "virtualNum")),
                        "cover", s(p, "cover"), "teacherName", teacherNames(p), "version", "1", "status", 1));
            }
            put(data, "column" + n, o("id", l(c, "id"), "status", 1, "columnType", 1, "columnName", s(c, "columnName"),
                    "columnClassification", s(c, "columnClassification"), "categoryName", s(c, "categoryName"), "columnCount", items.size()));
            put(data, "list" + n, items);
        }
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject p : rows("products")) {
            JsonObject room = nextRoom(p);
            if (room != null && liveState(room) < 2) {
                live.add(o("id", l(room, "id"), "productId", l(p, "id"), "productName", s(p, "name"), "cover", s(p, "cover"),
                        "zbTime", l(room, "startTime"), "status", liveState(room), "imgBg", liveState(room) == 1 ? 1 : 2,
                        "teacherName", s(room, "teacherName"), "price", s(p, "price"), "currendPrice", s(p, "currentPrice"), "version", "1"));
            }
        }
        live.sort(Comparator.comparingLong(x -> l(x, "zbTime")));
        put(data, "listZB", live);
        return data;
    }

    private Object categoriesOfDirectory(Req r) {
        long directory = num(r, "_1");
        if (byId("directories", directory) == null) throw new Fail("行业不存在");
        List<JsonObject> top = where("categories", "directoryId", directory);
        top.removeIf(c -> l(c, "parentId") != 0);
        return o("categoryList", view(top, this::categoryView));
    }

    private JsonObject categoryView(JsonObject c) {
        return o("id", l(c, "id"), "categoryName", s(c, "categoryName"), "parentId", l(c, "parentId"), "status", 1,
                "orderNum", l(c, "id"), "childCategoryList", view(where("categories", "parentId", l(c, "id")),
                        k -> o("id", l(k, "id"), "parentId", l(k, "parentId"), "categoryName", s(k, "categoryName"), "status", 1,
                                "orderNum", l(k, "id"))));
    }

    private Object labels(Req r) {
        long category = num(r, "_1");
        JsonObject c = byId("categories", category);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows("dimensions")) {
            List<String> only = strings(d, "categoryIds");
            if (category == 0 || only.isEmpty() || only.contains(String.valueOf(category)) || (c != null && only.contains(s(c, "parentId")))) {
                out.add(o("dimensionId", l(d, "id"), "dimensionName", s(d, "dimensionName"), "labels", view(list(d, "labels"),
                        x -> o("labelId", l(x, "labelId"), "labelName", s(x, "labelName"), "parentId", l(d, "id")))));
            }
        }
        return out;
    }

    private Object productList(Req r) {
        long directory = num(r, "directoryId"), c1 = num(r, "category1Id"), c2 = num(r, "category2Id"), merchant = num(r, "merchantId");
        Set<String> types = csv(str(r, "ptype")), labels = csv(str(r, "label"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : rows("products")) {
            // the most specific level the request gives: a list opened on a directory sends it beside the categories picked later
            if ((c2 != 0 ? l(p, "category2Id") == c2 : c1 != 0 ? l(p, "category1Id") == c1 : directory == 0 || l(p, "directoryId") == directory)
                    && (merchant == 0 || l(p, "merchantId") == merchant)
                    && (types.isEmpty() || types.contains(s(p, "type"))) && strings(p, "labels").containsAll(labels)) {
                rows.add(p);
            }
        }
        Comparator<JsonObject> order = num(r, "sortKeyWord") == 2 ? Comparator.comparingLong(p -> l(p, "createTime"))
                : Comparator.comparingLong(p -> learnNum(p) + l(p, "virtualNum"));
        rows.sort(num(r, "sortMode") == 2 ? order : order.reversed());
        int size = (int) num(r, "pageSize");
        return page(rows, r, size > 0 ? size : pageSize(), "plist", this::productItem);
    }

    private Object search(Req r) {
        String kw = need(r, "_kw", "请输入搜索关键字").toLowerCase(Locale.ROOT);
        long pt = num(r, "_pt");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : rows("products")) {
            String text = pt == 2
                    ? s(byId("directories", l(p, "directoryId")), "directoryName") + " " + s(byId("categories", l(p, "category1Id")), "categoryName")
                    + " " + s(byId("categories", l(p, "category2Id")), "categoryName")
                    : s(p, "name") + " " + s(p, "summary") + " " + teacherNames(p);
            if (text.toLowerCase(Locale.ROOT).contains(kw)) rows.add(p);
        }
        JsonObject data = page(rows, r, pageSize(), "list", this::productItem);
        put(data, "_pt", pt);
        put(data, "_kw", str(r, "_kw"));
        return data;
    }

    private JsonObject productItem(JsonObject p) {
        return o("id", l(p, "id"), "version", 1, "type", i(p, "type"), "name", s(p, "name"), "code", code(p), "teacherName", teacherNames(p),
                "learnNum", learnNum(p), "virtualNum", l(p, "virtualNum"), "currentPrice", s(p, "currentPrice"), "price", s(p, "price"),
                "cover", s(p, "cover"), "presale", i(p, "presale"), "expireDay", l(p, "expireDay"), "classHour", s(p, "classHour"),
                "summary", s(p, "summary"), "categoryId", l(p, "category2Id"), "merchantId", s(p, "merchantId"),
                "createTime", l(p, "createTime"), "pageView", s(p, "pageView"));
    }

    private Object productDetail(Req r) {
        JsonObject p = product(num(r, "_1"));
        if (p == null) throw new Fail("课程不存在或已下架");
        put(p, "pageView", l(p, "pageView") + 1);
        JsonObject u = userOrNull(r), account = u == null ? null : ownedAccount(u, p), c = obj(p, "certificate");
        JsonObject m = byId("merchants", l(p, "merchantId")), room = nextRoom(p);
        JsonObject product = productItem(p);
        put(product, "defaultCover", s(p, "cover"));
        put(product, "categoryName", s(byId("categories", l(p, "category2Id")), "categoryName"));
        put(product, "status", 1);
        return o("baidu_qiao", s(p, "baidu_qiao"), "product", product,
                "courseAccount", account == null ? null : accountView(account),
                "firstLiveRoom", room == null ? null : o("id", l(room, "id"), "title", s(room, "title"), "teacherName", s(room, "teacherName"),
                        "startTime", l(room, "startTime"), "endTime", l(room, "endTime"), "productId", s(p, "id"), "productName", s(p, "name"),
                        "status", new int[]{1, 2, 5}[liveState(room)]),
                "teacherList", view(teachers(p), t -> o("id", s(t, "id"), "name", s(t, "name"), "photo", s(t, "photo"),
                        "description", s(t, "description"), "gender", s(t, "gender"))),
                "merchant", m == null ? null : o("merchantId", l(m, "id"), "name", s(m, "name"), "describe", s(m, "describe"),
                        "headPic", s(m, "headPic"), "platformLogo", s(m, "platformLogo"), "platformName", s(m, "platformName"), "status", "1"),
                "certificate", c == null ? null : certificateView(p, account));
    }

    private Object reviews(Req r) {
        JsonObject p = product(num(r, "_1"));
        if (p == null) throw new Fail("课程不存在或已下架");
        List<JsonObject> rows = where("reviews", "productId", l(p, "id"));
        rows.sort(Comparator.comparingLong((JsonObject x) -> l(x, "createTime")).reversed());
        return page(rows, r, pageSize(), "list", this::reviewView);
    }

    private Object myReview(Req r) {
        JsonObject u = user(r);
        for (JsonObject x : where("reviews", "productId", num(r, "_1"))) {
            if (l(x, "userId") == l(u, "id")) return reviewView(x);
        }
        return null;
    }

    private JsonObject reviewView(JsonObject x) {
        JsonObject u = byId("users", l(x, "userId"));
        return o("id", s(x, "id"), "productId", s(x, "productId"), "productVersion", s(x, "productVersion"), "nickName", s(u, "nickname"),
                "picture", s(u, "headPic"), "phoneNum", mask(s(u, "phoneNum")), "content", s(x, "content"), "star", i(x, "star"),
                "createTime", l(x, "createTime"), "createTimeStr", date(l(x, "createTime")), "status", "1");
    }

    private Object saveReview(Req r) {
        JsonObject u = user(r), p = product(num(r, "productId"));
        if (p == null) throw new Fail("课程不存在或已下架");
        long star = num(r, "star");
        if (star < 1 || star > 5) throw new Fail("请选择评分");
        String content = need(r, "content", "请输入评价内容");
        if (content.length() > 500) throw new Fail("评价内容不能超过500字");
        if (accounts(u).stream().noneMatch(a -> l(a, "productId") == l(p, "id"))) throw new Fail("购买课程后才能评价");
        if (where("reviews", "productId", l(p, "id")).stream().anyMatch(x -> l(x, "userId") == l(u, "id"))) throw new Fail("您已经评价过该课程");
        insert("reviews", o("userId", l(u, "id"), "productId", l(p, "id"), "productVersion", 1, "star", star, "content", content,
                "createTime", now()));
        award(u, 9);
        return null;
    }

    // ---------------------------------------------------------------- study, progress, live

    private Object lastStudyList(Req r) {
        JsonObject u = user(r);
        List<JsonObject> accounts = accounts(u);
        accounts.sort(Comparator.comparingLong((JsonObject a) -> Math.max(l(a, "lastStudyTime"), l(a, "createTime"))).reversed());
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject a : accounts) latest.putIfAbsent(group(product(a)), a);
        JsonObject data = o("videoCourseCount", count(accounts, 1), "liveCourseCount", count(accounts, 3), "o2oCourseCount", count(accounts, 4),
                "list", view(new ArrayList<>(latest.values()), this::studyItem));
        JsonObject live = latest.get(3);
        if (live != null) {
            JsonObject p = product(live), room = nextRoom(p);
            List<JsonObject> rooms = rooms(p);
            put(data, "liveTime", room == null ? 0 : l(room, "startTime"));
            put(data, "currentLiveCount", rooms.size());
            put(data, "haveLearnCount", where("liveJoins", "accountId", l(live, "id")).size());
            put(data, "finishLiveCount", rooms.stream().filter(x -> liveState(x) == 2).count());
        }
        return data;
    }

    private static int group(JsonObject p) {
        return i(p, "type") == 2 ? 1 : i(p, "type");
    }

    private long count(List<JsonObject> accounts, int group) {
        return accounts.stream().filter(a -> group(product(a)) == group).count();
    }

    private Object studyList(Req r) {
        JsonObject u = user(r);
        String status = str(r, "studyStatus"), certificate = str(r, "certificateId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : accounts(u)) {
            JsonObject p = product(a);
            boolean hasCertificate = obj(p, "certificate") != null;
            if (group(p) == 3 || ("-1".equals(certificate) && hasCertificate) || ("0".equals(certificate) && !hasCertificate)) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf(studyStatus(a)))) continue;
            rows.add(a);
        }
        rows.sort(Comparator.comparingLong((JsonObject a) -> Math.max(l(a, "lastStudyTime"), l(a, "createTime"))).reversed());
        return o("list", view(rows, this::studyItem));
    }

    private JsonObject studyItem(JsonObject a) {
        JsonObject p = product(a), u = byId("users", l(a, "userId"));
        int status = valid(a) ? 1 : 2;
        if (group(p) == 3) {
            boolean liveNow = rooms(p).stream().anyMatch(x -> liveState(x) == 1);
            status = liveNow ? 4 : rooms(p).stream().anyMatch(x -> liveState(x) == 2) ? 5 : 0;
        }
        return o("id", l(a, "id"), "userId", l(a, "userId"), "userName", s(u, "nickname"), "userPhone", s(u, "phoneNum"),
                "productId", l(p, "id"), "productName", s(p, "name"), "productCover", s(p, "cover"), "productCode", code(p),
                "productVersion", "1", "productType", group(p), "orderId", s(a, "orderId"), "accountStatus", valid(a) ? 1 : 2,
                "status", status, "studyStatus", studyStatus(a), "totalKnowledgeCount", videos(p).size(), "finishKnowledgeCount", finished(a),
                "createTime", l(a, "createTime"), "createTimeStr", date(l(a, "createTime")), "expireTime", l(a, "expireTime"),
                "expireTimeStr", date(l(a, "expireTime")), "firstStudyTime", s(a, "firstStudyTime"), "lastStudyTime", l(a, "lastStudyTime"),
                "validity", s(p, "expireDay"), "recordSource", s(a, "recordSource"),
                "certificateId", obj(p, "certificate") == null ? null : s(obj(p, "certificate"), "id"),
                "certificate", certificateView(p, a), "certificateRecord", certificateRecord(a));
    }

    private Object liveList(Req r) {
        JsonObject u = user(r);
        String status = str(r, "status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : accounts(u)) {
            if (group(product(a)) != 3 || ("1".equals(status) && !valid(a)) || ("2".equals(status) && valid(a))) continue;
            JsonObject p = product(a), room = nextRoom(p);
            List<JsonObject> rooms = rooms(p);
            int state = !valid(a) ? 3 : rooms.stream().anyMatch(x -> liveState(x) == 1) ? 1 : rooms.stream().anyMatch(x -> liveState(x) == 2) ? 2 : 0;
            rows.add(o("accountId", l(a, "id"), "productId", l(p, "id"), "productName", s(p, "name"), "teacherName", teacherNames(p),
                    "cover", s(p, "cover"), "startTime", room == null ? 0 : l(room, "startTime"), "endTime", room == null ? 0 : l(room, "endTime"),
                    "expireTime", l(a, "expireTime"), "liveTotal", rooms.size(), "joinNum", where("liveJoins", "accountId", l(a, "id")).size(),
                    "status", state, "buyTime", l(a, "createTime")));
        }
        String by = "startTime".equals(str(r, "orderBy")) ? "startTime" : "buyTime";
        rows.sort(Comparator.comparingLong((JsonObject x) -> l(x, by)).reversed());
        return o("orderBy", by, "list", rows);
    }

    private Object studyDetail(Req r) {
        JsonObject u = user(r), a = myAccount(u, num(r, "accountId")), p = product(a);
        JsonObject data = o("productId", s(p, "id"), "productName", s(p, "name"), "productVersion", "1", "productCover", s(p, "cover"),
                "isNeedRealName", needsRealName(p, u) ? 1 : 0, "firstTime", s(a, "firstStudyTime"),
                "product", o("id", l(p, "id"), "type", i(p, "type"), "name", s(p, "name"), "cover", s(p, "cover"),
                        "expireDay", s(p, "expireDay"), "price", s(p, "price"), "currentPrice", s(p, "currentPrice"), "summary", s(p, "summary"),
                        "classHour", s(p, "classHour"), "teacherName", teacherNames(p), "version", "1", "learnNum", String.valueOf(learnNum(p))),
                "certificate", obj(p, "certificate") == null ? null : certificateView(p, a));
        if (group(p) == 3) {
            JsonObject room = nextRoom(p);
            List<JsonObject> rooms = rooms(p);
            JsonObject ps = room == null ? null : structOfRoom(p, l(room, "id"));
            put(data, "productMap", o("liveTime", room == null ? 0 : l(room, "startTime"),
                    "haveLiveNow", rooms.stream().anyMatch(x -> liveState(x) == 1), "finishAll", rooms.stream().allMatch(x -> liveState(x) == 2),
                    "liveRoomId", room == null ? 0 : l(room, "id"), "liveStructureId", ps == null ? null : s(ps, "id"),
                    "haveLearnCount", String.valueOf(where("liveJoins", "accountId", l(a, "id")).size()),
                    "finishLiveCount", String.valueOf(rooms.stream().filter(x -> liveState(x) == 2).count())));
            if (room != null) {
                put(data, "currentKnowledgeRecord", o("accountId", l(a, "id"), "accountItemId", l(p, "id"), "proStrId", l(ps, "id"),
                        "serviceId", l(ps, "id"), "knowledgeId", l(room, "id"), "courseServiceId", 0, "knowledgeType", 3,
                        "knowledgeName", s(room, "title"), "status", liveState(room) == 2 ? 3 : 2));
            }
        } else {
            JsonObject[] current = currentVideo(a);
            if (current != null) {
                JsonObject rec = videoRecord(a, l(current[1], "knowledgeId"));
                put(data, "currentKnowledgeRecord", o("id", rec == null ? 0 : l(rec, "id"), "accountId", l(a, "id"), "accountItemId", l(p, "id"),
                        "proStrId", l(current[0], "id"), "serviceId", l(current[1], "structureId"), "knowledgeId", l(current[1], "knowledgeId"),
                        "courseServiceId", l(current[0], "courseId"), "knowledgeType", 1, "knowledgeName", s(current[1], "structureName"),
                        "isAudition", s(current[1], "isAudition"), "status", rec != null && i(rec, "status") == 3 ? 3 : 2,
                        "userId", s(u, "id"), "productVersion", "1"));
            }
        }
        return data;
    }

    /* The video to go on with: the last one studied while unfinished, else the next unfinished, else the last one. */
    private JsonObject[] currentVideo(JsonObject a) {
        List<JsonObject[]> videos = videos(product(a));
        if (videos.isEmpty()) return null;
        int last = 0;
        for (int k = 0; k < videos.size(); k++) {
            if (l(videos.get(k)[1], "knowledgeId") == l(a, "lastKnowledgeId")) last = k;
        }
        for (int k = 0; k < videos.size(); k++) {
            JsonObject[] v = videos.get((last + k) % videos.size());
            JsonObject rec = videoRecord(a, l(v[1], "knowledgeId"));
            if (rec == null || i(rec, "status") != 3) return v;
        }
        return videos.get(last);
    }

    private Object courseTree(Req r) {
        int isBuy = (int) num(r, "isBuy");
        JsonObject a = null, p;
        if (isBuy == 1) {
            a = myAccount(user(r), num(r, "accountId"));
            p = product(a);
        } else {
            p = product(num(r, "productId"));
            if (p == null) p = product(num(r, "accountId"));
            if (p == null) throw new Fail("课程不存在或已下架");
        }
        List<JsonObject> list = new ArrayList<>();
        int order = 0;
        for (JsonObject ps : list(p, "outline")) {
            int type = i(ps, "targetType");
            JsonObject view = o("id", l(ps, "id"), "productId", l(p, "id"), "version", 1, "targetType", type, "targetId", s(ps, "id"),
                    "targetName", s(ps, "targetName"), "progressForward", s(ps, "progressForward") == null ? "1" : s(ps, "progressForward"),
                    "status", "1", "orderNum", String.valueOf(++order), "joinExamServiceCount", 0, "studyStatus", 1);
            if (type == 1) {
                put(view, "courseServer", o("courseId", s(ps, "courseId"), "courseName", s(ps, "targetName"),
                        "structures", nodes(list(ps, "structures"), ps, a)));
                long done = 0, total = 0, started = 0;
                for (JsonObject[] v : videos(p)) {
                    if (v[0] != ps) continue;
                    JsonObject rec = a == null ? null : videoRecord(a, l(v[1], "knowledgeId"));
                    total++;
                    if (rec != null) started++;
                    if (rec != null && i(rec, "status") == 3) done++;
                }
                put(view, "studyStatus", total > 0 && done == total ? 3 : started > 0 ? 2 : 1);
            } else if (type == 2) {
                JsonObject exam = byId("exams", l(ps, "examId"));
                List<JsonObject> tries = a == null ? new ArrayList<>() : attempts(a, l(exam, "id"));
                put(view, "examServer", o("id", s(ps, "id"), "examId", s(exam, "id"), "examText", examText(exam),
                        "studyStatus", examStatus(tries)));
                put(view, "joinExamServiceCount", tries.size());
                put(view, "studyStatus", examStatus(tries));
            } else if (type == 3) {
                JsonObject room = obj(ps, "liveRoom");
                boolean joined = a != null && where("liveJoins", "accountId", l(a, "id")).stream().anyMatch(x -> l(x, "roomId") == l(room, "id"));
                put(view, "liveRoom", o("id", l(room, "id"), "title", s(room, "title"), "teacherName", s(room, "teacherName"),
                        "startTime", s(room, "startTime"), "endTime", l(room, "endTime"), "replayStatus", liveState(room),
                        "status", liveState(room), "productId", s(p, "id"), "productName", s(p, "name"), "replayUrl", s(room, "replayUrl")));
                put(view, "studyStatus", joined ? 3 : 1);
            } else if (type == 4) {
                JsonObject face = obj(ps, "faceTrain"), result = a == null ? null : faceResult(p, byId("users", l(a, "userId")));
                List<JsonObject> teachers = new ArrayList<>();
                for (String t : strings(face, "teachers")) teachers.add(o("id", String.valueOf(teachers.size() + 1), "teacherName", t, "status", "1"));
                put(view, "faceTrain", o("id", l(face, "id"), "name", s(face, "name"), "address", s(face, "address"),
                        "createTime", l(face, "createTime"), "startTime", s(face, "createTime"), "status", 1, "productName", s(p, "name"),
                        "teacherList", teachers, "faceTrainResult", result == null ? null
                                : o("id", l(face, "id"), "faceTrainId", s(face, "id"), "score", s(result, "score"), "isPass", i(result, "isPass"))));
                put(view, "studyStatus", result == null ? 1 : 3);
            }
            list.add(view);
        }
        return o("accountId", num(r, "accountId"), "productId", l(p, "id"), "version", 1, "isBuy", isBuy, "prodStructList", list);
    }

    private List<JsonObject> nodes(List<JsonObject> nodes, JsonObject ps, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : nodes) {
            JsonObject v = o("structureId", l(n, "structureId"), "structureName", s(n, "structureName"), "courseServiceId", l(ps, "courseId"),
                    "isAudition", "1".equals(s(n, "isAudition")) ? "1" : "0", "status", "1");
            if (n.has("structures")) {
                put(v, "structureType", 0);
                put(v, "structures", nodes(list(n, "structures"), ps, a));
            } else if (i(n, "structureType") == 1) {
                JsonObject rec = a == null ? null : videoRecord(a, l(n, "knowledgeId"));
                put(v, "structureType", 1);
                put(v, "knowledgeId", l(n, "knowledgeId"));
                put(v, "videoTime", s(n, "videoTime"));
                put(v, "studyStatus", rec == null ? 1 : i(rec, "status"));
                put(v, "knowlePoint", o("id", l(n, "knowledgeId"), "name", s(n, "structureName"), "status", 1, "type", "1",
                        "resource", o("id", s(n, "knowledgeId"), "videoTime", s(n, "videoTime"), "resourceType", "1", "resourceName", s(n, "structureName"))));
            } else {
                JsonObject exam = byId("exams", l(n, "examId"));
                put(v, "structureType", 2);
                put(v, "knowledgeId", l(n, "knowledgeId"));
                put(v, "studyStatus", a == null ? 1 : examStatus(attempts(a, l(exam, "id"))));
                put(v, "knowlePoint", o("id", l(n, "knowledgeId"), "name", s(n, "structureName"), "status", 1, "type", "2", "examText", examText(exam)));
            }
            out.add(v);
        }
        return out;
    }

    private Object videoPlay(Req r) {
        boolean bought = num(r, "isBuy") == 1;
        JsonObject a = null, p;
        if (bought) {
            a = myAccount(user(r), num(r, "accountId"));
            if (!valid(a)) throw new Fail("课程已过期");
            p = product(a);
        } else {
            p = product(num(r, "accountItemId"));
            if (p == null) p = product(num(r, "accountId"));
            if (p == null) throw new Fail("课程不存在或已下架");
        }
        JsonObject[] video = null;
        for (JsonObject[] v : videos(p)) {
            if (l(v[1], "knowledgeId") == num(r, "knowledgeId")) video = v;
        }
        if (video == null) throw new Fail("未找到该视频");
        String path = video[1].has("videoMissing") ? null : "http://img.example/video/" + l(video[1], "knowledgeId") + ".mp4";
        if (!bought || path == null) {
            if (!bought && !"1".equals(s(video[1], "isAudition"))) throw new Fail("此为收费内容，请先购买");
            return o("videoRecordId", null, "videoRecordHisId", null, "name", s(video[1], "structureName"), "resourPath", path,
                    "isDraft", "1", "startTime", 0);
        }
        JsonObject rec = videoRecord(a, l(video[1], "knowledgeId"));
        if (rec == null) {
            rec = insert("videoRecords", o("accountId", l(a, "id"), "knowledgeId", l(video[1], "knowledgeId"), "learned", 0,
                    "total", l(video[1], "videoTime") * 60, "status", 2, "updateTime", now()));
        }
        JsonObject history = insert("videoHistory", o("recordId", l(rec, "id"), "startTime", now(), "learned", 0));
        if (!a.has("firstStudyTime") || a.get("firstStudyTime").isJsonNull()) put(a, "firstStudyTime", now());
        put(a, "lastStudyTime", now());
        put(a, "lastKnowledgeId", l(video[1], "knowledgeId"));
        boolean done = i(rec, "status") == 3;
        return o("videoRecordId", s(rec, "id"), "videoRecordHisId", s(history, "id"), "name", s(video[1], "structureName"),
                "resourPath", path, "isDraft", done ? "1" : s(video[0], "progressForward"), "startTime", done ? 0 : l(rec, "learned"));
    }

    private Object updateStudyTime(Req r) {
        JsonObject u = user(r), rec = byId("videoRecords", num(r, "videoRecordId")), history = byId("videoHistory", num(r, "videoRecordHisId"));
        if (rec == null || history == null || l(history, "recordId") != l(rec, "id")) throw new Fail("学习记录不存在");
        JsonObject a = myAccount(u, l(rec, "accountId"));
        long total = num(r, "totalTime") > 0 ? num(r, "totalTime") : l(rec, "total");
        long learned = Math.max(l(rec, "learned"), Math.min(total, Math.max(num(r, "learnTime"), num(r, "maxTime"))));
        put(rec, "total", total);
        put(rec, "learned", learned);
        put(rec, "updateTime", now());
        if (total > 0 && learned >= total - 1) put(rec, "status", 3);
        put(history, "learned", num(r, "learnTime"));
        put(a, "lastStudyTime", now());
        if (studyStatus(a) == 2 && !a.has("finishStudyTime")) put(a, "finishStudyTime", now());
        return null;
    }

    private JsonObject enterLive(Req r) {
        JsonObject a = myAccount(user(r), num(r, "accountId")), p = product(a);
        if (!valid(a)) throw new Fail("课程已过期");
        if (num(r, "productId") != l(p, "id")) throw new Fail("课程信息有误");
        JsonObject room = null;
        for (JsonObject x : rooms(p)) {
            if (l(x, "id") == num(r, "roomId")) room = x;
        }
        if (room == null) throw new Fail("直播间不存在");
        if (now() < l(room, "startTime") - 30 * MIN) throw new Fail("直播未开始，开始前30分钟可进入");
        if (liveState(room) == 2 && s(room, "replayUrl") == null) throw new Fail("直播已结束");
        long roomId = l(room, "id");
        if (where("liveJoins", "accountId", l(a, "id")).stream().noneMatch(x -> l(x, "roomId") == roomId)) {
            insert("liveJoins", o("accountId", l(a, "id"), "roomId", roomId, "time", now()));
        }
        return room;
    }

    private Object livePage(Req r) {
        try {
            JsonObject room = enterLive(r);
            return html(s(room, "title"), "<p>讲师：" + esc(s(room, "teacherName")) + "</p><p>开始时间：" + dateTime(l(room, "startTime"))
                    + "</p><p>" + (liveState(room) == 2 ? "直播已结束，正在播放回放。" : liveState(room) == 1 ? "正在直播。" : "直播即将开始。") + "</p>");
        } catch (Fail f) {
            return html("无法进入直播", "<p>" + esc(f.getMessage()) + "</p>");
        }
    }

    // ---------------------------------------------------------------- exams

    private Object examExplain(Req r) {
        JsonObject u = user(r), a = myAccount(u, num(r, "accountId")), exam = examOf(a, num(r, "examId"));
        return o("exam", o("id", l(exam, "id"), "name", s(exam, "name"), "description", s(exam, "description"), "status", examState(exam),
                "duration", i(exam, "duration"), "repeatTotal", i(exam, "repeatTotal"), "passScore", i(exam, "passScore")),
                "falg", valid(a), "allowNum", i(exam, "repeatTotal"), "useNum", attempts(a, l(exam, "id")).size());
    }

    private Object examNotice(Req r) {
        JsonObject u = user(r), a = myAccount(u, num(r, "accountId")), exam = examOf(a, num(r, "examId"));
        if (!valid(a)) throw new Fail("课程账户不可用");
        if (examState(exam) < 3) throw new Fail("考试未开始");
        if (examState(exam) > 3) throw new Fail("考试已结束");
        if (i(exam, "repeatTotal") > 0 && attempts(a, l(exam, "id")).size() >= i(exam, "repeatTotal")) throw new Fail("考试次数已用完");
        if (needsRealName(product(a), u)) throw new Fail("请先完成实名认证");
        JsonObject t = insert("tests", o("userId", l(u, "id"), "examId", l(exam, "id"), "examType", num(r, "examType"), "accountId", l(a, "id"),
                "accountItemId", num(r, "accountItemId"), "proStrId", num(r, "proStrId"), "serviceId", num(r, "serviceId"),
                "knowledgeId", num(r, "knowledgeId"), "status", 0, "startTime", now(), "overplusTime", i(exam, "duration") * 60,
                "answers", new JsonObject()));
        if (i(exam, "isExam") == 1) put(t, "folderName", "exam" + s(t, "id"));
        return examData(t, false);
    }

    private Object examHistory(Req r) {
        JsonObject u = user(r), a = myAccount(u, num(r, "accountId")), exam = examOf(a, num(r, "examId"));
        List<JsonObject> rows = attempts(a, l(exam, "id"));
        rows.sort(Comparator.comparingLong((JsonObject t) -> l(t, "startTime")).reversed());
        return o("exam", o("id", l(exam, "id"), "name", s(exam, "name"), "description", s(exam, "description"), "duration", i(exam, "duration"),
                        "repeatTotal", i(exam, "repeatTotal"), "passScore", i(exam, "passScore"), "status", examState(exam)),
                "isExam", i(exam, "isExam"), "condition", o("userId", l(u, "id"), "accountId", l(a, "id"), "testId", l(exam, "id")),
                "list", view(rows, t -> o("id", l(t, "id"), "testId", l(exam, "id"), "testPaperId", l(exam, "id"), "name", s(exam, "name"),
                        "userId", l(t, "userId"), "status", i(t, "status"), "examType", i(t, "examType"), "score", d(t, "score"),
                        "result", i(t, "status") == 1 ? (t.get("passed").getAsBoolean() ? "通过" : "未通过") : null,
                        "startTime", l(t, "startTime"), "startTimeString", dateTime(l(t, "startTime")),
                        "passTime", i(t, "status") == 1 ? minutes(l(t, "useTime")) : null, "overplusTime", i(t, "overplusTime"),
                        "accountId", l(t, "accountId"), "accountItemId", l(t, "accountItemId"), "proStrId", l(t, "proStrId"),
                        "serviceId", l(t, "serviceId"), "knowledgeId", l(t, "knowledgeId"))));
    }

    private Object continueExam(Req r) {
        JsonObject t = openTest(r);
        if (t.has("folderName") && !t.has("userPhoto")) throw new Fail("请先采集照片");
        return examData(t, false);
    }

    private Object toShowPhoto(Req r) {
        JsonObject t = openTest(r);
        if (!t.has("folderName")) throw new Fail("该考试无需采集照片");
        return o("testUserRecordId", s(t, "id"), "folderName", s(t, "folderName"), "examType", i(t, "examType"),
                "targetId", s(t, "examId"), "targetType", 2);
    }

    private Object saveExamPhoto(Req r) {
        JsonObject u = user(r), t = openTest(r);
        if (!str(r, "folderName").equals(s(t, "folderName"))) throw new Fail("照片信息有误");
        Upload photo = uploads.get("/" + str(r, "userPhoto"));
        if (photo == null || photo.owner != l(u, "id")) throw new Fail("请先上传照片");
        put(t, "userPhoto", str(r, "userPhoto"));
        return examData(t, false);
    }

    private Object saveLeftTime(Req r) {
        JsonObject t = openTest(r);
        put(t, "overplusTime", Math.max(0, Math.min(num(r, "overplusTime"), i(byId("exams", l(t, "examId")), "duration") * 60L)));
        return i(t, "overplusTime");
    }

    private Object saveTest(Req r) {
        JsonObject t = openTest(r), exam = byId("exams", l(t, "examId"));
        if (t.has("folderName") && !t.has("userPhoto")) throw new Fail("请先采集照片");
        JsonObject answers = t.getAsJsonObject("answers");
        for (int k = 0; k < ANSWER_FIELDS.length; k++) {
            String value = str(r, ANSWER_FIELDS[k]);
            if (!value.isEmpty()) takeAnswers(exam, value, k % 5 + 1, k >= 5, answers);
        }
        if (r.p.containsKey("overplusTime")) {
            put(t, "overplusTime", Math.max(0, Math.min(num(r, "overplusTime"), i(exam, "duration") * 60L)));
        }
        if ("1".equals(str(r, "saveTestInterval"))) {
            return o("testUserRecordId", s(t, "id"), "status", "0", "examType", s(t, "examType"));
        }
        put(t, "status", 1);
        put(t, "endTime", now());
        put(t, "useTime", r.p.containsKey("overplusTime") ? i(exam, "duration") * 60L - l(t, "overplusTime") : (now() - l(t, "startTime")) / 1000);
        grade(t);
        return o("testUserRecordId", s(t, "id"), "totalScore", score(d(t, "score")), "useTime", s(t, "useTime"), "YNum", s(t, "yNum"),
                "NNum", s(t, "nNum"), "NullNum", s(t, "nullNum"), "status", "1", "examType", s(t, "examType"), "isreleasescore", "1");
    }

    /*
     * One answer field of saveTest: a JSON array of {questionId, parentId (the composite question, for
     * its sub-questions), answers}. answers holds option numbers from "1" for choice and true/false
     * questions, the blanks in order for gap filling, the one text of a short answer; empty when
     * unanswered. Each answer replaces the question's saved one.
     */
    private static void takeAnswers(JsonObject exam, String field, int type, boolean sub, JsonObject into) {
        JsonArray rows;
        try {
            rows = JsonParser.parseString(field).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("答案格式有误");
        }
        for (JsonElement e : rows) {
            JsonObject x = e.isJsonObject() ? e.getAsJsonObject() : null;
            JsonObject q = x == null ? null : findQuestion(exam, l(x, "questionId"), sub ? l(x, "parentId") : 0);
            JsonElement given = x == null ? null : x.get("answers");
            if (q == null || i(q, "itemType") != type || given == null || !given.isJsonArray()) throw new Fail("答案格式有误");
            List<String> values = new ArrayList<>();
            for (JsonElement a : given.getAsJsonArray()) values.add(a.isJsonPrimitive() ? a.getAsString() : "");
            int options = strings(q, "options").size();
            boolean bad = values.size() > (type == 2 ? options : type == 4 ? blanks(q) : 1);
            for (String v : values) {
                bad |= type <= 3 && (!v.matches("[1-9]\\d{0,2}") || Integer.parseInt(v) > options || values.indexOf(v) != values.lastIndexOf(v));
            }
            if (bad) throw new Fail("答案格式有误");
            into.add(s(q, "id"), el(values));
        }
    }

    /* A question of the exam that is not composite: at the top (parentId 0) or in the composite question parentId. */
    private static JsonObject findQuestion(JsonObject exam, long id, long parentId) {
        for (JsonObject q : list(exam, "questions")) {
            if (parentId == 0 && l(q, "id") == id && i(q, "itemType") != 7) return q;
            if (parentId != 0 && l(q, "id") == parentId && i(q, "itemType") == 7) {
                for (JsonObject sub : list(q, "subQuestions")) if (l(sub, "id") == id) return sub;
            }
        }
        return null;
    }

    private Object reviewExam(Req r) {
        JsonObject u = user(r), t = byId("tests", num(r, "testUserRecordId"));
        if (t == null || l(t, "userId") != l(u, "id")) throw new Fail("考试记录不存在");
        if (i(t, "status") != 1) throw new Fail("考试尚未交卷");
        return examData(t, true);
    }

    private JsonObject openTest(Req r) {
        JsonObject u = user(r), t = byId("tests", num(r, "testUserRecordId"));
        if (t == null || l(t, "userId") != l(u, "id")) throw new Fail("考试记录不存在");
        if (i(t, "status") != 0) throw new Fail("考试已交卷");
        return t;
    }

    private JsonObject examOf(JsonObject a, long examId) {
        JsonObject exam = byId("exams", examId);
        if (exam == null || !examIds(product(a), false).contains(examId)) throw new Fail("考试不存在");
        return exam;
    }

    private JsonObject examData(JsonObject t, boolean review) {
        JsonObject exam = byId("exams", l(t, "examId")), u = byId("users", l(t, "userId"));
        boolean photoFirst = t.has("folderName") && !t.has("userPhoto");
        List<JsonObject> groups = new ArrayList<>();
        for (int type : ITEM_TYPES) {
            List<JsonObject> qs = new ArrayList<>();
            for (JsonObject q : list(exam, "questions")) {
                if (i(q, "itemType") == type) qs.add(q);
            }
            if (qs.isEmpty() || photoFirst) continue;
            double groupScore = qs.stream().mapToDouble(q -> d(q, "score")).sum();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject q : qs) {
                JsonObject item = question(q, items.size() + 1, t, review);
                put(item, "questionCount", type == 7 ? list(q, "subQuestions").size() : qs.size());
                put(item, "eachQuestionScore", type == 7 ? d(q, "score") : groupScore);
                items.add(item);
            }
            groups.add(o("itemType", type, "questionItem", items));
        }
        boolean blanks = leafQuestions(exam).stream().anyMatch(q -> i(q, "itemType") == 4 || i(q, "itemType") == 5);
        return o("testUserRecordId", s(t, "id"), "examType", s(t, "examType"), "isnew", "1", "leftTime", i(t, "overplusTime"),
                "folderName", s(t, "folderName"), "targetId", t.has("folderName") ? s(exam, "id") : null, "targetType", 2,
                "examText", examText(exam),
                "user", o("id", l(u, "id"), "phoneNum", s(u, "phoneNum"), "phoneNumHidden", mask(s(u, "phoneNum")), "status", 1, "type", 1,
                        "source", 1, "registTime", l(u, "registTime"), "inviteCode", s(u, "inviteCode"), "nickname", s(u, "nickname"),
                        "picture", s(u, "headPic"), "defaultPicture", s(u, "headPic")),
                "userTest", o("id", l(t, "id"), "testId", l(exam, "id"), "testPaperId", l(exam, "id"), "userId", l(t, "userId"),
                        "examType", i(t, "examType"), "accountId", l(t, "accountId"), "accountItemId", l(t, "accountItemId"),
                        "proStrId", l(t, "proStrId"), "serviceId", l(t, "serviceId"), "knowledgeId", l(t, "knowledgeId"),
                        "status", i(t, "status"), "startTime", l(t, "startTime"), "overplusTime", i(t, "overplusTime"),
                        "score", (int) Math.round(d(t, "score")), "result", review ? (t.get("passed").getAsBoolean() ? "通过" : "未通过") : null,
                        "passTime", review ? minutes(l(t, "useTime")) : null, "userPhoto", s(t, "userPhoto")),
                "examQuestionItemList", groups, "totalNum", leafQuestions(exam).size(), "allNum", (int) Math.round(fullScore(exam)),
                "rightNum", review ? i(t, "yNum") : 0, "failNum", review ? i(t, "nNum") : 0, "isContainsBlankOrAnswer", blanks ? 1 : 0);
    }

    private JsonObject question(JsonObject q, int no, JsonObject t, boolean review) {
        int type = i(q, "itemType");
        List<String> answer = answered(strings(t.getAsJsonObject("answers"), s(q, "id")));
        JsonObject mark = review ? obj(obj(t, "marks"), s(q, "id")) : null;
        List<JsonObject> userAnswers = new ArrayList<>();
        if (type <= 3) {
            for (char c : optionLetters(answer).toCharArray()) {
                userAnswers.add(o("answer", String.valueOf(c - 'A' + 1), "result", review ? (letters(s(q, "answers")).indexOf(c) >= 0 ? "Y" : "N") : null));
            }
        } else if (type == 4) {
            for (int k = 0; k < answer.size(); k++) {
                userAnswers.add(o("answer", answer.get(k), "result", review ? (blankRight(q, k, answer.get(k)) ? "Y" : "N") : null));
            }
        } else if (type == 5 && !answer.isEmpty()) {
            userAnswers.add(o("answer", answer.get(0), "result", review ? (mark != null && mark.get("right").getAsBoolean() ? "Y" : "N") : null));
        }
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject sub : list(q, "subQuestions")) {
            JsonObject item = question(sub, subs.size() + 1, t, review);
            put(item, "questionCount", list(q, "subQuestions").size());
            put(item, "eachQuestionScore", d(q, "score"));
            subs.add(item);
        }
        List<JsonObject> options = new ArrayList<>();
        for (String option : strings(q, "options")) options.add(o("itemAnswer", option, "picList", new JsonArray()));
        for (int k = 0; type == 4 && k < blanks(q); k++) options.add(o("itemAnswer", "", "picList", new JsonArray()));
        double userScore = 0;
        if (review && type == 7) for (JsonObject sub : list(q, "subQuestions")) userScore += d(obj(obj(t, "marks"), s(sub, "id")), "score");
        else if (mark != null) userScore = d(mark, "score");
        return o("id", l(q, "id"), "questionNo", no, "itemType", type, "subject", s(q, "subject"), "subjectFile", files(q, "subjectFile"),
                "itemAnswers", options, "questionScore", d(q, "score"),
                "questionTypeDescription", s(q, "description") != null ? s(q, "description") : TYPE_NOTES[Math.min(type, 7) - 1],
                "answers", review ? (type <= 3 ? sorted(letters(s(q, "answers"))) : s(q, "answers")) : null,
                "analysis", review ? s(q, "analysis") : null, "analysisFile", review ? files(q, "analysisFile") : new JsonArray(),
                "userAnswers", userAnswers, "userScore", review ? userScore : 0, "subQuestionItems", subs);
    }

    /* Scores every leaf question of the test's exam from its saved answers. */
    private void grade(JsonObject t) {
        JsonObject exam = byId("exams", l(t, "examId")), answers = t.getAsJsonObject("answers"), marks = new JsonObject();
        double total = 0;
        int right = 0, wrong = 0, none = 0;
        for (JsonObject q : leafQuestions(exam)) {
            List<String> answer = answered(strings(answers, s(q, "id")));
            double score = 0;
            boolean ok = false;
            if (answer.isEmpty()) {
                none++;
            } else {
                int type = i(q, "itemType");
                if (type <= 3) {
                    ok = optionLetters(answer).equals(sorted(letters(s(q, "answers"))));
                    score = ok ? d(q, "score") : 0;
                } else if (type == 4) {
                    int good = 0;
                    for (int k = 0; k < blanks(q); k++) if (k < answer.size() && blankRight(q, k, answer.get(k))) good++;
                    ok = good == blanks(q);
                    score = d(q, "score") * good / blanks(q);
                } else {
                    String plain = answer.get(0).replaceAll("\\s", "").toLowerCase(Locale.ROOT);
                    List<String> keys = strings(q, "keywords");
                    ok = keys.isEmpty() ? plain.equals(s(q, "answers").replaceAll("\\s", "").toLowerCase(Locale.ROOT))
                            : keys.stream().allMatch(k -> plain.contains(k.toLowerCase(Locale.ROOT)));
                    score = ok ? d(q, "score") : 0;
                }
                if (ok) right++;
                else wrong++;
            }
            total += score;
            marks.add(s(q, "id"), o("score", score, "right", ok));
        }
        put(t, "marks", marks);
        put(t, "score", total);
        put(t, "yNum", right);
        put(t, "nNum", wrong);
        put(t, "nullNum", none);
        put(t, "passed", total >= d(exam, "passScore"));
    }

    private static boolean blankRight(JsonObject q, int k, String given) {
        String[] blanks = s(q, "answers").split(",");
        if (k >= blanks.length) return false;
        for (String accepted : blanks[k].split("\\|")) {
            if (accepted.trim().equalsIgnoreCase(given.trim())) return true;
        }
        return false;
    }

    /* A saved answer; none (unanswered) when it holds only empty strings. */
    private static List<String> answered(List<String> answer) {
        return answer.stream().allMatch(a -> a.trim().isEmpty()) ? new ArrayList<>() : answer;
    }

    /* Option numbers from "1" as their letters in order, e.g. "3", "1" -> "AC". */
    private static String optionLetters(List<String> numbers) {
        StringBuilder b = new StringBuilder();
        for (String n : numbers) b.append((char) ('A' + Integer.parseInt(n.trim()) - 1));
        return sorted(b.toString());
    }

    private static int blanks(JsonObject q) {
        return s(q, "answers").split(",").length;
    }

    private static List<JsonObject> files(JsonObject q, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list(q, k)) out.add(o("fileName", s(f, "fileName"), "url", s(f, "url")));
        return out;
    }

    /* An attachment of a question (subjectFile or analysisFile) whose url is the path and that has content. */
    private JsonObject attachment(String path) {
        for (JsonObject exam : rows("exams")) {
            List<JsonObject> qs = new ArrayList<>(list(exam, "questions"));
            qs.addAll(leafQuestions(exam));
            for (JsonObject q : qs) {
                for (String k : new String[]{"subjectFile", "analysisFile"}) {
                    for (JsonObject f : list(q, k)) if (("/" + s(f, "url")).equals(path) && f.has("content")) return f;
                }
            }
        }
        return null;
    }

    /* 3 while the exam is open; an exam with a window (startTime, endTime) is 2 before it and 4 after it. */
    private static int examState(JsonObject exam) {
        if (!exam.has("startTime")) return i(exam, "status");
        return now() < l(exam, "startTime") ? 2 : now() > l(exam, "endTime") ? 4 : 3;
    }

    private static String letters(String answer) {
        StringBuilder b = new StringBuilder();
        for (char c : (answer == null ? "" : answer).toUpperCase(Locale.ROOT).toCharArray()) {
            if (c >= 'A' && c <= 'Z') b.append(c);
            else if (c >= '1' && c <= '9') b.append((char) ('A' + c - '1'));
        }
        return b.toString();
    }

    private static String sorted(String s) {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static List<JsonObject> leafQuestions(JsonObject exam) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : list(exam, "questions")) {
            if (i(q, "itemType") == 7) out.addAll(list(q, "subQuestions"));
            else out.add(q);
        }
        return out;
    }

    private static double fullScore(JsonObject exam) {
        return leafQuestions(exam).stream().mapToDouble(q -> d(q, "score")).sum();
    }

    private static JsonObject examText(JsonObject exam) {
        return o("id", l(exam, "id"), "name", s(exam, "name"), "description", s(exam, "description"), "duration", i(exam, "duration"),
                "repeatTotal", i(exam, "repeatTotal"), "passScore", i(exam, "passScore"), "allScore", (int) Math.round(fullScore(exam)),
                "status", examState(exam), "type", "1");
    }

    private List<JsonObject> attempts(JsonObject a, long examId) {
        List<JsonObject> out = where("tests", "accountId", l(a, "id"));
        out.removeIf(t -> l(t, "examId") != examId);
        return out;
    }

    private static int examStatus(List<JsonObject> tries) {
        if (tries.stream().anyMatch(t -> i(t, "status") == 1 && t.get("passed").getAsBoolean())) return 3;
        return tries.isEmpty() ? 1 : 2;
    }

    // ---------------------------------------------------------------- certificates, real name

    private Object uploadPicture(Req r) {
        JsonObject u = user(r);
        String url = store(r, "file", u);
        return o("url", url, "saveUrl", url.substring(url.indexOf("/upload/") + 1));
    }

    private Object realName(Req r) {
        JsonObject x = first("realNames", "userId", l(user(r), "id"));
        if (x == null) return null;
        return o("RealNameRecord", s(x, "reason") == null ? "" : s(x, "reason"),
                "real", o("id", l(x, "id"), "userTrueName", s(x, "userTrueName"), "userCardNum", s(x, "userCardNum"),
                        "userCardPhoto", s(x, "userCardPhoto"), "userPhoto", s(x, "userPhoto"), "status", i(x, "status"),
                        "userCardPhotoUrl", "http://img.example/" + s(x, "userCardPhoto"), "userPhotoUrl", "http://img.example/" + s(x, "userPhoto")));
    }

    private Object saveRealName(Req r) {
        JsonObject u = user(r), x = first("realNames", "userId", l(u, "id"));
        if (x != null && i(x, "status") == 3) throw new Fail("您已通过实名认证");
        if (x != null && i(x, "status") == 1) throw new Fail("实名认证审核中，请耐心等待");
        String name = need(r, "userTrueName", "请输入真实姓名"), card = need(r, "userCardNum", "请输入身份证号");
        if (!CARD.matcher(card).matches()) throw new Fail("身份证号格式有误");
        for (String k : new String[]{"userPhoto", "userCardPhoto"}) {
            Upload up = uploads.get("/" + str(r, k));
            if (up == null || up.owner != l(u, "id")) throw new Fail("请先上传照片");
        }
        if (x == null) x = insert("realNames", o("userId", l(u, "id")));
        put(x, "userTrueName", name);
        put(x, "userCardNum", card.toUpperCase(Locale.ROOT));
        put(x, "userPhoto", str(r, "userPhoto"));
        put(x, "userCardPhoto", str(r, "userCardPhoto"));
        put(x, "status", 1);
        put(x, "reason", "");
        put(x, "createTime", now());
        return l(x, "id");
    }

    synchronized String sms(String phone) {
        return sms.get(phone);
    }

    synchronized boolean reviewRealName(long userId, boolean pass, String reason) {
        JsonObject x = first("realNames", "userId", userId), u = byId("users", userId);
        if (x == null || i(x, "status") != 1) return false;
        put(x, "status", pass ? 3 : 2);
        put(x, "reason", pass ? "" : reason);
        if (pass) award(u, 19);
        message(u, "1", pass ? "<p>您的实名认证已通过。</p>" : "<p>您的实名认证未通过：" + esc(reason) + "</p>");
        return true;
    }

    private int realNameStatus(JsonObject u) {
        JsonObject x = first("realNames", "userId", l(u, "id"));
        return x == null ? 0 : i(x, "status");
    }

    private boolean needsRealName(JsonObject p, JsonObject u) {
        JsonObject c = obj(p, "certificate");
        return c != null && "1".equals(s(c, "isRealName")) && realNameStatus(u) != 3;
    }

    private Object certificates(Req r) {
        JsonObject u = user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : accounts(u)) {
            if (obj(product(a), "certificate") != null) rows.add(a);
        }
        JsonObject data = page(rows, r, pageSize(), "listRecord", this::certificateRecord);
        put(data, "count", rows.size());
        return data;
    }

    private JsonObject certificateView(JsonObject p, JsonObject a) {
        JsonObject c = obj(p, "certificate");
        return o("id", c == null ? 0 : l(c, "id"), "certificateId", s(c, "id"), "certificateName", c == null ? "" : s(c, "certificateName"),
                "introduction", s(c, "introduction"), "isVideoStudy", flag(c, "isVideoStudy"), "isExam", flag(c, "isExam"),
                "isRealName", flag(c, "isRealName"), "isFaceTrain", flag(c, "isFaceTrain"), "productId", l(p, "id"),
                "accountId", a == null ? 0 : l(a, "id"), "status", "1");
    }

    /*
     * Steps of the certificate of a course account: video 0 pending / 1 done; real name 0 none /
     * 1 pending / 2 verified / 3 rejected; exam 0 none / 1 in progress / 2 passed / 3 failed;
     * face-to-face 0 pending / 1 passed / 2 failed; final 1 in progress / 2 passed / 3 failed.
     */
    private JsonObject certificateRecord(JsonObject a) {
        JsonObject p = product(a), c = obj(p, "certificate"), u = byId("users", l(a, "userId")), face = faceResult(p, u);
        int video = !videos(p).isEmpty() && finished(a) == videos(p).size() ? 1 : 0;
        int rn = realNameStatus(u), real = rn == 3 ? 2 : rn == 2 ? 3 : rn;
        int exam = 0;
        List<JsonObject> tries = new ArrayList<>();
        for (long id : examIds(p, true)) tries.addAll(attempts(a, id));
        if (tries.stream().anyMatch(t -> i(t, "status") == 1 && t.get("passed").getAsBoolean())) exam = 2;
        else if (tries.stream().anyMatch(t -> i(t, "status") == 0)) exam = 1;
        else if (!tries.isEmpty()) exam = 3;
        int o2o = face == null ? 0 : i(face, "isPass") == 1 ? 1 : 2;
        boolean passed = c != null && (!"1".equals(flag(c, "isVideoStudy")) || video == 1) && (!"1".equals(flag(c, "isExam")) || exam == 2)
                && (!"1".equals(flag(c, "isRealName")) || real == 2) && (!"1".equals(flag(c, "isFaceTrain")) || o2o == 1);
        if (passed && !a.has("passTime")) put(a, "passTime", now());
        long passTime = passed ? l(a, "passTime") : 0, until = passTime == 0 ? 0 : passTime + l(c, "validYears") * 365 * DAY;
        String number = passed ? String.format("ZB%s%06d", date(passTime).substring(0, 4), l(a, "id")) : null;
        return o("id", l(a, "id"), "userId", l(a, "userId"), "certificateId", c == null ? 0 : l(c, "id"),
                "certificateName", c == null ? "" : s(c, "certificateName"), "accountId", s(a, "id"), "productId", s(p, "id"),
                "videoStudyResult", video, "certificateResult", real, "onlieExamResult", exam, "o2oResult", o2o,
                "finalResult", passed ? 2 : valid(a) ? 1 : 3, "certificateNumber", number, "certificateCode", number,
                "certificateUrl", passed ? "http://img.example/certificate/" + l(a, "id") + ".png" : null,
                "buyTime", l(a, "createTime"), "buyTimeStr", date(l(a, "createTime")), "passTime", passTime,
                "passTimeStr", passed ? date(passTime) : null, "validateTime", passed ? String.valueOf(until) : null,
                "validateTimeStr", passed ? date(until) : null, "telNo", s(u, "phoneNum"), "userName", s(u, "nickname"), "updateTime", now());
    }

    private static String flag(JsonObject c, String k) {
        return c != null && "1".equals(s(c, k)) ? "1" : "0";
    }

    // ---------------------------------------------------------------- notes

    private Object note(Req r) {
        JsonObject u = user(r), a = myAccount(u, num(r, "accountId"));
        JsonObject n = findNote(u, a, num(r, "knowledgeId"));
        return n == null ? null : noteView(n);
    }

    private Object saveNote(Req r) {
        JsonObject u = user(r), a = myAccount(u, num(r, "accountId"));
        String content = need(r, "content", "请输入笔记内容");
        if (content.length() > 2000) throw new Fail("笔记不能超过2000字");
        JsonObject n = r.p.containsKey("id") && num(r, "id") > 0 ? byId("notes", num(r, "id")) : findNote(u, a, num(r, "knowledgeId"));
        if (r.p.containsKey("id") && num(r, "id") > 0 && (n == null || l(n, "userId") != l(u, "id"))) throw new Fail("笔记不存在");
        if (n == null) {
            if (lessons(product(a), 0).stream().noneMatch(v -> l(v[1], "knowledgeId") == num(r, "knowledgeId"))) throw new Fail("课时不存在");
            n = insert("notes", o("userId", l(u, "id"), "accountId", l(a, "id"), "accountItemId", num(r, "accountItemId"),
                    "knowledgeId", num(r, "knowledgeId"), "courseServiceId", num(r, "courseServiceId"), "serviceId", num(r, "serviceId"),
                    "version", 1, "createTime", now()));
        }
        put(n, "content", content);
        put(n, "updateTime", now());
        return null;
    }

    private JsonObject findNote(JsonObject u, JsonObject a, long knowledgeId) {
        for (JsonObject n : where("notes", "accountId", l(a, "id"))) {
            if (l(n, "userId") == l(u, "id") && l(n, "knowledgeId") == knowledgeId) return n;
        }
        return null;
    }

    private JsonObject noteView(JsonObject n) {
        return o("id", l(n, "id"), "accountId", l(n, "accountId"), "accountItemId", l(n, "accountItemId"), "knowledgeId", l(n, "knowledgeId"),
                "courseServiceId", l(n, "courseServiceId"), "serviceId", l(n, "serviceId"), "serviceType", 1, "version", 1,
                "content", s(n, "content"), "contentTag", "<p>" + esc(s(n, "content")) + "</p>", "createTime", l(n, "createTime"),
                "updateTime", l(n, "updateTime"), "createUserId", s(n, "userId"));
    }

    private Object noteProducts(Req r) {
        JsonObject u = user(r);
        Map<Long, List<JsonObject>> byProduct = new LinkedHashMap<>();
        for (JsonObject n : where("notes", "userId", l(u, "id"))) {
            byProduct.computeIfAbsent(l(product(byId("accounts", l(n, "accountId"))), "id"), k -> new ArrayList<>()).add(n);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> e : byProduct.entrySet()) {
            JsonObject p = product(e.getKey()), last = e.getValue().get(e.getValue().size() - 1);
            out.add(o("id", l(last, "id"), "productId", l(p, "id"), "productName", s(p, "name"), "cover", s(p, "cover"),
                    "courseCount", String.valueOf(e.getValue().size()), "accountId", l(last, "accountId"), "version", 1,
                    "updateTime", l(last, "updateTime"), "createUserId", s(u, "id")));
        }
        return o("list", out);
    }

    private Object notesOfProduct(Req r) {
        JsonObject u = user(r), p = product(num(r, "productId"));
        if (p == null) throw new Fail("课程不存在或已下架");
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject n : where("notes", "userId", l(u, "id"))) {
            if (l(byId("accounts", l(n, "accountId")), "productId") != l(p, "id")) continue;
            JsonObject[] video = null;
            for (JsonObject[] v : lessons(p, 0)) if (l(v[1], "knowledgeId") == l(n, "knowledgeId")) video = v;
            JsonObject ps = video == null ? null : video[0];
            JsonObject g = groups.computeIfAbsent(l(n, "courseServiceId"), k -> o("courseServiceId", String.valueOf(k),
                    "courseServiceName", ps == null ? s(p, "name") : s(ps, "targetName"), "serviceType", "1", "version", "1",
                    "cover", s(p, "cover"), "courseNotes", new JsonArray()));
            JsonObject view = noteView(n);
            put(view, "knowledgeName", video == null ? null : s(video[1], "structureName"));
            put(view, "productName", s(p, "name"));
            put(view, "productId", s(p, "id"));
            g.getAsJsonArray("courseNotes").add(view);
        }
        return o("productId", l(p, "id"), "list", new ArrayList<>(groups.values()));
    }

    // ---------------------------------------------------------------- questions, replies

    private Object addQuestion(Req r) {
        JsonObject u = user(r), a = myAccount(u, num(r, "accountId"));
        if (num(r, "productId") != l(a, "productId")) throw new Fail("课程信息有误");
        String title = need(r, "title", "请输入问题标题");
        String content = str(r, "content"), tag = str(r, "contentTag").isEmpty() ? "<p>" + esc(content) + "</p>" : str(r, "contentTag");
        if (title.length() > 100) throw new Fail("标题不能超过100字");
        JsonArray files = new JsonArray();
        if (r.files.containsKey("uploadImg")) {
            String url = store(r, "uploadImg", u);
            tag += "<p><img src=\"" + url + "\"/></p>";
            files.add(o("type", "1", "url", url));
        }
        if (r.files.containsKey("uploadAudio")) {
            String url = store(r, "uploadAudio", u);
            tag += "<p><audio src=\"" + url + "\" controls></audio></p>";
            files.add(o("type", "2", "url", url));
        }
        insert("questions", o("userId", l(u, "id"), "productId", l(a, "productId"), "productVersion", 1, "accountId", l(a, "id"),
                "serviceId", str(r, "serviceId"), "title", title, "content", content, "contentTag", tag, "createTime", now(), "pv", 0,
                "isEssence", "0", "attachments", files));
        award(u, 12);
        return null;
    }

    private Object questions(Req r) {
        List<JsonObject> rows = where("questions", "productId", num(r, "productId"));
        if ("1".equals(str(r, "isEssence"))) rows.removeIf(q -> !"1".equals(s(q, "isEssence")));
        long sort = num(r, "sort");
        Comparator<JsonObject> order = sort == 1 ? Comparator.comparingLong((JsonObject q) -> l(q, "pv"))
                : sort == 2 ? Comparator.comparingLong((JsonObject q) -> answersOf(q).size()) : Comparator.comparingLong((JsonObject q) -> l(q, "createTime"));
        rows.sort(order.reversed());
        return page(rows, r, pageSize(), "list", this::questionView);
    }

    private JsonObject questionView(JsonObject q) {
        JsonObject u = byId("users", l(q, "userId")), p = product(l(q, "productId"));
        List<JsonObject> answers = answersOf(q);
        JsonObject last = answers.isEmpty() ? null : answers.get(answers.size() - 1);
        return o("id", l(q, "id"), "productId", s(q, "productId"), "productName", s(p, "name"), "productVersion", s(q, "productVersion"),
                "accountId", s(q, "accountId"), "serviceId", s(q, "serviceId"), "title", s(q, "title"), "content", s(q, "content"),
                "contentTag", s(q, "contentTag"), "userId", s(u, "id"), "userName", s(u, "nickname"), "userLog", s(u, "headPic"),
                "pv", s(q, "pv"), "replayCount", String.valueOf(answers.size()), "isReplay", answers.isEmpty() ? "0" : "1",
                "replayTime", last == null ? null : s(last, "createTime"), "replayTimeStr", last == null ? null : date(l(last, "createTime")),
                "isEssence", s(q, "isEssence"), "status", "1", "createTime", l(q, "createTime"), "createTimeStr", date(l(q, "createTime")));
    }

    private JsonObject answerView(JsonObject x) {
        JsonObject u = byId("users", l(x, "userId"));
        return o("id", l(x, "id"), "questionId", s(x, "questionId"), "userId", s(u, "id"), "userName", s(u, "nickname"),
                "userLog", s(u, "headPic"), "userPhoneNum", mask(s(u, "phoneNum")), "isExpert", u != null && u.has("expert") ? 1 : 0,
                "content", s(x, "content"), "contentTag", s(x, "contentTag") == null ? "<p>" + esc(s(x, "content")) + "</p>" : s(x, "contentTag"),
                "createTime", l(x, "createTime"), "createTimeStr", date(l(x, "createTime")), "status", "1");
    }

    private List<JsonObject> answersOf(JsonObject q) {
        List<JsonObject> out = where("answers", "questionId", l(q, "id"));
        out.sort(Comparator.comparingLong(x -> l(x, "createTime")));
        return out;
    }

    private Object myQuestions(Req r) {
        List<JsonObject> rows = where("questions", "userId", l(user(r), "id"));
        rows.sort(Comparator.comparingLong((JsonObject q) -> l(q, "createTime")).reversed());
        return o("list", view(rows, q -> {
            JsonObject v = questionView(q);
            List<JsonObject> answers = answersOf(q);
            put(v, "lastAnswer", answers.isEmpty() ? null : answerView(answers.get(answers.size() - 1)));
            return v;
        }));
    }

    private Object questionDetail(Req r) {
        user(r);
        JsonObject q = byId("questions", num(r, "questionId"));
        if (q == null) throw new Fail("问题不存在");
        if (num(r, "currentPage") <= 1) put(q, "pv", l(q, "pv") + 1);
        JsonObject data = page(answersOf(q), r, pageSize(), "answerList", this::answerView);
        JsonObject question = questionView(q);
        put(question, "courseQuestionAttachmentList", q.has("attachments") ? q.get("attachments") : new JsonArray());
        put(data, "courseQuestion", question);
        put(data, "questionId", l(q, "id"));
        return data;
    }

    private Object reply(Req r) {
        JsonObject u = user(r), q = byId("questions", num(r, "questionId"));
        if (q == null) throw new Fail("问题不存在");
        String content = need(r, "content", "请输入回复内容");
        if (content.length() > 1000) throw new Fail("回复不能超过1000字");
        insert("answers", o("questionId", l(q, "id"), "userId", l(u, "id"), "content", content,
                "contentTag", str(r, "contentTag").isEmpty() ? null : str(r, "contentTag"), "createTime", now()));
        award(u, 15);
        if (l(q, "userId") != l(u, "id")) message(byId("users", l(q, "userId")), "1", "<p>您的提问“" + esc(s(q, "title")) + "”有了新回复。</p>");
        return null;
    }

    // ---------------------------------------------------------------- orders, payment

    private Object confirmOrder(Req r) {
        JsonObject u = user(r), p = product(num(r, "id"));
        if (p == null) throw new Fail("课程不存在或已下架");
        if (i(p, "presale") == 1) throw new Fail("预售产品无法购买");
        JsonObject owned = ownedAccount(u, p);
        BigDecimal price = money(s(p, "currentPrice"));
        JsonObject product = o("id", l(p, "id"), "name", s(p, "name"), "code", code(p), "cover", s(p, "cover"), "defaultCover", s(p, "cover"),
                "type", s(p, "type"), "price", s(p, "price"), "currentPrice", price.doubleValue(), "expireDay", s(p, "expireDay"),
                "classHour", s(p, "classHour"), "summary", s(p, "summary"), "teacherName", teacherNames(p), "version", "1", "presale", s(p, "presale"));
        if (price.signum() == 0) {
            if (owned == null) owned = enrol(u, p, null, "1");
            return o("product", product, "accountId", s(owned, "id"), "couponAccountList", new JsonArray(), "couponCount", "0", "defaultCoupon", null);
        }
        if (owned != null) throw new Fail("您已购买该课程");
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject c : usableCoupons(u)) if (applies(c, p)) usable.add(c);
        usable.sort(Comparator.comparingLong((JsonObject c) -> l(def(c), "couponValue")).reversed());
        return o("product", product, "accountId", null, "couponAccountList", view(usable, this::couponView), "couponCount", String.valueOf(usable.size()),
                "defaultCoupon", usable.isEmpty() ? null : couponView(usable.get(0)));
    }

    private Object createOrder(Req r) {
        JsonObject u = user(r), p = product(num(r, "productId"));
        if (p == null) throw new Fail("课程不存在或已下架");
        if (i(p, "presale") == 1) throw new Fail("预售产品无法购买");
        BigDecimal total = money(s(p, "currentPrice"));
        if (total.signum() == 0) throw new Fail("免费课程无需下单");
        if (ownedAccount(u, p) != null) throw new Fail("您已购买该课程");
        if (money(str(r, "totalAmount")).compareTo(total) != 0) throw new Fail("订单金额有误，请刷新后重试");
        JsonObject coupon = null;
        String couponId = str(r, "couponAccountId");
        if (!"0".equals(str(r, "useCoupon")) && !str(r, "useCoupon").isEmpty() && !couponId.isEmpty() && !"0".equals(couponId) && !"null".equals(couponId)) {
            coupon = byId("coupons", num(r, "couponAccountId"));
            if (coupon == null || l(coupon, "userId") != l(u, "id") || !usableCoupons(u).contains(coupon)) throw new Fail("优惠券不可用");
            if (!applies(coupon, p)) throw new Fail("该课程不满足优惠券使用条件");
        }
        // the app sends the coupon's face value as discountAmount; the amount never goes below 0
        BigDecimal face = coupon == null ? BigDecimal.ZERO.setScale(2) : money(s(def(coupon), "couponValue")), discount = face.min(total);
        if (money(str(r, "discountAmount")).compareTo(face) != 0 || money(str(r, "amount")).compareTo(total.subtract(discount)) != 0) {
            throw new Fail("订单金额有误，请刷新后重试");
        }
        String invite = str(r, "inviteCode").toUpperCase(Locale.ROOT);
        if (!invite.isEmpty() && (first("users", "inviteCode", invite) == null || invite.equals(s(u, "inviteCode")))) throw new Fail("邀请码无效");
        String orderId = DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now()) + String.format("%07d", rows("orders").size() + 1);
        JsonObject order = insert("orders", o("orderId", orderId, "userId", l(u, "id"), "productId", l(p, "id"), "productVersion", 1,
                "productName", s(p, "name"), "productCover", s(p, "cover"), "productExpireDay", l(p, "expireDay"), "productAmount", s(p, "price"),
                "totalAmount", total.toPlainString(), "discountAmount", discount.toPlainString(), "amount", total.subtract(discount).toPlainString(),
                "couponAccountId", coupon == null ? null : s(coupon, "id"), "inviteCode", invite, "status", 0, "paymentType", null,
                "paymentTime", null, "paymentTransactionId", null, "createTime", now()));
        if (coupon != null) put(coupon, "orderId", orderId);
        return o("order", orderView(order), "courseAccountStatus", 0, "accountId", 0);
    }

    private Object wechatPayInfo(Req r) {
        JsonObject order = unpaidOrder(r), config = objects.get("config");
        put(order, "payChannel", "2");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // The "sign" here is the upper-case hex of Java's 32-bit String.hashCode over the order
        // number and nonce only. WeChat Pay instead signs every sorted response parameter with the
        // merchant key, using MD5 or HMAC-SHA256. The "prepay_id" is also built locally from the
        // order number and the first 8 nonce characters, whereas WeChat Pay issues that id itself.
        return o("return_code", "SUCCESS", "return_msg", "OK", "result_code", "SUCCESS", "trade_type", "APP",
                "appid", s(config, "wechatAppId"), "mch_id", s(config, "wechatMchId"), "nonce_str", nonce,
                "prepay_id", "wx" + s(order, "orderId") + nonce.substring(0, 8), "timeStamp", String.valueOf(now() / 1000),
                "sign", Integer.toHexString((s(order, "orderId") + nonce).hashCode()).toUpperCase(Locale.ROOT), "paySign", null);
    }

    private Object alipayPayInfo(Req r) {
        JsonObject order = unpaidOrder(r);
        put(order, "payChannel", "1");
        String biz = "{\"out_trade_no\":\"" + s(order, "orderId") + "\",\"total_amount\":\"" + s(order, "amount") + "\",\"subject\":\""
                + s(order, "productName") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The timestamp comes from dateTime, so it has the form yyyy-MM-dd HH:mm with no seconds.
        // Alipay's order string expects yyyy-MM-dd HH:mm:ss.
        String info = "app_id=" + s(objects.get("config"), "alipayAppId") + "&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + java.net.URLEncoder.encode(dateTime(now()), StandardCharsets.UTF_8)
                + "&version=1.0";
        // The "sign" appended here is the hex of the order string's String.hashCode, even though
        // sign_type says RSA2. Alipay expects a Base64 SHA256withRSA signature of the sorted
        // parameters, made with the app's private key and URL-encoded.
        return o("resultStr", info + "&sign=" + Integer.toHexString(info.hashCode()));
    }

    private JsonObject unpaidOrder(Req r) {
        JsonObject u = user(r), order = first("orders", "orderId", str(r, "orderId"));
        if (order == null || l(order, "userId") != l(u, "id") || order.has("deleted")) throw new Fail("订单不存在");
        if (i(order, "status") != 0) throw new Fail(i(order, "status") == 1 ? "订单已支付" : "订单已取消");
        return order;
    }

    private Object payResult(Req r) {
        JsonObject order = first("orders", "orderId", str(r, "orderId"));
        if (order == null) throw new Fail("订单不存在");
        if (i(order, "status") != 1) throw new Fail("订单未支付");
        JsonObject a = null;
        for (JsonObject x : rows("accounts")) if (s(order, "orderId").equals(s(x, "orderId"))) a = x;
        return o("courseAccount", a == null ? null : accountView(a));
    }

    JsonObject enrol(JsonObject u, JsonObject p, String orderId, String source) {
        return insert("accounts", o("userId", l(u, "id"), "productId", l(p, "id"), "productVersion", 1, "orderId", orderId,
                "recordSource", source, "createTime", now(), "expireTime", now() + l(p, "expireDay") * DAY));
    }

    private Object orders(Req r) {
        JsonObject u = user(r);
        String status = str(r, "status");
        List<JsonObject> rows = where("orders", "userId", l(u, "id"));
        rows.removeIf(x -> x.has("deleted") || (!status.isEmpty() && !"4".equals(status) && !status.equals(s(x, "status"))));
        rows.sort(Comparator.comparingLong((JsonObject x) -> l(x, "createTime")).reversed());
        JsonObject data = page(rows, r, i(objects.get("config"), "orderPageSize"), "list", this::orderView);
        put(data, "count", rows.size());
        return data;
    }

    private Object orderDetail(Req r) {
        JsonObject u = user(r), order = first("orders", "orderId", str(r, "orderId"));
        if (order == null || l(order, "userId") != l(u, "id") || order.has("deleted")) throw new Fail("订单不存在");
        JsonObject a = null;
        for (JsonObject x : rows("accounts")) if (s(order, "orderId").equals(s(x, "orderId"))) a = x;
        return o("order", orderView(order), "courseAccountStatus", a != null && valid(a) ? 1 : 0, "accountId", a == null ? 0 : l(a, "id"));
    }

    private Object updateOrder(Req r) {
        JsonObject u = user(r), order = first("orders", "orderId", str(r, "orderId"));
        if (order == null || l(order, "userId") != l(u, "id") || order.has("deleted")) throw new Fail("订单不存在");
        long status = num(r, "status");
        if (status == 2) {
            if (i(order, "status") != 0) throw new Fail("只能取消未支付的订单");
            put(order, "status", 2);
            JsonObject coupon = byId("coupons", l(order, "couponAccountId"));
            if (coupon != null) coupon.remove("orderId");
        } else if (status == -1) {
            if (i(order, "status") == 0) throw new Fail("请先取消订单");
            put(order, "deleted", true);
        } else {
            throw new Fail("参数错误：status");
        }
        return null;
    }

    private JsonObject orderView(JsonObject x) {
        JsonObject u = byId("users", l(x, "userId")), p = product(l(x, "productId"));
        return o("orderId", s(x, "orderId"), "status", i(x, "status"), "productId", l(x, "productId"), "productVersion", 1,
                "productName", s(x, "productName"), "productCode", code(p), "productCover", s(x, "productCover"),
                "productExpireDay", s(x, "productExpireDay"), "productAmount", s(x, "productAmount"), "totalAmount", s(x, "totalAmount"),
                "discountAmount", s(x, "discountAmount"), "amount", s(x, "amount"), "couponAccountId", s(x, "couponAccountId"),
                "inviteCode", s(x, "inviteCode"), "paymentType", s(x, "paymentType"), "paymentTime", x.get("paymentTime"),
                "paymentTimeStr", x.has("paymentTime") && !x.get("paymentTime").isJsonNull() ? dateTime(l(x, "paymentTime")) : null,
                "paymentTransactionId", s(x, "paymentTransactionId"), "createTime", l(x, "createTime"),
                "createTimeStr", dateTime(l(x, "createTime")), "telNo", s(u, "phoneNum"), "payUserId", s(u, "id"), "merchantId", s(p, "merchantId"));
    }

    // ---------------------------------------------------------------- coupons

    private JsonObject def(JsonObject coupon) {
        return byId("couponDefs", l(coupon, "defId"));
    }

    private List<JsonObject> usableCoupons(JsonObject u) {
        List<JsonObject> out = where("coupons", "userId", l(u, "id"));
        out.removeIf(c -> i(c, "status") != 1 || c.has("orderId") || l(c, "validTimeEnd") < now() || l(c, "validTimeBegin") > now());
        out.sort(Comparator.comparingLong(c -> l(c, "validTimeEnd")));
        return out;
    }

    private boolean applies(JsonObject coupon, JsonObject p) {
        JsonObject d = def(coupon);
        List<String> only = strings(d, "productIds");
        return (only.isEmpty() || only.contains(s(p, "id"))) && money(s(p, "currentPrice")).compareTo(money(s(d, "satisfyValue"))) >= 0;
    }

    private JsonObject couponView(JsonObject c) {
        JsonObject d = def(c);
        return o("id", s(c, "id"), "userId", l(c, "userId"), "couponId", s(d, "id"), "couponCode", s(c, "couponCode"), "accountStatus", 1,
                "sourceType", i(c, "sourceType"), "couponName", s(d, "couponName"), "couponValue", l(d, "couponValue"),
                "satisfyValue", d(d, "satisfyValue"), "validTimeBegin", l(c, "validTimeBegin"), "validTimeEnd", l(c, "validTimeEnd"),
                "useRangeDesc", s(d, "useRangeDesc"), "couponUseRangeNames", s(d, "useRangeDesc"), "createTime", l(c, "createTime"),
                "createUserId", "admin", "soonExpire", l(c, "validTimeEnd") - now() < 3 * DAY ? "1" : "0");
    }

    private Object couponOffers(Req r, String receiveType) {
        user(r);
        List<JsonObject> defs = where("couponDefs", "receiveType", receiveType);
        defs.removeIf(d -> !"1".equals(s(d, "couponStatus")) || ("1".equals(s(d, "validTimeType")) && l(d, "validTimeEnd") < now()));
        return o("couponList", view(defs, d -> o("id", l(d, "id"), "couponName", s(d, "couponName"), "couponType", s(d, "couponType"),
                "couponValue", s(d, "couponValue"), "satisfyValue", s(d, "satisfyValue"), "useRangeDesc", s(d, "useRangeDesc"),
                "useRangeType", strings(d, "productIds").isEmpty() ? "1" : "2", "validTimeType", s(d, "validTimeType"),
                "validTimeDay", s(d, "validTimeDay"), "validTimeBegin", s(d, "validTimeBegin"), "validTimeEnd", s(d, "validTimeEnd"),
                "validTimeBeginStr", d.has("validTimeBegin") ? date(l(d, "validTimeBegin")) : null,
                "validTimeEndStr", d.has("validTimeEnd") ? date(l(d, "validTimeEnd")) : null, "receiveType", s(d, "receiveType"),
                "receiveLimitNum", s(d, "receiveLimitNum"), "remainNum", i(d, "remainNum"), "exchangePoint", s(d, "exchangePoint"),
                "couponStatus", s(d, "couponStatus"), "createTime", l(d, "createTime"), "enableTime", l(d, "createTime"))));
    }

    private Object takeCoupon(Req r, String receiveType) {
        JsonObject u = user(r), d = byId("couponDefs", num(r, "couponDefId"));
        if (d == null || !receiveType.equals(s(d, "receiveType")) || !"1".equals(s(d, "couponStatus"))) throw new Fail("优惠券不存在");
        if ("1".equals(s(d, "validTimeType")) && l(d, "validTimeEnd") < now()) throw new Fail("优惠券已过期");
        if (i(d, "remainNum") <= 0) throw new Fail("优惠券已领完");
        long mine = where("coupons", "userId", l(u, "id")).stream().filter(c -> l(c, "defId") == l(d, "id")).count();
        if (mine >= l(d, "receiveLimitNum")) throw new Fail("已达领取上限");
        if ("2".equals(receiveType)) {
            if (l(u, "pointbb") < l(d, "exchangePoint")) throw new Fail("贝币不足");
            addPoints(u, "bb", 16, -l(d, "exchangePoint"));
        }
        put(d, "remainNum", i(d, "remainNum") - 1);
        boolean fixed = "1".equals(s(d, "validTimeType"));
        JsonObject c = insert("coupons", o("userId", l(u, "id"), "defId", l(d, "id"), "sourceType", num(r, "sourceType"), "status", 1,
                "validTimeBegin", fixed ? l(d, "validTimeBegin") : now(), "validTimeEnd", fixed ? l(d, "validTimeEnd") : now() + l(d, "validTimeDay") * DAY,
                "createTime", now()));
        put(c, "couponCode", String.format("C%010d", l(c, "id")));
        return null;
    }

    private Object deleteCoupon(Req r) {
        JsonObject u = user(r), c = byId("coupons", num(r, "couponAccountId"));
        if (c == null || l(c, "userId") != l(u, "id") || i(c, "status") == 3) throw new Fail("优惠券不存在");
        if (c.has("orderId")) throw new Fail("优惠券已用于未支付订单");
        put(c, "status", 3);
        return null;
    }

    // ---------------------------------------------------------------- messages, feedback

    void message(JsonObject u, String type, String html) {
        insert("messages", o("userId", l(u, "id"), "type", type, "content", html, "isRead", 0, "createTime", now()));
    }

    private JsonObject messageView(JsonObject m) {
        return o("id", l(m, "id"), "userId", l(m, "userId"), "type", s(m, "type"), "content", s(m, "content"),
                "contentNoTag", s(m, "content").replaceAll("<[^>]*>", ""), "isRead", i(m, "isRead"), "readTime", s(m, "readTime"),
                "createTime", l(m, "createTime"), "createTimeStr", dateTime(l(m, "createTime")));
    }

    private Object messages(Req r) {
        String type = str(r, "type");
        List<JsonObject> rows = where("messages", "userId", l(user(r), "id"));
        rows.removeIf(m -> !type.isEmpty() && !type.equals(s(m, "type")));
        rows.sort(Comparator.comparingLong((JsonObject m) -> l(m, "createTime")).reversed());
        JsonObject data = page(rows, r, pageSize(), "list", this::messageView);
        put(data, "unReadNum", rows.stream().filter(m -> i(m, "isRead") == 0).count());
        return data;
    }

    private Object messageDetail(Req r) {
        JsonObject u = user(r), m = byId("messages", num(r, "_1"));
        if (m == null || l(m, "userId") != l(u, "id")) throw new Fail("消息不存在");
        if (i(m, "isRead") == 0) {
            put(m, "isRead", 1);
            put(m, "readTime", now());
        }
        return o("message", messageView(m));
    }

    private Object unreadCount(Req r) {
        List<JsonObject> rows = where("messages", "userId", l(user(r), "id"));
        rows.removeIf(m -> i(m, "isRead") != 0);
        long system = rows.stream().filter(m -> "1".equals(s(m, "type"))).count();
        return o("count", rows.size(), "unReadSystemMessageCount", system, "unReadOrderMessageCount", rows.size() - system);
    }

    private Object messageCount(Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) return o("haveLogin", 0, "count", 0, "tradeCount", 0, "systemCount", 0);
        JsonObject c = (JsonObject) unreadCount(r);
        return o("haveLogin", 1, "count", c.get("count"), "systemCount", c.get("unReadSystemMessageCount"), "tradeCount", c.get("unReadOrderMessageCount"));
    }

    private Object feedback(Req r) {
        String content = need(r, "content", "请输入反馈内容");
        if (content.length() > 500) throw new Fail("反馈内容不能超过500字");
        JsonObject u = userOrNull(r);
        insert("feedback", o("content", content, "phoneNum", str(r, "phoneNum"), "userId", u == null ? null : l(u, "id"), "createTime", now()));
        return null;
    }

    synchronized void advanceClock(long ms) {
        shift += ms;
    }

    synchronized List<String> feedback() {
        List<String> out = new ArrayList<>();
        for (JsonObject f : rows("feedback")) out.add(s(f, "phoneNum") + " " + s(f, "content"));
        return out;
    }

    synchronized void publishVersion(String version, String notes, boolean force) {
        JsonObject v = objects.get("version");
        put(v, "app_last_version", version);
        put(v, "modify_content", notes);
        put(v, "download_url", "http://api.example/download/zhibei-" + version + ".apk");
        put(v, "is_force_update", force);
    }

    // ---------------------------------------------------------------- pages, images, files

    private Object file(Req r) {
        Upload up = uploads.get(r.path);
        if (up != null) return new Reply(200, up.type, up.bytes);
        JsonObject page = obj(objects.get("pages"), r.path);
        if (page != null) return html(s(page, "title"), s(page, "html") + courseLinks(strings(page, "categoryIds")));
        JsonObject doc = attachment(r.path);
        if (doc != null) return new Reply(200, "application/octet-stream", s(doc, "content").getBytes(StandardCharsets.UTF_8));
        String lower = r.path.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(png|jpe?g|gif|webp)")) {
            boolean square = lower.contains("/head/") || lower.contains("/teacher/") || lower.contains("/merchant/");
            return new Reply(200, "image/png", png(square ? 120 : 320, square ? 120 : 180, r.path.hashCode()));
        }
        JsonObject v = objects.get("version");
        if (r.path.endsWith(".apk") && s(v, "download_url").endsWith(r.path)) return new Reply(200, "application/vnd.android.package-archive", apk(v));
        return new Reply(404, "application/json;charset=UTF-8", ("{\"status\":0,\"msg\":\"接口不存在\",\"data\":null}").getBytes(StandardCharsets.UTF_8));
    }

    /** The courses of these categories (either level), each a link that the app's web view opens as a course. */
    private String courseLinks(List<String> categories) {
        StringBuilder b = new StringBuilder();
        for (JsonObject p : rows("products")) {
            if (categories.contains(s(p, "category1Id")) || categories.contains(s(p, "category2Id"))) {
                b.append("<p><a href=\"js://webview?classesId=").append(l(p, "id")).append("&amp;type=").append(i(p, "type"))
                        .append("\">").append(esc(s(p, "name"))).append("</a></p>");
            }
        }
        return b.toString();
    }

    private Object sharePage(Req r) {
        JsonObject p = product(num(r, "productId")), u = userOrNull(r);
        if (p == null) return html("课程不存在", "<p>课程不存在或已下架。</p>");
        return html(s(p, "name"), "<img src=\"" + s(p, "cover") + "\" width=\"100%\"/><p>" + esc(s(p, "summary")) + "</p><p>讲师："
                + esc(teacherNames(p)) + "</p><p>现价 ¥" + s(p, "currentPrice") + "　原价 ¥" + s(p, "price") + "　" + learnNum(p) + "人学习</p>"
                + (u == null ? "" : "<p>邀请码：" + s(u, "inviteCode") + "</p>"));
    }

    private Object areaPage(Req r) {
        JsonObject p = product(num(r, "_1"));
        if (p == null) return html("课程不存在", "<p>课程不存在或已下架。</p>");
        StringBuilder b = new StringBuilder();
        for (JsonObject a : list(p, "areas")) b.append("<h3>").append(esc(s(a, "title"))).append("</h3>").append(s(a, "content"));
        return html(s(p, "name"), b.toString());
    }

    private Object teacherPage(Req r) {
        JsonObject p = product(num(r, "_1"));
        if (p == null) return html("课程不存在", "<p>课程不存在或已下架。</p>");
        StringBuilder b = new StringBuilder();
        for (JsonObject t : teachers(p)) {
            b.append("<div><img src=\"").append(s(t, "photo")).append("\" width=\"60\"/><h3>").append(esc(s(t, "name")))
                    .append("</h3><p>").append(esc(s(t, "description"))).append("</p></div>");
        }
        return html("讲师介绍", b.toString());
    }

    private Object articlePage(Req r) {
        JsonObject a = byId("articles", num(r, "id"));
        return a == null ? html("资讯", "<p>资讯不存在。</p>") : html(s(a, "title"), s(a, "html"));
    }

    private Object downloadPage(Req r) {
        JsonObject v = objects.get("version");
        return html("下载应用", "<p>最新版本 " + esc(s(v, "app_last_version")) + "</p><p>" + esc(s(v, "modify_content")).replace("\n", "<br/>")
                + "</p><p><a href=\"" + s(v, "download_url") + "\">下载安装包</a></p>");
    }

    private Object pointRulesPage(Req r) {
        StringBuilder b = new StringBuilder("<table><tr><th>行为</th><th>类型</th><th>积分</th></tr>");
        for (JsonObject rule : rows("pointRules")) {
            if (l(rule, "change") == 0) continue;
            b.append("<tr><td>").append(esc(s(rule, "name"))).append("</td><td>").append("bb".equals(s(rule, "kind")) ? "贝币" : "职力")
                    .append("</td><td>+").append(s(rule, "change")).append("</td></tr>");
        }
        return html("贝币与职力说明", b.append("</table><p>贝币可兑换优惠券。</p>").toString());
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width\"/><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        return new Reply(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /* An installable-looking package for the published version: a zip holding the version and its notes. */
    private static byte[] apk(JsonObject v) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The package holds only this text entry. A real APK carries an AndroidManifest.xml,
            // dex code and signatures, so Android's package installer would not install these
            // bytes.
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((s(v, "app_last_version") + "\n" + s(v, "modify_content") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /* A w x h RGB PNG whose colours follow from seed, for image URLs. */
    static byte[] png(int w, int h, int seed) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int shade = (x + y) * 96 / (w + h);
                raw.write(((seed >> 16) & 0x7f) + shade);
                raw.write(((seed >> 8) & 0x7f) + shade);
                raw.write((seed & 0x7f) + shade);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /* Keeps an uploaded part; it is then served at the returned URL. */
    private String store(Req r, String part, JsonObject owner) {
        Upload up = r.files.get(part);
        if (up == null || up.bytes.length == 0) throw new Fail("请选择文件");
        String name = up.name.toLowerCase(Locale.ROOT), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".bin";
        String type = ext.matches("\\.(jpg|jpeg)") ? "image/jpeg" : ext.equals(".png") ? "image/png" : ext.equals(".aac") ? "audio/aac"
                : up.type.contains("*") || up.type.startsWith("multipart") ? "application/octet-stream" : up.type;
        String path = "/upload/" + (uploads.size() + 1) + ext;
        Upload kept = new Upload(up.name, type, up.bytes);
        kept.owner = l(owner, "id");
        uploads.put(path, kept);
        return "http://img.example" + path;
    }

    // ---------------------------------------------------------------- products, accounts, outline

    JsonObject product(long id) {
        return byId("products", id);
    }

    private JsonObject product(JsonObject account) {
        return product(l(account, "productId"));
    }

    private List<JsonObject> teachers(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strings(p, "teacherIds")) out.add(byId("teachers", Long.parseLong(id)));
        return out;
    }

    private String teacherNames(JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : teachers(p)) names.add(s(t, "name"));
        return String.join(" ", names);
    }

    private long learnNum(JsonObject p) {
        return rows("accounts").stream().filter(a -> l(a, "productId") == l(p, "id")).map(a -> l(a, "userId")).distinct().count();
    }

    private static String code(JsonObject p) {
        return p == null ? null : String.format("P%05d", l(p, "id"));
    }

    private List<JsonObject> accounts(JsonObject u) {
        return where("accounts", "userId", l(u, "id"));
    }

    private static boolean valid(JsonObject a) {
        return l(a, "expireTime") > now();
    }

    private JsonObject ownedAccount(JsonObject u, JsonObject p) {
        JsonObject owned = null;
        for (JsonObject a : accounts(u)) if (l(a, "productId") == l(p, "id") && valid(a)) owned = a;
        return owned;
    }

    private JsonObject myAccount(JsonObject u, long accountId) {
        JsonObject a = byId("accounts", accountId);
        if (a == null || l(a, "userId") != l(u, "id")) throw new Fail("课程账户不存在");
        return a;
    }

    /* 1 learning, 2 finished, 3 expired. */
    private int studyStatus(JsonObject a) {
        if (!valid(a)) return 3;
        int total = videos(product(a)).size();
        return total > 0 && finished(a) == total ? 2 : 1;
    }

    private JsonObject accountView(JsonObject a) {
        JsonObject p = product(a), u = byId("users", l(a, "userId"));
        return o("id", l(a, "id"), "userId", s(a, "userId"), "userName", s(u, "nickname"), "userPhone", s(u, "phoneNum"), "productId", l(p, "id"),
                "productName", s(p, "name"), "productCode", code(p), "productCover", s(p, "cover"), "productType", s(p, "type"),
                "productVersion", 1, "orderId", s(a, "orderId"), "status", valid(a) ? 1 : 2, "studyStatus", studyStatus(a),
                "validity", s(p, "expireDay"), "createTime", l(a, "createTime"), "createTimeStr", date(l(a, "createTime")),
                "expireTime", s(a, "expireTime"), "expireTimeStr", date(l(a, "expireTime")), "totalKnowledgeCount", String.valueOf(videos(p).size()),
                "finishKnowledgeCount", String.valueOf(finished(a)), "recordSource", s(a, "recordSource"), "firstStudyTime", s(a, "firstStudyTime"),
                "lastStudyTime", s(a, "lastStudyTime"), "finishStudyTime", s(a, "finishStudyTime"));
    }

    /* Video lessons of a product in outline order, each as {course structure, node}. */
    private List<JsonObject[]> videos(JsonObject p) {
        return lessons(p, 1);
    }

    /* Leaves of the course outlines of a product (structureType 1 video, 2 exam; 0 both). */
    private static List<JsonObject[]> lessons(JsonObject p, int type) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject ps : list(p, "outline")) if (i(ps, "targetType") == 1) collectLessons(ps, list(ps, "structures"), type, out);
        return out;
    }

    private static void collectLessons(JsonObject ps, List<JsonObject> nodes, int type, List<JsonObject[]> out) {
        for (JsonObject n : nodes) {
            if (n.has("structures")) collectLessons(ps, list(n, "structures"), type, out);
            else if (type == 0 || i(n, "structureType") == type) out.add(new JsonObject[]{ps, n});
        }
    }

    /* Exams of a product: exam services, plus (unless servicesOnly) exams inside the course outline. */
    private static List<Long> examIds(JsonObject p, boolean servicesOnly) {
        List<Long> out = new ArrayList<>();
        for (JsonObject ps : list(p, "outline")) if (i(ps, "targetType") == 2) out.add(l(ps, "examId"));
        if (!servicesOnly) for (JsonObject[] x : lessons(p, 2)) out.add(l(x[1], "examId"));
        return out;
    }

    private int finished(JsonObject a) {
        int n = 0;
        for (JsonObject[] v : videos(product(a))) {
            JsonObject rec = videoRecord(a, l(v[1], "knowledgeId"));
            if (rec != null && i(rec, "status") == 3) n++;
        }
        return n;
    }

    private JsonObject videoRecord(JsonObject a, long knowledgeId) {
        for (JsonObject v : where("videoRecords", "accountId", l(a, "id"))) if (l(v, "knowledgeId") == knowledgeId) return v;
        return null;
    }

    private static List<JsonObject> rooms(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ps : list(p, "outline")) if (i(ps, "targetType") == 3) out.add(obj(ps, "liveRoom"));
        out.sort(Comparator.comparingLong(x -> l(x, "startTime")));
        return out;
    }

    private static JsonObject structOfRoom(JsonObject p, long roomId) {
        for (JsonObject ps : list(p, "outline")) if (i(ps, "targetType") == 3 && l(obj(ps, "liveRoom"), "id") == roomId) return ps;
        return null;
    }

    /* The live room on now, else the next one, else the last one (null for products without live rooms). */
    private static JsonObject nextRoom(JsonObject p) {
        JsonObject last = null;
        for (JsonObject room : rooms(p)) {
            if (liveState(room) < 2) return room;
            last = room;
        }
        return last;
    }

    /* 0 not started, 1 live, 2 ended (replay). */
    private static int liveState(JsonObject room) {
        long now = now();
        return now < l(room, "startTime") ? 0 : now <= l(room, "endTime") ? 1 : 2;
    }

    private JsonObject faceResult(JsonObject p, JsonObject u) {
        for (JsonObject ps : list(p, "outline")) {
            if (i(ps, "targetType") != 4) continue;
            for (JsonObject x : list(obj(ps, "faceTrain"), "results")) if (l(x, "userId") == l(u, "id")) return x;
        }
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    private List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject byId(String table, long id) {
        return first(table, "id", id);
    }

    JsonObject first(String table, String key, Object value) {
        for (JsonObject x : rows(table)) if (String.valueOf(value).equals(s(x, key))) return x;
        return null;
    }

    private List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows(table)) if (String.valueOf(value).equals(s(x, key))) out.add(x);
        return out;
    }

    private JsonObject insert(String table, JsonObject row) {
        long id = 0;
        for (JsonObject x : rows(table)) id = Math.max(id, l(x, "id"));
        row.addProperty("id", id + 1);
        rows(table).add(row);
        return row;
    }

    private JsonObject page(List<JsonObject> rows, Req r, int size, String key, Function<JsonObject, JsonObject> view) {
        int current = (int) Math.max(1, num(r, "currentPage")), pages = (rows.size() + size - 1) / size;
        List<JsonObject> out = new ArrayList<>();
        for (int k = (current - 1) * size; k < Math.min(rows.size(), current * size); k++) out.add(view.apply(rows.get(k)));
        return o("page", o("currentPage", current, "pageSize", size, "totalRecord", rows.size(), "totalPage", pages, "numberOfPages", pages),
                key, out);
    }

    private int pageSize() {
        return i(objects.get("config"), "pageSize");
    }

    private static List<JsonObject> view(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) out.add(view.apply(x));
        return out;
    }

    private JsonObject user(Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) throw new Fail("登录已失效，请重新登录");
        return u;
    }

    private JsonObject userOrNull(Req r) {
        Long id = tokens.get(str(r, "token"));
        return id == null ? null : byId("users", id);
    }

    private String newToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, l(u, "id"));
        return token;
    }

    private String newInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code;
        do {
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < 6; k++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            code = b.toString();
        } while (first("users", "inviteCode", code) != null);
        return code;
    }

    /** A new SMS code, kept as the last one sent to the phone (see sms). */
    private String code(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, code);
        return code;
    }

    private static String phone(Req r, String k) {
        String phone = need(r, k, "请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw new Fail("手机号格式有误");
        return phone;
    }

    private static String str(Req r, String k) {
        String v = r.p.get(k);
        return v == null ? "" : v.trim();
    }

    private static String need(Req r, String k, String msg) {
        String v = str(r, k);
        if (v.isEmpty()) throw new Fail(msg);
        return v;
    }

    private static long num(Req r, String k) {
        String v = str(r, k);
        try {
            return v.isEmpty() ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new Fail("参数错误：" + k);
        }
    }

    private static Set<String> csv(String v) {
        Set<String> out = new HashSet<>();
        for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static BigDecimal money(String v) {
        try {
            return new BigDecimal(v == null || v.trim().isEmpty() ? "0" : v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail("金额有误");
        }
    }

    private static String score(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /* Added to the wall clock by the test hook advanceClock; 0 on every start. */
    private static long shift;

    static long now() {
        return Instant.now().toEpochMilli() + shift;
    }

    private static String date(long ms) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    private static String dateTime(long ms) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    private static String minutes(long seconds) {
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    private static String mask(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /* Replaces every string "now", "now+2d", "now-90m", "now-3h" by that time in epoch ms. */
    private static JsonElement times(JsonElement e, long start) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(times(x.getValue(), start));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) a.set(k, times(a.get(k), start));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = NOW.matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(2) == null ? 0 : m.group(2).equals("d") ? DAY : m.group(2).equals("h") ? HOUR : MIN;
                return new JsonPrimitive(start + (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * unit));
            }
        }
        return e;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    private static void put(JsonObject o, String k, Object v) {
        o.add(k, el(v));
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long l(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : new BigDecimal(v).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    private static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }
}
