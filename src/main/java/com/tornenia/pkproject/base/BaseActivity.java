/*
 * Fixes the start-up order of every screen: onCreate inflates bindLayout, then calls initView,
 * initData, setListener and doBusiness in turn. A subclass can therefore use its views in
 * initData. The activity is its own click listener, and the startActivity helpers build explicit
 * Intents, copying extras only from a non-null bundle.
 */
package com.tornenia.pkproject.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(bindLayout(), null);
        setContentView(view);
        initView(view);
        initData();
        setListener();
        doBusiness(this);
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void setListener();

    public abstract void widgetClick(View v);

    public abstract void doBusiness(android.content.Context mContext);

    @Override
    public void onClick(View v) {
        // Any view given this activity as listener ends up in widgetClick, so subclasses tell
        // views apart there.
        widgetClick(v);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }
}
