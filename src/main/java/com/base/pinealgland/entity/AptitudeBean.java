package com.base.pinealgland.entity;

import java.io.Serializable;

/**
 * A certificate (资质) a listener uploaded: its name and picture.
 */
public class AptitudeBean implements Serializable {
    private String name;
    private String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
