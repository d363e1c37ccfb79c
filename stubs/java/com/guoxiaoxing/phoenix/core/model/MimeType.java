// Stand-in for the Phoenix picker's media kinds, as PhoenixOption.fileType takes them.
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {
    public static final int ALL = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    private MimeType() {
    }

    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    /** The MIME pattern handed to the system picker. */
    public static String pattern(int fileType) {
        return fileType == IMAGE ? "image/*" : fileType == VIDEO ? "video/*" : "*/*";
    }
}
