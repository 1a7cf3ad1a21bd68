package com.app.pinealgland.event;

import java.util.List;

/**
 * The pictures of the listener's picture pool.
 */
public class UpdatePicPoolEvent {
    private List<PicItem> picPoolData;

    public UpdatePicPoolEvent(List<PicItem> picPoolData) {
        this.picPoolData = picPoolData;
    }

    public List<PicItem> getPicPoolData() {
        return picPoolData;
    }

    /**
     * A picture of the pool: its id, its path on the server and its local copy.
     */
    public static class PicItem {
        private String id;
        private String picPath;
        private String localPath;

        public String getId() {
            return id;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getLocalPath() {
            return localPath;
        }
    }
}
