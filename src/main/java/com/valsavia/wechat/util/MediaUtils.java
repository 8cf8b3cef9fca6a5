/*
 * Reads a local media file's duration with MediaMetadataRetriever and, through getPlayTime,
 * formats it with TimeUtil.formatString2S; an empty string marks an unknown duration.
 */
package com.valsavia.wechat.util;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class MediaUtils {
    public static String getPlayTime(String filePath){
        String time=getDuration(filePath);
        // A null or empty duration returns "" early, so the formatter only ever receives a
        // non-empty value.
        if (TextUtils.isEmpty(time)){
            return "";
        }else {
            return TimeUtil.formatString2S(time);
        }
    }


    /**
     * Yields the duration in milliseconds as text; extractMetadata gives null when the file lacks
     * that key, and any exception is logged and turned into "".
     */
    public static String getDuration(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (path != null) {
                Map<String,String> headers = new HashMap<String,String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                File file = new File(path);
                // The retriever reads through the stream's file descriptor; the inner finally
                // closes the stream once setDataSource returns or throws.
                FileInputStream inputStream = new FileInputStream(file.getAbsolutePath());
                try {
                    mmr.setDataSource(inputStream.getFD());
                } finally {
                    inputStream.close();
                }
            }
            return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        }catch (Exception e){
            Log.e("TAG", "MediaMetadataRetriever exception " + e);
        }finally{
            try {
                // Runs on every path to free the retriever; release is declared to throw
                // IOException, which is ignored here.
                mmr.release();
            } catch (java.io.IOException ignored) {
            }
        }
        return "";
    }



}
