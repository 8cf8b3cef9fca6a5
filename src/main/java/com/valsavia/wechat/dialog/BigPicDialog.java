/*
 * Full-screen dialog that shows one local image file with Picasso and closes when the image is
 * tapped. After construction, showImageView loads a file path into it, falling back to
 * default_image if loading fails. The background dims only slightly.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;

import java.util.Objects;

public class BigPicDialog extends Dialog {

    private ImageView mImageView;

    public BigPicDialog(@NonNull Context context) {
        super(context, R.style.PopupDialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_big_pic, null, false);
        // Stored so that showImageView can load into it after construction.
        mImageView = view.findViewById(R.id.iv);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        params.dimAmount = 0.1f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void showImageView(String path) {
        // findViewById returns null when the id is missing from the layout, and loading is then
        // skipped.
        if (mImageView != null) {
            Picasso.get()
                    .load("file://" + path)
                    .error(R.drawable.default_image)
                    .into(mImageView);
        }
    }
}
