/*
 * Holds a list of schools that a wheel picker can show directly, because each entry returns its
 * name as the wheel text.
 */
package com.zs.xrxf_student.bean;

import com.zyyoona7.wheel.IWheelEntity;

import java.util.List;

public class SchoolListBean {

    public List<SchoolListData> data;

    public class SchoolListData implements IWheelEntity {
        public String id;
        public String name;
        /**
         * Starts false and changes only when a caller sets it.
         */
        public boolean isSele = false;

        @Override
        public String getWheelText() {
            return name;
        }
    }
}
