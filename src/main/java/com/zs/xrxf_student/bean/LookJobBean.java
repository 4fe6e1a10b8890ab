/*
 * Wraps one job record with its subject, type, content and file info. Its examine_list holds
 * examineListBean entries, and each entry keeps its job type, name, type, creation time and status
 * as strings.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class LookJobBean {

    public LookJobData data;

    public class LookJobData {

        public String id;
        public String subject_name;
        public String job_type;
        public String content;
        public List<String> file_info;
        public List<examineListBean> examine_list;
    }

    public class examineListBean {

        public String job_type;
        public String name;
        public String type;
        public String create_at;
        public String status;
    }
}
