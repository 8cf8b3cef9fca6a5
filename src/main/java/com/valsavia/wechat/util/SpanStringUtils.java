package com.valsavia.wechat.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows EmotionUtils' codes (e.g. "[0a01]") inside a text as emoji images sized to the TextView's
 * font. Unknown codes stay as text; a null text gives "".
 */
public class SpanStringUtils {
    private static final Pattern EMOTION_CODE = Pattern.compile("\\[0a\\d+\\]");

    /**
     * For chat bubbles and the input: emoji a little larger than the text.
     */
    public static SpannableString getEmotionContent(Context context, TextView tv, String source) {
        return buildSpan(context, tv, source, 1.3f);
    }

    /**
     * For one-line previews in the chat lists: emoji as high as the text.
     */
    public static SpannableString getOnlyEmotion(Context context, TextView tv, String source) {
        return buildSpan(context, tv, source, 1f);
    }

    private static SpannableString buildSpan(Context context, TextView tv, String source, float scale) {
        SpannableString span = new SpannableString(source == null ? "" : source);
        int size = (int) (tv.getTextSize() * scale);
        Matcher matcher = EMOTION_CODE.matcher(span);
        while (matcher.find()) {
            int resId = EmotionUtils.getImgByName(matcher.group());
            if (resId == -1) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            drawable.setBounds(0, 0, size, size);
            span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
