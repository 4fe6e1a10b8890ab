package com.zs.xrxf_student;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.xrxf_student.mvp.retrofit.UrlConfig;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.Billing;
import stubserver.StubServer;

/**
 * Ground of the checking, sign-up and statistics tests: members of one class with plans and
 * homework made through the server's API (making and handing in are tested through their screens
 * elsewhere), and the rows of lists.
 */
public abstract class ClassmatesTestBase extends AppTestBase {

    /** Requests and their deliveries not yet run; every tap of a tab sends one, and replies may come back out of order. */
    private final AtomicInteger inFlight = new AtomicInteger();

    @Before
    public void countRequests() {
        RxJavaPlugins.setScheduleHandler(run -> {
            inFlight.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    inFlight.decrementAndGet();
                }
            };
        });
    }

    @After
    public void stopCounting() {
        RxJavaPlugins.setScheduleHandler(null);
    }

    /** Waits until every request sent so far has its reply on the screen, so no older reply can land after the next one. */
    protected void waitForReplies() {
        waitFor("replies", () -> inFlight.get() == 0);
    }

    /** The server's day, plus the given days, as yyyy-MM-dd. */
    protected static String day(int plus) {
        return LocalDate.now(StubServer.clock).plusDays(plus).toString();
    }

    /** Makes an own plan of subject 1 (语文) for the day; returns its id. */
    protected static String plan(String token, String day, String jobType, String content) throws Exception {
        api("POST", "api/Plan/add_plan", token, "subject_id", "1", "plan_type", "1", "plan_info",
                "[{\"plan_time\":\"" + day + "\",\"job_type\":\"" + jobType + "\",\"content\":\"" + content + "\"}]");
        return lastPlan(token, day);
    }

    /** The id of the member's last plan of the day. */
    protected static String lastPlan(String token, String day) throws Exception {
        JSONArray rows = api("GET", "api/Plan/plan_list", token, "plan_time", day).getJSONArray("data");
        return rows.getJSONObject(rows.length() - 1).getString("id");
    }

    /** Hands in the homework of a plan: one file on the server. */
    protected static void submit(String token, String planId) throws Exception {
        api("POST", "api/Plan/submit_job", token, "id", planId, "file", UrlConfig.baseUrl + "static/" + planId + ".png");
    }

    /** A plan for today with its homework handed in; returns its id. */
    protected static String homework(String token, String jobType, String content) throws Exception {
        String id = plan(token, day(0), jobType, content);
        submit(token, id);
        return id;
    }

    /** Signs the member up for the subject on the days (comma-separated), paid by WeChat with billing set to paid. */
    protected static void signUp(String token, String subject, String days) throws Exception {
        Billing.paid = true;
        api("POST", "api/Apply/pay_order", token, "subject_id", subject, "time", days, "pay_type", "1");
        Billing.paid = false;
    }

    /** A new member of class 1 of grade 1 of school 1 (the logged-in member's class). */
    protected static String classmate() throws Exception {
        return register(newPhone(), "123456", "1", "1", "1");
    }

    protected static String member(String token, String field) throws Exception {
        return api("GET", "api/Member/member_info", token).getJSONObject("data").getString(field);
    }

    /** Lays the list out and returns the row at the position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(View row, int id) {
        return text(row.findViewById(id));
    }
}
