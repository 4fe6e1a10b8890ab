// Stand-in for the xrxf_student app's backend (not the real one): api/Login/*, api/Area/* and
// api/Member/* (accounts, registration, texts, profile, money, messages).
package stubserver;

import stubserver.State.Fail;
import stubserver.State.Member;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AccountApi {
    private AccountApi() { }

    static void register(StubServer s) {
        // before login
        s.route("api/Login/send_sms", false, r -> { r.st.sendSms(r.s("phone")); return ""; });
        s.route("api/Login/login", false, AccountApi::login);
        s.route("api/Login/register_phone", false, AccountApi::registerPhone);
        s.route("api/Login/register_we_chat", false, AccountApi::registerWeChat);
        s.route("api/Login/we_chat_oauth", false, AccountApi::weChatOauth);
        s.route("api/Login/verify_phone_sms", false, r -> { r.st.useCode(State.checkPhone(r.s("phone")), r.s("code")); return ""; });
        s.route("api/Login/school_list", false, AccountApi::schoolList);
        s.route("api/Login/grade_list", false, r -> {
            Data.School school = r.st.data.school(r.need("school_id", "请先选择学校"));
            if (school == null) throw new Fail("学校不存在");
            if (school.grades.isEmpty()) throw new Fail("该学校暂无年级");
            return idNames(school.grades);
        });
        s.route("api/Login/class_list", false, r -> {
            Data.Grade g = Data.grade(r.st.data.school(r.need("school_id", "请先选择学校")), r.need("grade_id", "请先选择年级"));
            if (g == null) throw new Fail("年级不存在");
            if (g.classes.isEmpty()) throw new Fail("该年级暂无班级");
            return idNames(g.classes);
        });
        s.route("api/Area/get_all_area", false, r -> r.st.data.areas);
        for (String t : new String[]{"Login/agreement", "Login/privacy_policy", "Plan/plan_explain", "Apply/activity_explain"}) {
            String key = t.substring(t.indexOf('/') + 1);
            s.route("api/" + t, false, r -> r.st.data.texts.containsKey(key) ? r.st.data.texts.get(key) : "");
        }
        s.route("api/Login/cancel_switch", false, r -> r.st.data.cancel_switch);
        s.route("api/Login/get_store_versions", false, r -> State.obj("title",
                StubServer.storeVersion != null ? StubServer.storeVersion : r.st.data.store_version.title,
                "content", r.st.data.store_version.content));
        // logged in
        s.route("api/Member/member_info", true, AccountApi::memberInfo);
        s.route("api/Member/edit_school_info", true, r -> {
            String[] c = checkClass(r);
            r.me.schoolId = c[0]; r.me.gradeId = c[1]; r.me.classId = c[2];
            return "";
        });
        s.route("api/Member/edit_member_info", true, AccountApi::editMemberInfo);
        s.route("api/Member/update_alipay_account", true, r -> {
            String account = r.need("alipay_account", "请输入支付宝账号");
            String name = r.need("true_name", "请输入真实姓名");
            r.st.useCode(State.checkPhone(r.s("phone")), r.s("code"));
            r.me.alipay = account;
            r.me.trueName = name;
            return "";
        });
        s.route("api/Member/verify_phone", true, r -> { checkOwnPhone(r); return ""; });
        s.route("api/Member/update_login_password", true, AccountApi::updateLoginPassword);
        s.route("api/Member/untie_we_chat", true, r -> {
            if (r.me.openid.isEmpty()) throw new Fail("未绑定微信");
            r.me.openid = "";
            return "";
        });
        s.route("api/Member/deleted_member", true, r -> { r.st.remove(r.me); return ""; });
        s.route("api/Member/service_code", true, r -> {
            String url = r.st.data.service_code; // relative = a path on this server
            return url.isEmpty() || url.contains("://") ? url : r.base + url;
        });
        s.route("api/Member/submit_complain", true, r -> {
            r.st.complaints.add(new String[]{r.me.id, r.need("question", "请输入反馈问题"),
                    r.need("images", "请上传图片"), r.need("suggest", "请输入意见")});
            return "";
        });
        s.route("api/Member/submit_withdrawal", true, AccountApi::submitWithdrawal);
        s.route("api/Member/withdrawal_list", true, r -> rows(r, true));
        s.route("api/Member/payment_list", true, r -> rows(r, false));
        s.route("api/Member/new_list", true, AccountApi::newList);
    }

    static List<Map<String, Object>> idNames(List<? extends Data.Named> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Data.Named n : items) out.add(State.obj("id", n.id, "name", n.name));
        return out;
    }

    private static Object schoolList(Req r) {
        String county = r.need("county", "请先选择省市区");
        String[] path = r.st.data.areaPath(county);
        List<Data.School> found = new ArrayList<>();
        boolean sameArea = path != null && (r.s("province").isEmpty() || path[0].equals(r.s("province")))
                && (r.s("city").isEmpty() || path[1].equals(r.s("city")));
        if (sameArea) for (Data.School sc : r.st.data.schools) if (county.equals(sc.county)) found.add(sc);
        if (found.isEmpty()) throw new Fail("该地区暂无学校");
        return idNames(found);
    }

    /** Validates school_id / grade_id / class_id against each other: {school, grade, class}. */
    private static String[] checkClass(Req r) {
        Data.School s = r.st.data.school(r.need("school_id", "请先选择学校"));
        if (s == null) throw new Fail("学校不存在");
        Data.Grade g = Data.grade(s, r.need("grade_id", "请先选择年级"));
        if (g == null) throw new Fail("该学校没有此年级");
        Data.Named c = Data.clazz(g, r.need("class_id", "请先选择班级"));
        if (c == null) throw new Fail("该年级没有此班级");
        return new String[]{s.id, g.id, c.id};
    }

    private static Member newMember(Req r, String phone) {
        String[] c = checkClass(r);
        Member m = new Member();
        m.id = r.st.nextId();
        m.phone = phone;
        m.name = r.need("name", "请输入姓名");
        m.schoolId = c[0]; m.gradeId = c[1]; m.classId = c[2];
        return m;
    }

    private static Object login(Req r) {
        String phone = State.checkPhone(r.s("phone"));
        Member m = r.st.byPhone(phone);
        if (r.s("type").equals("1")) {
            String pwd = r.need("password", "请输入密码");
            if (m == null) throw new Fail("该手机号未注册");
            if (m.password.isEmpty()) throw new Fail("尚未设置登录密码，请使用验证码登录");
            if (!m.password.equals(pwd)) throw new Fail("密码错误");
        } else if (r.s("type").equals("2")) {
            if (m == null) throw new Fail("该手机号未注册");
            r.st.useCode(phone, r.s("verify_code"));
        } else {
            throw new Fail("登录方式错误");
        }
        return r.st.issueToken(m);
    }

    private static String checkPassword(Req r, String confirmField) {
        String p = r.s("password");
        if (p.isEmpty()) throw new Fail("请输入密码");
        if (p.length() < 6 || p.length() > 18) throw new Fail("密码长度必须为6-18位");
        if (!p.equals(r.s(confirmField))) throw new Fail("两次密码输入不一致");
        return p;
    }

    private static Object registerPhone(Req r) {
        String phone = State.checkPhone(r.s("phone"));
        if (r.st.byPhone(phone) != null) throw new Fail("该手机号已注册");
        Member m = newMember(r, phone);
        if (!r.s("password").isEmpty() || !r.s("password_again").isEmpty()) m.password = checkPassword(r, "password_again");
        r.st.useCode(phone, r.s("code"));
        r.st.members.put(m.id, m);
        return "";
    }

    /** Creates the member bound to openid, or binds openid to the unbound member of that phone; gives a token. */
    private static Object registerWeChat(Req r) {
        String phone = State.checkPhone(r.s("phone"));
        String openid = r.need("openid", "缺少微信openid");
        if (r.st.byOpenid(openid) != null) throw new Fail("该微信已注册，请直接登录");
        Member m = r.st.byPhone(phone);
        if (m != null && !m.openid.isEmpty()) throw new Fail("该手机号已绑定其他微信");
        Member fresh = m == null ? newMember(r, phone) : null;
        r.st.useCode(phone, r.s("code"));
        if (fresh != null) {
            m = fresh;
            r.st.members.put(m.id, m);
        }
        m.openid = openid;
        if (m.headimg.isEmpty()) m.headimg = r.s("headimg");
        return r.st.issueToken(m);
    }

    /**
     * The WeChat code-for-openid exchange is not rebuilt: openid = "openid_" + code. Logged in
     * (valid token header) it binds that openid to the caller; otherwise it logs in the member
     * with that openid, or answers an empty token and user_info for registration.
     */
    private static Object weChatOauth(Req r) {
        String openid = "openid_" + r.need("code", "缺少微信授权码");
        // The avatar URL is a fixed file on this server. WeChat's own user info gives each user's
        // own avatar URL, so in this stub every WeChat login gets the same picture.
        String head = r.base + "static/wx_avatar.png";
        Member owner = r.st.byOpenid(openid);
        String token = "";
        if (r.me != null) {
            if (owner != null && owner != r.me) throw new Fail("该微信已绑定其他账号");
            r.me.openid = openid;
            if (r.me.headimg.isEmpty()) r.me.headimg = head;
            token = r.token;
        } else if (owner != null) {
            token = r.st.issueToken(owner);
        }
        return State.obj("token", token, "user_info", State.obj("openid", openid, "headimgurl", head));
    }

    private static Object memberInfo(Req r) {
        Member m = r.me;
        Data d = r.st.data;
        Data.School s = d.school(m.schoolId);
        Data.Grade g = Data.grade(s, m.gradeId);
        Data.Named c = Data.clazz(g, m.classId);
        String[] area = s == null ? null : d.areaPath(s.county);
        if (area == null) area = new String[]{"", "", ""};
        return State.obj("decode_password", m.password, "openid", m.openid, "name", m.name, "true_name", m.trueName,
                "balance", State.money(m.balance), "alipay_account", m.alipay,
                "class_id", m.classId, "class_name", Data.name(c), "school_id", m.schoolId, "school_name", Data.name(s),
                "grade_id", m.gradeId, "grade_name", Data.name(g), "headimg", m.headimg,
                "province", area[0], "city", area[1], "county", area[2],
                "check_status", PlanApi.checkStatus(r.st, m), "service_phone", d.service_phone,
                "job_library_num", PlanApi.toCheck(r.st, m).size(),
                "today_examine_num", PlanApi.examinedToday(r.st, m), "phone", m.phone);
    }

    /** type 1 avatar (headimg = uploaded URL), 2 name, 3 phone (with the SMS code sent to the new phone). */
    private static Object editMemberInfo(Req r) {
        switch (r.s("type")) {
            case "1":
                r.me.headimg = r.need("headimg", "请上传头像");
                return "";
            case "2":
                r.me.name = r.need("name", "请输入姓名");
                return "";
            case "3":
                String phone = State.checkPhone(r.s("phone"));
                Member other = r.st.byPhone(phone);
                if (other != null && other != r.me) throw new Fail("该手机号已被其他账号使用");
                r.st.useCode(phone, r.s("code"));
                r.me.phone = phone;
                return "";
            default:
                throw new Fail("修改类型错误");
        }
    }

    /** (phone, code): the caller's current phone and the SMS code sent to it. */
    private static void checkOwnPhone(Req r) {
        if (!State.checkPhone(r.s("phone")).equals(r.me.phone)) throw new Fail("手机号与当前账号不一致");
        r.st.useCode(r.me.phone, r.s("code"));
    }

    /** Setting the first password needs no code; changing one needs the caller's phone and its SMS code. */
    private static Object updateLoginPassword(Req r) {
        String p = checkPassword(r, "password_two");
        if (!r.me.password.isEmpty() || !r.s("phone").isEmpty() || !r.s("code").isEmpty()) checkOwnPhone(r);
        r.me.password = p;
        return "";
    }

    /** type 1 WeChat (needs a bound openid), 2 Alipay (needs a bound account); paid out at once. */
    private static Object submitWithdrawal(Req r) {
        Member m = r.me;
        String type = r.s("type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("提现方式错误");
        long amount = State.cents(r.need("amount", "请输入提现金额"), "提现金额");
        if (type.equals("1") && m.openid.isEmpty()) throw new Fail("请先绑定微信");
        if (type.equals("2") && m.alipay.isEmpty()) throw new Fail("请先绑定支付宝账号");
        if (amount > m.balance) throw new Fail("余额不足");
        m.balance -= amount;
        State.Row row = r.st.row(m, type.equals("1") ? "提现到微信" : "提现到支付宝", -amount, true);
        State.Msg x = r.st.msg(m, 3);
        x.amount = State.money(amount);
        x.withdrawalType = type;
        x.successTime = State.fmt(row.at);
        x.content = row.type;
        return "";
    }

    private static Object rows(Req r, boolean withdrawals) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = r.st.rows.size() - 1; i >= 0; i--) {
            State.Row row = r.st.rows.get(i);
            if (!row.memberId.equals(r.me.id) || (withdrawals && !row.withdrawal)) continue;
            long a = row.amount;
            out.add(State.obj("amount", withdrawals ? State.money(-a) : (a > 0 ? "+" : "-") + State.money(Math.abs(a)),
                    "type", row.type, "create_at", State.fmt(row.at)));
        }
        return State.page(out, r.i("page"), r.i("page_size"));
    }

    /**
     * Messages, newest first: 1 plan reminders (one per plan due up to today, computed from the
     * plans), 2 income, 3 withdrawal done, 4 plan completed (stored when they happen).
     */
    private static Object newList(Req r) {
        int type = r.i("type");
        if (type < 1 || type > 4) throw new Fail("消息类型错误");
        List<State.Msg> list = new ArrayList<>();
        if (type == 1) {
            for (State.Plan p : r.st.plans) {
                if (!p.memberId.equals(r.me.id) || p.day.isAfter(State.today())) continue;
                State.Msg x = new State.Msg();
                LocalDateTime start = p.day.atStartOfDay();
                x.at = p.created.isAfter(start) ? p.created : start;
                x.content = p.day + " " + r.st.data.subjectName(p.subjectId) + "计划：" + p.content;
                list.add(x);
            }
        } else {
            for (State.Msg x : r.st.msgs) if (x.type == type && x.memberId.equals(r.me.id)) list.add(x);
        }
        list.sort(Comparator.comparing((State.Msg x) -> x.at).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Msg x : list) {
            out.add(State.obj("amount", x.amount, "content", x.content, "create_at", State.fmt(x.at),
                    "withdrawal_type", x.withdrawalType, "residue_time", State.ago(x.at), "success_time", x.successTime));
        }
        return State.page(out, r.i("page"), r.i("page_size"));
    }
}
