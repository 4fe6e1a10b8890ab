/*
 * Holds a ranking list where each entry carries a name, school, grade name and the integers rank
 * and num.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class ExamineRankingListBean {

    public List<ExamineRankingListData> data;

    public class ExamineRankingListData{

        public String name;
        public String school_name;
        public int rank;
        public int num;
        public String grade_name;
    }
}
