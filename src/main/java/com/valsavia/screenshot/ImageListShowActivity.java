/*
 * Lists the images in one directory, given by the "path" extra, as a four-column grid with the
 * newest first. A tapped image opens in ImageShowActivity. refresh, called once from onCreate,
 * builds the file list and replaces the adapter's data, and ImageShowAdapter loads each thumbnail
 * with Picasso.
 */
package com.valsavia.screenshot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.patch.oldmanmodel.XBaseAppCompatActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileFilter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImageListShowActivity extends XBaseAppCompatActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    private String path;
    /**
     * Extensions are compared without regard to case, so "a.JPG" and "a.jpg" both pass while
     * "a.webp" does not.
     */
    private static final String[] IMG_EXT = new String[]{"jpg", "png", "jpeg", "gif"};

    /**
     * onCreate reads path back as the directory to list.
     */
    public static void start(Activity activity, String path){
        Intent intent = new Intent(activity, ImageListShowActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    private ImageShowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list_show);
        ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        setDisplayHomeAsUpEnabled(true);
        GridLayoutManager mRecyclerViewLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerViewLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv.setLayoutManager(mRecyclerViewLayoutManager);
        // Created with null data; refresh later fills the adapter's own list through getData().
        adapter = new ImageShowAdapter(R.layout.item_image_show, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The grid position indexes the sorted list, so the tapped cell and the opened
                // file match.
                ImageShowActivity.start(ImageListShowActivity.this, (File) baseQuickAdapter.getData().get(i));
            }
        });
        rv.setAdapter(adapter);
        adapter.bindToRecyclerView(rv);
        // Shown while the list is empty, including when the directory listing comes back null.
        adapter.setEmptyView(R.layout.empty_view_image_list);
        refresh();
    }

    /**
     * Runs only from onCreate, so images written after the screen opened appear only the next time
     * it is launched.
     */
    private void refresh(){
        // The listing may be null; both uses below check for that.
        List<File> listFiles = FileUtils.listFilesInDirWithFilter(path, new FileFilter() {
            @Override
            public boolean accept(File file) {
                String type = FileUtils.getFileExtension(file);
                for (int i = 0; i < IMG_EXT.length; i++) {
                    if (type.equalsIgnoreCase(IMG_EXT[i])) {
                        return true;
                    }
                }
                return false;
            }
        });

        // 按时间降序排列
        if (listFiles != null) {
            Collections.sort(listFiles, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // The arguments are swapped so larger timestamps sort first: a file modified
                    // at 2000 comes before one modified at 1000.
                    return Long.compare(o2.lastModified(), o1.lastModified());
                }
            });
        }

        // The adapter's list is cleared and refilled in place, then notified once, so the grid
        // shows exactly the new listing.
        adapter.getData().clear();
        if (listFiles != null){
            adapter.getData().addAll(listFiles);
        }

        adapter.notifyDataSetChanged();
    }

    public class ImageShowAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

        public ImageShowAdapter(int layoutResId, @Nullable List<File> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, File data) {
            // fit().centerCrop() scales each image to the cell's measured size and crops the
            // overflow, so all cells stay uniform.
            Picasso.get().load(data).fit().centerCrop().into((ImageView) holder.getView(R.id.iv));
        }
    }
}
