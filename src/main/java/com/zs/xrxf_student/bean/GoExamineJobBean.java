/*
 * Wraps one job record with its subject, type, content and file info strings, and keeps
 * is_complete as an int.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class GoExamineJobBean {

    public GoExamineJobData data;

    public class GoExamineJobData {

        public String id;
        public String subject_name;
        public String job_type;
        public String content;
        public int is_complete;
        public List<String> file_info;
    }
}
