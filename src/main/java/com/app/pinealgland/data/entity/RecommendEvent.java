/*
 * Immutable event carrying two int codes, a recommend type and a source type, both fixed at
 * construction.
 */
package com.app.pinealgland.data.entity;

public class RecommendEvent {
    private int recommendType;
    private int sourceType;

    public RecommendEvent(int recommendType, int sourceType) {
        this.recommendType = recommendType;
        this.sourceType = sourceType;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public int getSourceType() {
        return sourceType;
    }
}
