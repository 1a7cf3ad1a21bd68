/*
 * A price-range choice of the service-charge drop-down filter. It adds a value string and a menu
 * position to the title held by CommonTitleBean.
 */
package com.app.pinealgland.data.entity;

/**
 * A price range of the service-charge filter.
 */
public class ServiceChargeItemBean extends DropMenuBean.CommonTitleBean {
    private String value;
    private int position;

    public String getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The title goes to the superclass; value is the string for this range and position is its
     * index in the menu.
     */
    public ServiceChargeItemBean(String title, String value, int position) {
        super(title);
        this.value = value;
        this.position = position;
    }
}
