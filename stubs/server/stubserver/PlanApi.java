// Stand-in for the xrxf_student app's backend (not the real one): api/Plan/* (subjects, teacher
// plans, own plans, homework, peer checking, rankings, statistics).
package stubserver;

import stubserver.State.Exam;
import stubserver.State.Fail;
import stubserver.State.Member;
import stubserver.State.Plan;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlanApi {
    private PlanApi() { }

    static void register(StubServer s) {
        s.route("api/Plan/subject_list", true, r -> {
            if (r.st.data.subjects.isEmpty()) throw new Fail("所选年级暂无学科");
            return AccountApi.idNames(r.st.data.subjects);
        });
        s.route("api/Plan/teacher_plan", true, PlanApi::teacherPlan);
        s.route("api/Plan/add_plan", true, PlanApi::addPlan);
        s.route("api/Plan/plan_list", true, PlanApi::planList);
        s.route("api/Plan/plan_list_schoolmate", true, PlanApi::schoolmates);
        s.route("api/Plan/submit_job", true, PlanApi::submitJob);
        s.route("api/Plan/look_job", true, PlanApi::lookJob);
        s.route("api/Plan/go_examine_job", true, PlanApi::goExamineJob);
        s.route("api/Plan/examine_job", true, PlanApi::examineJob);
        s.route("api/Plan/examine_ranking_list", true, PlanApi::examineRanking);
        s.route("api/Plan/statistics_week", true, r -> {
            LocalDate end = State.day(r.need("time", "缺少日期"));
            return statistics(r, end.minusDays(6), end);
        });
        s.route("api/Plan/statistics_month", true, r -> {
            LocalDate first = State.day(r.need("time", "缺少月份") + "-1");
            return statistics(r, first, first.plusMonths(1).minusDays(1));
        });
    }

    /** Teacher plan of a subject; dates count from today (plan_list may be empty). */
    private static Object teacherPlan(Req r) {
        String subject = r.need("subject_id", "请先选择学科");
        if (Data.find(r.st.data.subjects, subject) == null) throw new Fail("学科不存在");
        Data.TeacherPlan t = r.st.data.teacherPlan(subject);
        List<Map<String, Object>> items = new ArrayList<>();
        String start = "", end = "";
        if (t != null && !t.items.isEmpty()) {
            LocalDate first = State.today().plusDays(t.start_offset);
            int last = 0;
            for (Data.TeacherItem i : t.items) {
                items.add(State.obj("plan_time", first.plusDays(i.day).toString(), "job_type", i.job_type, "content", i.content));
                last = Math.max(last, i.day);
            }
            start = first.toString();
            end = first.plusDays(last).toString();
        }
        return State.obj("start_time", start, "end_time", end, "plan_list", items);
    }

    /** plan_type 1 own / 2 teacher; plan_info = JSON array of {plan_time, job_type "1"|"2", content}. */
    private static Object addPlan(Req r) {
        String subject = r.need("subject_id", "请先选择学科");
        if (Data.find(r.st.data.subjects, subject) == null) throw new Fail("学科不存在");
        String type = r.s("plan_type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("请先选择计划类型");
        Data.TeacherItem[] items;
        try {
            items = StubServer.GSON.fromJson(r.need("plan_info", "请填写计划内容"), Data.TeacherItem[].class);
        } catch (RuntimeException e) {
            throw new Fail("计划内容格式错误");
        }
        if (items == null || items.length == 0) throw new Fail("请填写计划内容");
        List<Plan> made = new ArrayList<>();
        for (Data.TeacherItem i : items) {
            Plan p = new Plan();
            p.day = State.day(i.plan_time);
            p.jobType = i.job_type == null ? "" : i.job_type.trim();
            if (!p.jobType.equals("1") && !p.jobType.equals("2")) throw new Fail("作业类型错误");
            p.content = i.content == null ? "" : i.content.trim();
            if (p.content.isEmpty()) throw new Fail("请输入计划内容");
            p.subjectId = subject;
            p.planType = type;
            made.add(p);
        }
        for (Plan p : made) add(r.st, r.me, p);
        return "";
    }

    static void add(State st, Member m, Plan p) {
        p.id = st.nextId();
        p.memberId = m.id;
        p.created = State.now();
        st.plans.add(p);
    }

    /** A PlanListData row (job_type as the label 拍照 / 录音). */
    static Map<String, Object> row(State st, Plan p) {
        Member owner = st.members.get(p.memberId);
        boolean award = p.complete && p.passed && p.refund > 0;
        return State.obj("id", p.id, "subject_id", p.subjectId, "subject_name", st.data.subjectName(p.subjectId),
                "plan_time", p.day.toString(), "job_type", "1".equals(p.jobType) ? "拍照" : "录音", "content", p.content,
                "is_submit_job", p.submitted > 0 ? "1" : "0", "is_complete_examine", p.complete ? "1" : "0",
                "refund_amount", State.money(award ? p.refund : 0), "is_award", award ? "1" : "0",
                "user_name", owner == null ? "" : owner.name);
    }

    /** Own plans of one day (plan_time absent or empty = every day), optionally of one subject. */
    private static Object planList(Req r) {
        LocalDate day = r.s("plan_time").isEmpty() ? null : State.day(r.s("plan_time"));
        String subject = r.s("subject_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Plan p : sorted(r.st)) {
            if (p.memberId.equals(r.me.id) && (day == null || p.day.equals(day))
                    && (subject.isEmpty() || p.subjectId.equals(subject))) out.add(row(r.st, p));
        }
        return out;
    }

    static List<Plan> sorted(State st) {
        List<Plan> list = new ArrayList<>(st.plans);
        list.sort((a, b) -> a.day.compareTo(b.day)); // stable: same day keeps creation order
        return list;
    }

    /** Today's plans of the other members of the caller's class. */
    private static Object schoolmates(Req r) {
        String subject = r.s("subject_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Plan p : sorted(r.st)) {
            Member owner = r.st.members.get(p.memberId);
            if (owner != null && owner != r.me && owner.classId.equals(r.me.classId) && p.day.equals(State.today())
                    && (subject.isEmpty() || p.subjectId.equals(subject))) out.add(row(r.st, p));
        }
        return State.page(out, r.i("page"), r.i("page_size"));
    }

    private static Plan own(Req r) {
        Plan p = r.st.plan(r.need("id", "缺少计划id"));
        if (p == null || !p.memberId.equals(r.me.id)) throw new Fail("计划不存在");
        return p;
    }

    private static Object submitJob(Req r) {
        Plan p = own(r);
        if (p.submitted > 0) throw new Fail("作业已提交");
        if (p.day.isAfter(State.today())) throw new Fail("还没到计划时间");
        List<String> files = new ArrayList<>();
        for (String f : r.need("file", "请上传作业").split("\\|")) if (!f.trim().isEmpty()) files.add(f.trim());
        if (files.isEmpty()) throw new Fail("请上传作业");
        p.files = files;
        p.submitted = Long.parseLong(r.st.nextId());
        return "";
    }

    private static Map<String, Object> job(State st, Plan p) {
        return State.obj("id", p.id, "subject_name", st.data.subjectName(p.subjectId), "job_type", p.jobType,
                "content", p.content);
    }

    private static Object lookJob(Req r) {
        Plan p = own(r);
        Map<String, Object> o = job(r.st, p);
        o.put("file_info", p.files);
        List<Map<String, Object>> exams = new ArrayList<>();
        for (Exam e : p.exams) {
            Member checker = r.st.members.get(e.checkerId);
            exams.add(State.obj("name", checker == null ? "已注销用户" : checker.name, "status", e.pass ? "合格" : "不合格",
                    "create_at", State.fmt(e.at), "job_type", p.jobType, "type", e.pass ? "1" : "0"));
        }
        o.put("examine_list", exams);
        return o;
    }

    /** Submitted, unfinished jobs of classmates that this member has not checked yet, oldest first. */
    static List<Plan> toCheck(State st, Member me) {
        List<Plan> list = new ArrayList<>();
        for (Plan p : st.plans) {
            Member owner = st.members.get(p.memberId);
            if (owner == null || owner == me || !owner.classId.equals(me.classId) || p.submitted == 0 || p.complete) continue;
            boolean mine = false;
            for (Exam e : p.exams) mine |= e.checkerId.equals(me.id);
            if (!mine) list.add(p);
        }
        list.sort((a, b) -> Long.compare(a.submitted, b.submitted));
        return list;
    }

    static int examinedToday(State st, Member me) {
        int n = 0;
        for (Plan p : st.plans) for (Exam e : p.exams) if (e.checkerId.equals(me.id) && e.at.toLocalDate().equals(State.today())) n++;
        return n;
    }

    /** 0 no plan today, 1 a plan of today not submitted, 2 all submitted (go check), 3 today's checks done. */
    static int checkStatus(State st, Member me) {
        boolean any = false, open = false;
        for (Plan p : st.plans) {
            if (!p.memberId.equals(me.id) || !p.day.equals(State.today())) continue;
            any = true;
            open |= p.submitted == 0;
        }
        if (!any) return 0;
        if (open) return 1;
        return examinedToday(st, me) >= st.data.examine_task_per_day ? 3 : 2;
    }

    private static Object goExamineJob(Req r) {
        List<Plan> list = toCheck(r.st, r.me);
        if (list.isEmpty()) throw new Fail("暂时没有需要检查的作业");
        Plan p = list.get(0);
        Map<String, Object> o = job(r.st, p);
        o.put("is_complete", examinedToday(r.st, r.me) >= r.st.data.examine_task_per_day ? 1 : 0);
        o.put("file_info", p.files);
        return o;
    }

    /**
     * Records a check (status 1 pass / 0 fail). After examines_per_job checks the job is complete:
     * it passes unless most checks failed; a passed sign-up plan refunds its day's price.
     */
    private static Object examineJob(Req r) {
        String status = r.s("status");
        if (!status.equals("1") && !status.equals("0")) throw new Fail("检查结果错误");
        Plan p = r.st.plan(r.need("id", "缺少作业id"));
        if (p == null || !toCheck(r.st, r.me).contains(p)) throw new Fail("该作业不需要你检查");
        Exam e = new Exam();
        e.checkerId = r.me.id;
        e.pass = status.equals("1");
        e.at = State.now();
        p.exams.add(e);
        if (p.exams.size() >= Math.max(1, r.st.data.examines_per_job)) {
            int pass = 0;
            for (Exam x : p.exams) if (x.pass) pass++;
            p.complete = true;
            p.passed = pass * 2 >= p.exams.size();
            Member owner = r.st.members.get(p.memberId);
            State.Msg m = r.st.msg(owner, 4);
            m.content = p.day + " " + r.st.data.subjectName(p.subjectId) + "计划「" + p.content + "」检查完成："
                    + (p.passed ? "合格" : "不合格");
            if (p.passed && p.refund > 0) r.st.income(owner, p.refund, "打卡退款");
        }
        return "";
    }

    /** type 1 checks made today, 2 all checks; every member with at least one. */
    private static Object examineRanking(Req r) {
        String type = r.s("type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("排行类型错误");
        Map<Member, Integer> counts = new LinkedHashMap<>();
        for (Plan p : r.st.plans) {
            for (Exam e : p.exams) {
                Member m = r.st.members.get(e.checkerId);
                if (m != null && (type.equals("2") || e.at.toLocalDate().equals(State.today()))) counts.merge(m, 1, Integer::sum);
            }
        }
        return r.st.ranking(counts);
    }

    /** One entry per day from..to: all_num plans, finish_num submitted, fail_num not submitted. */
    private static Object statistics(Req r, LocalDate from, LocalDate to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            int all = 0, done = 0;
            for (Plan p : r.st.plans) {
                if (!p.memberId.equals(r.me.id) || !p.day.equals(d)) continue;
                all++;
                if (p.submitted > 0) done++;
            }
            out.add(State.obj("time", d.toString(), "all_num", all, "finish_num", done, "fail_num", all - done));
        }
        return out;
    }
}
