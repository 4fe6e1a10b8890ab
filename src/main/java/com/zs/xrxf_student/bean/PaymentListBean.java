/*
 * Holds a list of payment entries, each with amount, type and creation time strings.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class PaymentListBean {

    public List<PaymentListData> data;

    public class PaymentListData{

        public String amount;
        public String type;
        public String create_at;
    }

}
