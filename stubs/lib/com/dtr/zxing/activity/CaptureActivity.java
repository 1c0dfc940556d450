// Stand-in for the unserved com.dtr.zxing CaptureActivity (a copied QR-scanner module): the camera
// can't be had, so this plain screen, built in code, has an EditText (id android.R.id.edit) where
// the text the camera would read is typed and an OK button (id android.R.id.button1) that returns
// it with setResult(RESULT_OK, intent with extra "result") and finishes.
package com.dtr.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint("Scanned code");
        input.setSingleLine(true);

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("OK");
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("result", input.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(ok, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }
}
