package com.zs.xrxf_student.bean;

import com.zyyoona7.wheel.IWheelEntity;

import java.util.List;

/**
 * One region of the province → city → county tree of api/Area/get_all_area.
 */
public class AreaEntry implements IWheelEntity {
    public String id;
    public String name;
    public List<AreaEntry> children;

    public List<AreaEntry> getChildren() {
        return children;
    }

    @Override
    public String getWheelText() {
        return name;
    }
}
