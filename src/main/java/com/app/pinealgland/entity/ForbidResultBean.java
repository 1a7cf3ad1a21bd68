package com.app.pinealgland.entity;

/**
 * Whether a text holds forbidden words, and the tip to show if so.
 */
public class ForbidResultBean {
    private boolean contain;
    private String tipContent;

    public ForbidResultBean(boolean contain, String tipContent) {
        this.contain = contain;
        this.tipContent = tipContent;
    }

    public boolean isContain() {
        return contain;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }
}
