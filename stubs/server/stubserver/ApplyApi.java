// Stand-in for the xrxf_student app's backend (not the real one): api/Apply/* (clock-in sign-up,
// its payment, its plans, ranking and the sign-up records).
package stubserver;

import stubserver.State.Apply;
import stubserver.State.Fail;
import stubserver.State.Member;
import stubserver.State.Plan;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ApplyApi {
    /** pay_type of pay_order (SignUpActivity's llWx / llZfb / llYue; GameRecordAdapter shows 1 and 2). */
    static final int WECHAT = 1, ALIPAY = 2, BALANCE = 3;

    private ApplyApi() { }

    static void register(StubServer s) {
        s.route("api/Apply/click_apply", true, ApplyApi::clickApply);
        s.route("api/Apply/other_plan_list", true, r -> open(r, false));
        s.route("api/Apply/plan_list", true, r -> {
            String type = r.s("type");
            if (!type.equals("0") && !type.equals("1")) throw new Fail("类型错误");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Plan p : PlanApi.sorted(r.st))
                if (p.applyId != null && p.memberId.equals(r.me.id) && p.complete == type.equals("1")) out.add(PlanApi.row(r.st, p));
            return out;
        });
        s.route("api/Apply/apply_ranking_list", true, ApplyApi::ranking);
        s.route("api/Apply/get_apply_amount", true, r -> State.money(order(r).total));
        s.route("api/Apply/pay_order", true, ApplyApi::payOrder);
        s.route("api/Apply/apply_list", true, ApplyApi::applyList);
    }

    /** ClickApplyList rows: plans open for sign-up today (today = true) or starting later. */
    private static List<Map<String, Object>> open(Req r, boolean today) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Data.ApplyPlan a : r.st.data.apply_plans) {
            if ((a.start_offset <= 0) != today) continue;
            out.add(State.obj("subject_id", a.subject_id, "subject_name", r.st.data.subjectName(a.subject_id),
                    "subject_apply_price", a.price, "duration", a.duration, "time_info", texts(Data.window(a, State.today()))));
        }
        return out;
    }

    private static Object clickApply(Req r) {
        List<Map<String, Object>> list = open(r, true);
        boolean mine = false;
        Set<String> people = new HashSet<>();
        for (Apply a : r.st.applies) {
            if (!a.days.contains(State.today())) continue;
            people.add(a.memberId);
            mine |= a.memberId.equals(r.me.id);
        }
        return State.obj("today_plan", list.isEmpty() ? 0 : 1, "today_apply_plan", mine ? 1 : 0,
                "today_apply_people_num", people.size(), "list", list);
    }

    /** Validates subject_id and time (comma-separated dates out of time_info) into an unpaid order. */
    private static Apply order(Req r) {
        String subject = r.need("subject_id", "请选择报名计划");
        Data.ApplyPlan plan = r.st.data.applyPlan(subject);
        if (plan == null) throw new Fail("该学科暂未开放报名");
        List<LocalDate> window = Data.window(plan, State.today());
        List<LocalDate> days = new ArrayList<>();
        for (String t : r.need("time", "请选择报名时间").split(",")) {
            if (t.trim().isEmpty()) continue;
            LocalDate d = State.day(t);
            if (!window.contains(d)) throw new Fail("报名时间不在活动时间内: " + t.trim());
            if (!days.contains(d)) days.add(d);
        }
        if (days.isEmpty()) throw new Fail("请选择报名时间");
        days.sort(null);
        Apply a = new Apply();
        a.memberId = r.me.id;
        a.subjectId = subject;
        a.days = days;
        a.total = State.cents(plan.price, "价格") * days.size();
        return a;
    }

    /**
     * pay_type 1 WeChat Pay / 2 Alipay go to Billing (not rebuilt: unpaid unless a test sets
     * Billing.paid); 3 pays from the balance. A paid order records the sign-up, one plan per day
     * (refunded when its homework passes the check) and a payment_list row.
     */
    private static Object payOrder(Req r) {
        Apply a = order(r);
        for (Apply b : r.st.applies)
            if (b.memberId.equals(a.memberId) && b.subjectId.equals(a.subjectId))
                for (LocalDate d : a.days) if (b.days.contains(d)) throw new Fail("已报名 " + d + " 的打卡");
        int type = r.i("pay_type");
        Member m = r.me;
        a.id = r.st.nextId();
        a.payType = type;
        a.created = State.now();
        if (type == BALANCE) {
            if (m.balance < a.total) throw new Fail("余额不足");
            m.balance -= a.total;
        } else if (type == WECHAT || type == ALIPAY) {
            if (!Billing.pay(type, a.total)) {
                r.st.unpaidOrders.add(a);
                throw new Fail("支付未完成");
            }
        } else {
            throw new Fail("请选择支付方式");
        }
        r.st.applies.add(a);
        String[] names = {"", "微信支付报名", "支付宝支付报名", "余额支付报名"};
        r.st.row(m, names[type], -a.total, false);
        Data.ApplyPlan plan = r.st.data.applyPlan(a.subjectId);
        long price = a.total / a.days.size();
        for (LocalDate d : a.days) {
            Plan p = new Plan();
            p.subjectId = a.subjectId;
            p.day = d;
            p.planType = "3";
            p.applyId = a.id;
            p.refund = price;
            p.jobType = "1";
            p.content = plan.content;
            PlanApi.add(r.st, m, p);
        }
        return State.obj("order_id", a.id, "pay_type", type, "amount", State.money(a.total));
    }

    private static List<String> texts(List<LocalDate> days) {
        List<String> out = new ArrayList<>();
        for (LocalDate d : days) out.add(d.toString());
        return out;
    }

    /** Every member with a sign-up; num = sign-up days whose homework was submitted (clock-ins). */
    private static Object ranking(Req r) {
        Map<Member, Integer> counts = new LinkedHashMap<>();
        for (Apply a : r.st.applies) {
            Member m = r.st.members.get(a.memberId);
            if (m != null) counts.putIfAbsent(m, 0);
        }
        for (Plan p : r.st.plans) {
            Member m = r.st.members.get(p.memberId);
            if (p.applyId != null && p.submitted > 0 && m != null) counts.merge(m, 1, Integer::sum);
        }
        return r.st.ranking(counts);
    }

    /** The caller's paid sign-ups, newest first (ApplyListBean). */
    private static Object applyList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = r.st.applies.size() - 1; i >= 0; i--) {
            Apply a = r.st.applies.get(i);
            if (!a.memberId.equals(r.me.id)) continue;
            out.add(State.obj("subject_name", r.st.data.subjectName(a.subjectId), "pay_type", a.payType,
                    "price_total", State.money(a.total), "create_at", State.fmt(a.created), "plan_time", texts(a.days)));
        }
        return State.page(out, r.i("page"), r.i("page_size"));
    }
}
