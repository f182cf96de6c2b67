// Stand-in for gzuliyujiang's WheelPicker entity.SexEntity: one choice of the sex picker (id sent to the server, name shown).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class SexEntity implements Serializable {
    private String id;
    private String name;

    public SexEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
