/*
 * Holds the package categories and two bounds for picture ids, both kept as strings.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * Package categories and the range of cover pictures.
 */
public class MessageCate {
    private List<CateListBean> cateList;
    /**
     * Both bounds are text, so a caller must parse them before using them as numbers.
     */
    private String picIdRangeMax;
    private String picIdRangeMin;

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public String getPicIdRangeMax() {
        return picIdRangeMax;
    }

    public String getPicIdRangeMin() {
        return picIdRangeMin;
    }

    public static class CateListBean {
        private String cateId;
        private String cateName;

        /**
         * The no-argument form leaves both fields null, while the two-argument form builds an
         * entry directly in code.
         */
        public CateListBean() {
        }

        public CateListBean(String cateId, String cateName) {
            this.cateId = cateId;
            this.cateName = cateName;
        }

        public String getCateId() {
            return cateId;
        }

        public String getCateName() {
            return cateName;
        }
    }
}
