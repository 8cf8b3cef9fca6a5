// Stand-in for the maker's ACache: a file cache (one file per key) whose values may carry a
// lifetime in seconds.
package com.nil.sdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ACache {
    static final String DIR_NAME = "ACache";
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), DIR_NAME));
    }

    public void put(String key, Serializable value) {
        put(key, value, 0);
    }

    /**
     * A value put with seconds <= 0 is kept until it is replaced or cleared. The file is written
     * aside and then renamed over the old one, so a read at the same time sees one or the other.
     */
    public void put(String key, Serializable value, int seconds) {
        long deadline = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0;
        try {
            File tmp = File.createTempFile("put", ".tmp", mDir);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                out.writeLong(deadline);
                out.writeObject(value);
            }
            if (!tmp.renameTo(file(key))) {
                tmp.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The value, or null when it is missing, past its lifetime (then removed) or unreadable. */
    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            long deadline = in.readLong();
            if (deadline == 0 || System.currentTimeMillis() <= deadline) {
                return in.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        f.delete();
        return null;
    }

    public void clear() {
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}
