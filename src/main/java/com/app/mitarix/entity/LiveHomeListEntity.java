/*
 * Gson maps the "focus", "commend" and "foreshow" JSON arrays onto three lists of LiveHomeEntity,
 * each starting empty so a missing key still yields a non-null list. Two nested holders wrap a
 * list for other code: LiveHomeNewEntity tags a list with an int type, whose named values 1, 2 and
 * 3 are declared beside it, and BannerEntity wraps a list on its own. Neither nested class is
 * filled by Gson here; both take their list through the constructor.
 */
package com.app.mitarix.entity;

import com.google.gson.annotations.SerializedName;
import com.app.pinealgland.entity.LiveHomeEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveHomeListEntity {

    @SerializedName("focus")
    private List<LiveHomeEntity> focusList = new ArrayList<>();

    @SerializedName("commend")
    private List<LiveHomeEntity> commendList = new ArrayList<>();

    @SerializedName("foreshow")
    private List<LiveHomeEntity> foreShowList = new ArrayList<>();

    public List<LiveHomeEntity> getFocusList() {
        return focusList;
    }

    public void setFocusList(List<LiveHomeEntity> focusList) {
        this.focusList = focusList;
    }

    public List<LiveHomeEntity> getCommendList() {
        return commendList;
    }

    public void setCommendList(List<LiveHomeEntity> commendList) {
        this.commendList = commendList;
    }

    public List<LiveHomeEntity> getForeShowList() {
        return foreShowList;
    }

    public void setForeShowList(List<LiveHomeEntity> foreShowList) {
        this.foreShowList = foreShowList;
    }

    public static class LiveHomeNewEntity{
        private int type;
        private List<LiveHomeEntity> list = new ArrayList<>();
        /**
         * The codes 1, 2 and 3 are the values meant for type; the constructor does not check that
         * the passed type is one of them.
         */
        public static int TYPE_FOCUS = 1;
        public static int TYPE_COMMEND = 2;
        public static int TYPE_FORESHOW = 3;

        /**
         * The passed list reference is stored as is, replacing the empty default, so passing null
         * makes getList return null and later changes to the caller's list show through.
         */
        public LiveHomeNewEntity(int type,List<LiveHomeEntity> list) {
            this.type = type;
            this.list = list;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<LiveHomeEntity> getList() {
            return list;
        }

        public void setList(List<LiveHomeEntity> list) {
            this.list = list;
        }
    }

    public static class BannerEntity{
        private List<LiveHomeEntity> list = new ArrayList<>();

        /**
         * Like LiveHomeNewEntity, this keeps the caller's list reference rather than the empty
         * default it was initialised with.
         */
        public BannerEntity(List<LiveHomeEntity> list) {
            this.list = list;
        }

        public List<LiveHomeEntity> getList() {
            return list;
        }

        public void setList(List<LiveHomeEntity> list) {
            this.list = list;
        }
    }
}
