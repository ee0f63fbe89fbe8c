package com.obleza.blend.model;

import android.graphics.Bitmap;

/**
 * One post of the Post table: its category key ("<menu>_<lang>"), text, image URL and whether it is
 * an ad row. The bitmap is kept in memory only, once an image view has loaded it.
 */
public class Post {
    private String cat;
    private String desc;
    private String img;
    private boolean ads;
    private transient Bitmap bitmap;

    public Post() {
    }

    public Post(String cat, String desc, String img, boolean ads) {
        this.cat = cat;
        this.desc = desc;
        this.img = img;
        this.ads = ads;
    }

    public String getCat() {
        return cat;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public boolean isAds() {
        return ads;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
