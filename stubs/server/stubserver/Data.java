// Stand-in for the xrxf_student app's backend (not the real one): the reference data a real
// backend holds, read from one plain JSON file (stubs/server/data.json by default).
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Data {
    /** Area tree node (province, city, county); every node has a children array. */
    static final class Node { String id, name; List<Node> children = new ArrayList<>(); }
    static class Named { String id, name; }
    static final class Grade extends Named { List<Named> classes = new ArrayList<>(); }
    static final class School extends Named { String county; List<Grade> grades = new ArrayList<>(); }
    /** A teacher plan item (day = offset from the plan's start); also an add_plan plan_info item. */
    static final class TeacherItem { int day; String plan_time, job_type, content; }
    static final class TeacherPlan { String subject_id; int start_offset; List<TeacherItem> items = new ArrayList<>(); }
    /** A plan open for sign-up (clock-in): price per day, window start_offset..+days from today. */
    static final class ApplyPlan { String subject_id, price, duration, content = "完成当天的打卡任务"; int start_offset, days; }
    static final class Version { String title = "", content = ""; }

    Map<String, String> texts = new HashMap<>();
    String cancel_switch = "0", service_code = "", service_phone = "";
    Version store_version = new Version();
    int examines_per_job = 1, examine_task_per_day = 3;
    List<Node> areas = new ArrayList<>();
    List<School> schools = new ArrayList<>();
    List<Named> subjects = new ArrayList<>();
    List<TeacherPlan> teacher_plans = new ArrayList<>();
    List<ApplyPlan> apply_plans = new ArrayList<>();

    static Data load(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            Data d = new Gson().fromJson(in, Data.class);
            if (d == null) throw new IllegalStateException("empty data file " + file);
            return d;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data file " + file.toAbsolutePath(), e);
        }
    }

    /** The entry with this id, or null (also when list is null: a missing parent). */
    static <T extends Named> T find(List<T> list, String id) {
        if (list != null) for (T t : list) if (t.id.equals(id)) return t;
        return null;
    }

    static String name(Named n) { return n == null ? "" : n.name; }

    School school(String id) { return find(schools, id); }

    static Grade grade(School s, String id) { return find(s == null ? null : s.grades, id); }

    static Named clazz(Grade g, String id) { return find(g == null ? null : g.classes, id); }

    String subjectName(String id) { return name(find(subjects, id)); }

    TeacherPlan teacherPlan(String subjectId) {
        for (TeacherPlan t : teacher_plans) if (t.subject_id.equals(subjectId)) return t;
        return null;
    }

    ApplyPlan applyPlan(String subjectId) {
        for (ApplyPlan a : apply_plans) if (a.subject_id.equals(subjectId)) return a;
        return null;
    }

    /** The sign-up dates of a plan open for sign-up, counted from today. */
    static List<LocalDate> window(ApplyPlan a, LocalDate today) {
        List<LocalDate> days = new ArrayList<>();
        LocalDate start = today.plusDays(Math.max(0, a.start_offset));
        for (int i = 0; i < a.days; i++) days.add(start.plusDays(i));
        return days;
    }

    /** {province, city, county} ids of a county id, or null when the tree does not hold it. */
    String[] areaPath(String county) {
        for (Node p : areas)
            for (Node c : p.children)
                for (Node k : c.children)
                    if (k.id.equals(county)) return new String[]{p.id, c.id, k.id};
        return null;
    }
}
