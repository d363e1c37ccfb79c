// Stand-in for the Phoenix picker's picked item: a local file copy of what the user chose.
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

public class MediaEntity implements Serializable {
    private final String localPath;
    private final String mimeType;
    private final long size;

    public MediaEntity(String localPath, String mimeType, long size) {
        this.localPath = localPath;
        this.mimeType = mimeType;
        this.size = size;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFinalPath() {
        return localPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "MediaEntity{localPath=" + localPath + ", mimeType=" + mimeType + ", size=" + size + "}";
    }
}
