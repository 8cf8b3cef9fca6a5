// Stand-in for CombineBitmap: builds one group avatar from member bitmaps and sets it on an ImageView.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.widget.ImageView;

import com.othershe.combinebitmap.layout.WechatLayoutManager;

public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private WechatLayoutManager mLayoutManager;
        private int mSize;
        private int mGap;
        private int mPlaceholder;
        private Bitmap[] mBitmaps;
        private ImageView mImageView;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setLayoutManager(WechatLayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        /** Side of the avatar in dp. */
        public Builder setSize(int size) {
            mSize = size;
            return this;
        }

        /** Gap between tiles in dp. */
        public Builder setGap(int gap) {
            mGap = gap;
            return this;
        }

        /** Drawn where a member bitmap is null, and alone when there are no members. */
        public Builder setPlaceholder(int placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public Builder setBitmaps(Bitmap... bitmaps) {
            mBitmaps = bitmaps;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            mImageView = imageView;
            return this;
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
        }

        public void build() {
            Bitmap placeholder = BitmapFactory.decodeResource(mContext.getResources(), mPlaceholder);
            Bitmap[] bitmaps = mBitmaps.length == 0 ? new Bitmap[]{placeholder} : mBitmaps.clone();
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] == null) {
                    bitmaps[i] = placeholder;
                }
            }
            mImageView.setImageBitmap(mLayoutManager.combine(dp(mSize), dp(mGap), bitmaps));
        }
    }
}
