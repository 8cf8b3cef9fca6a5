/*
 * Shows one image file full-screen in a zoomable PhotoView with the action bar hidden; the File
 * travels as a Serializable intent extra.
 */
package com.valsavia.screenshot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.patch.oldmanmodel.XBaseAppCompatActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageShowActivity extends XBaseAppCompatActivity {

    @BindView(R.id.photo_view)
    PhotoView photoView;
    private File img;

    public static void start(Activity activity, File img) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        // File is Serializable, so onCreate reads it back with getSerializableExtra under the same
        // "img" key.
        intent.putExtra("img", img);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        img = (File)getIntent().getSerializableExtra("img");
        // Picasso decodes the image off the main thread and sets it on the view when it is ready.
        Picasso.get().load(img).into(photoView);
    }
}
