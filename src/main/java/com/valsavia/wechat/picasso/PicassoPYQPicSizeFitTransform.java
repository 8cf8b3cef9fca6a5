package com.valsavia.wechat.picasso;

/**
 * A moment's single picture: fitted so that its longer edge is maxSize px.
 */
public class PicassoPYQPicSizeFitTransform extends PicassoSizeFitTransform {

    public PicassoPYQPicSizeFitTransform(int maxSize) {
        super(maxSize);
    }
}
