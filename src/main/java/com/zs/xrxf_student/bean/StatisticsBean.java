/*
 * Holds a list of per-time counts, where the total, finished and failed counts are each an int.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class StatisticsBean {

    public List<StatisticsData> data;

    public class StatisticsData{

        public String time;
        public int all_num;
        public int finish_num;
        public int fail_num;
    }
}
