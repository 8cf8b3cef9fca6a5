// Stand-in for the maker's feedback screen: the text is kept in a local file (feedback.txt in the
// app's files dir), then confirmed.
package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.nil.sdk.utils.DateUtils;

import java.io.File;

public class FeedbackUIV2 extends BaseAppCompatActivity {
    public static void start(Activity activity, String title) {
        activity.startActivity(new Intent(activity, FeedbackUIV2.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xfeedback_ui);
        setTitle(getIntent().getStringExtra("title"));
        setDisplayHomeAsUpEnabled(true);
        final EditText etContent = findViewById(R.id.x_et_feedback);
        findViewById(R.id.x_btn_feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etContent.getText().toString().trim();
                if (text.length() == 0) {
                    etContent.setError("请输入反馈内容");
                    return;
                }
                String line = DateUtils.getCurDateByFormat("yyyy-MM-dd HH:mm:ss") + "\t" + text + "\n";
                if (FileIOUtils.writeFileFromString(new File(getFilesDir(), "feedback.txt"), line, true)) {
                    ToastUtils.showLong("感谢您的反馈");
                    finish();
                } else {
                    ToastUtils.showLong("保存失败，请重试");
                }
            }
        });
    }
}
