/*
 * Holds a list of entries, each with amount, content, withdrawal type, creation, residue and
 * success times, all as strings.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class NewListBean {

    public List<NewListData> data;

    public class NewListData{

        public String amount;
        public String content;
        public String create_at;
        public String withdrawal_type;
        public String residue_time;
        public String success_time;
    }
}
