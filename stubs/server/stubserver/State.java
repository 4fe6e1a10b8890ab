// Stand-in for the xrxf_student app's backend (not the real one): the in-memory state it keeps
// (members, tokens, SMS codes, plans, sign-ups, money rows, messages) and shared helpers.
package stubserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    /** A failure reply: {"code":0,"msg":message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) { super(msg, null, false, false); }
    }

    static final class Member {
        String id, phone, name, password = "", openid = "", headimg = "", schoolId, gradeId, classId;
        String alipay = "", trueName = "";
        long balance; // cents
    }

    static final class Exam { String checkerId; boolean pass; LocalDateTime at; }

    static final class Plan {
        String id, memberId, subjectId, jobType, content, planType, applyId; // planType 1 own, 2 teacher, 3 sign-up
        LocalDate day;
        LocalDateTime created;
        long refund;      // cents given back when the homework passes (sign-up plans only)
        long submitted;   // 0 = not submitted, else the order of submission
        List<String> files = new ArrayList<>();
        List<Exam> exams = new ArrayList<>();
        boolean complete, passed;
    }

    static final class Apply {
        String id, memberId, subjectId;
        List<LocalDate> days;
        int payType;
        long total;
        LocalDateTime created;
    }

    /** A money row: payment_list (all) and withdrawal_list (withdrawal == true). */
    static final class Row { String memberId, type; long amount; boolean withdrawal; LocalDateTime at; }

    /** A new_list message of type 2 (income), 3 (withdrawal done) or 4 (plan completed). */
    static final class Msg {
        String memberId, content = "", amount = "", withdrawalType = "", successTime = "";
        int type;
        LocalDateTime at;
    }

    private static final class Sms { String code; LocalDateTime until; }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Data data;
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // token -> member id
    private final Map<String, Sms> sms = new HashMap<>();
    final List<Plan> plans = new ArrayList<>();
    final List<Apply> applies = new ArrayList<>();
    final List<Apply> unpaidOrders = new ArrayList<>();
    final List<Row> rows = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<String[]> complaints = new ArrayList<>();
    final Set<String> signatures = new HashSet<>();
    private long seq;

    State(Data data) { this.data = data; }

    String nextId() { return String.valueOf(++seq); }

    static LocalDateTime now() { return LocalDateTime.now(StubServer.clock); }

    static LocalDate today() { return LocalDate.now(StubServer.clock); }

    static String fmt(LocalDateTime t) { return t.format(TIME); }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- accounts ----

    Member byPhone(String phone) {
        for (Member m : members.values()) if (m.phone.equals(phone)) return m;
        return null;
    }

    Member byOpenid(String openid) {
        for (Member m : members.values()) if (!m.openid.isEmpty() && m.openid.equals(openid)) return m;
        return null;
    }

    Member byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : members.get(id);
    }

    String issueToken(Member m) {
        String t = hex(16);
        tokens.put(t, m.id);
        return t;
    }

    void remove(Member m) {
        members.remove(m.id);
        tokens.values().removeIf(id -> id.equals(m.id));
        plans.removeIf(p -> p.memberId.equals(m.id));
        applies.removeIf(a -> a.memberId.equals(m.id));
        rows.removeIf(r -> r.memberId.equals(m.id));
        msgs.removeIf(x -> x.memberId.equals(m.id));
    }

    static String checkPhone(String phone) {
        if (phone == null || phone.isEmpty()) throw new Fail("请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入格式正确的手机号");
        return phone;
    }

    // ---- SMS ----

    /** Makes a fresh 6-digit code for the phone, valid 10 minutes, and "sends" it to the log. */
    void sendSms(String phone) {
        checkPhone(phone);
        Sms s = new Sms();
        s.code = String.format("%06d", RANDOM.nextInt(1000000));
        s.until = now().plusMinutes(10);
        sms.put(phone, s);
        StubServer.CODES.put(phone, s.code);
        System.out.println("SMS to " + phone + ": " + s.code);
    }

    /** Checks a code sent to the phone and uses it up. */
    void useCode(String phone, String code) {
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        Sms s = sms.get(phone);
        if (s == null || !s.code.equals(code)) throw new Fail("验证码错误");
        if (now().isAfter(s.until)) throw new Fail("验证码已过期，请重新获取");
        sms.remove(phone);
    }

    // ---- money, dates ----

    static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static long cents(String text, String what) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() <= 0 || v.scale() > 2) throw new Fail(what + "格式错误");
            return v.movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new Fail(what + "格式错误");
        }
    }

    /** Parses yyyy-MM-dd, also unpadded yyyy-M-d. */
    static LocalDate day(String text) {
        String[] p = text == null ? new String[0] : text.trim().split("-");
        try {
            if (p.length == 3) return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException ignored) {
            // falls through to the failure below
        }
        throw new Fail("日期格式错误: " + text);
    }

    /** Time label of a message ("residue_time"): how long ago. */
    static String ago(LocalDateTime t) {
        long min = Duration.between(t, now()).toMinutes();
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 60 * 24) return (min / 60) + "小时前";
        return (min / (60 * 24)) + "天前";
    }

    void income(Member m, long cents, String type) {
        m.balance += cents;
        row(m, type, cents, false);
        Msg x = msg(m, 2);
        x.amount = money(cents);
        x.content = type;
    }

    Row row(Member m, String type, long signedCents, boolean withdrawal) {
        Row r = new Row();
        r.memberId = m.id;
        r.type = type;
        r.amount = signedCents;
        r.withdrawal = withdrawal;
        r.at = now();
        rows.add(r);
        return r;
    }

    Msg msg(Member m, int type) {
        Msg x = new Msg();
        x.memberId = m.id;
        x.type = type;
        x.at = now();
        msgs.add(x);
        return x;
    }

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** One page (1-based; page_size 0 = all) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Ranking rows {name, school_name, grade_name, rank, num}, highest num first. */
    List<Map<String, Object>> ranking(Map<Member, Integer> counts) {
        List<Map.Entry<Member, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue()); // stable: ties keep first-come order
        List<Map<String, Object>> out = new ArrayList<>();
        int rank = 0;
        for (Map.Entry<Member, Integer> e : list) {
            Member m = e.getKey();
            Data.School s = data.school(m.schoolId);
            Data.Grade g = Data.grade(s, m.gradeId);
            out.add(obj("name", m.name, "school_name", Data.name(s), "grade_name", Data.name(g), "rank", ++rank, "num", e.getValue()));
        }
        return out;
    }

    Plan plan(String id) {
        for (Plan p : plans) if (p.id.equals(id)) return p;
        return null;
    }
}
