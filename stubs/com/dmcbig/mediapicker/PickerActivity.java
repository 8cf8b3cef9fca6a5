// Stand-in for MediaPicker's PickerActivity: lets the system picker choose up to
// "max_select_count" images and returns them as Media under "select_result".
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.UriUtils;
import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;

/**
 * Hands the choice to the system content picker, so only images are offered and every extra except
 * max_select_count is ignored; the library shows its own grid, which can offer videos depending on
 * its select mode.
 */
public class PickerActivity extends Activity {
    private static final int RESULT_PICKED = 19901026;
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount() > 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    private int maxCount() {
        return getIntent().getIntExtra("max_select_count", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<Media> picked = new ArrayList<>();
        for (Uri uri : uris) {
            File file = UriUtils.uri2File(uri);
            if (file != null && picked.size() < maxCount()) picked.add(new Media(file.getAbsolutePath()));
        }
        setResult(RESULT_PICKED, new Intent().putParcelableArrayListExtra("select_result", picked));
        finish();
    }
}
