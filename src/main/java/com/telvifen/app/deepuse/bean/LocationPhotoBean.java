/*
 * Groups uploaded photos as two lists, File objects in bmp and path strings in drr, with a note
 * and the id returned after upload. Every nested type is Serializable too, so a whole object can
 * be serialized.
 */
package com.telvifen.app.deepuse.bean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 一组上传的照片：照片文件、本地路径、说明和上传后的照片ID；空对象表示"添加照片"的位置
 */
public class LocationPhotoBean implements Serializable {

    /**
     * Filled in after upload; null before that.
     */
    private String photo_id;
    //说明
    private String exlpain;
    /**
     * Both lists stay null until their setters are called.
     */
    private List<BmpBean> bmp;
    private List<DrrBean> drr;

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public String getExlpain() {
        return exlpain;
    }

    public void setExlpain(String exlpain) {
        this.exlpain = exlpain;
    }

    public List<BmpBean> getBmp() {
        return bmp;
    }

    public void setBmp(List<BmpBean> bmp) {
        this.bmp = bmp;
    }

    public List<DrrBean> getDrr() {
        return drr;
    }

    public void setDrr(List<DrrBean> drr) {
        this.drr = drr;
    }

    /**
     * 照片文件
     */
    public static class BmpBean implements Serializable {

        /**
         * Despite the name, this holds a File, not a decoded image.
         */
        private File bitmap;

        public File getBitmap() {
            return bitmap;
        }

        public void setBitmap(File bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * 照片的本地路径
     */
    public static class DrrBean implements Serializable {

        /**
         * Local path of one photo as a string.
         */
        private String drrs;

        public String getDrrs() {
            return drrs;
        }

        public void setDrrs(String drrs) {
            this.drrs = drrs;
        }
    }
}
