package com.app.pinealgland.data.entity;

/**
 * A way to pay: its icon, its name and whether it is chosen.
 */
public class PayTypeBean {
    private int iconResId;
    private String typeTitle;
    private boolean check;

    public PayTypeBean(int iconResId, String typeTitle, boolean check) {
        this.iconResId = iconResId;
        this.typeTitle = typeTitle;
        this.check = check;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
