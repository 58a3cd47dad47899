/*
 * Read-only upload reply: an int status plus a nested ResBean holding a file ID string; an
 * unfilled instance returns 0 and null.
 */
package com.telvifen.app.deepuse.model.project;

/**
 * 上传图片的返回（retrofit Call 直接使用）：status 为 1 表示成功，res 中为文件ID
 */
public class UploadContractModel {

    private int status;

    private ResBean res;

    public int getStatus() {
        return status;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {

        private String fileID;

        public String getFileID() {
            return fileID;
        }
    }
}
