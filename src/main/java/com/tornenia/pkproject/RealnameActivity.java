/*
 * Shows a two-tab real-name screen that swaps between a personal and a company fragment inside the
 * fl_realname container. Checking a radio button calls selectFragment, which hides both fragments,
 * then adds or shows the chosen one in a single transaction. resetTextColor highlights the
 * matching button by its index in mRadioButtons. onAttachFragment recovers fragments the fragment
 * manager brings back, so the two fragment fields stay in step with what is actually attached.
 */
package com.tornenia.pkproject;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.realname_company.RealnameCompanyFragment;
import com.tornenia.pkproject.realname_personal.RealnamePersonalFragement;

import java.util.ArrayList;
import java.util.List;

public class RealnameActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ImageView mImgBack;
    private RadioGroup mRgRealname;
    private RadioButton mRbRealnamePersonal;
    private RadioButton mRbRealnameCompany;
    /**
     * Index order matters: 0 is the personal button and 1 the company button, the same numbers
     * selectFragment and resetTextColor use.
     */
    private List<RadioButton> mRadioButtons;
    /**
     * Stays null until its tab is first selected or onAttachFragment picks up an instance the
     * fragment manager re-attached; a null field is what tells selectFragment to add rather than
     * show.
     */
    private Fragment mRealnamePersonalFragement;
    private Fragment mRealnameCompanyFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_realname;
    }

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mRgRealname = findViewById(R.id.rg_realname);
        mRbRealnamePersonal = findViewById(R.id.rb_realname_personal);
        mRbRealnameCompany = findViewById(R.id.rb_realname_company);
    }

    @Override
    public void initData() {
        mRadioButtons = new ArrayList<>();
        mRadioButtons.add(mRbRealnamePersonal);
        mRadioButtons.add(mRbRealnameCompany);

        mRgRealname.setOnCheckedChangeListener(this);

        // Opens on the personal tab; this must come after the list is filled, because
        // resetTextColor loops over it.
        selectFragment(0);
    }

    @Override
    public void setListener() {
        // The activity itself is the click listener, and the back arrow is handled in widgetClick.
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is matched against the two buttons' ids; any other id leaves the shown
        // fragment unchanged.
        if (mRbRealnamePersonal.getId() == checkedId) {
            selectFragment(0);
        } else if (mRbRealnameCompany.getId() == checkedId) {
            selectFragment(1);
        }
    }

    private void selectFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding both first means that after the commit only the selected fragment is visible,
        // whichever tab was showing before.
        hideFragments(transaction);
        switch (position) {
            case 0:
                resetTextColor(0);
                // The first selection creates the fragment and adds it to fl_realname; later
                // selections only show the same instance, so its views and input are kept.
                if (mRealnamePersonalFragement == null) {
                    mRealnamePersonalFragement = new RealnamePersonalFragement();
                    transaction.add(R.id.fl_realname, mRealnamePersonalFragement);
                } else {
                    transaction.show(mRealnamePersonalFragement);
                }
                break;
            case 1:
                resetTextColor(1);
                if (mRealnameCompanyFragment == null) {
                    mRealnameCompanyFragment = new RealnameCompanyFragment();
                    transaction.add(R.id.fl_realname, mRealnameCompanyFragment);
                } else {
                    transaction.show(mRealnameCompanyFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * For tab 1 the company button gets mainColor and the personal button whiteColor; an index
     * outside the list leaves every button white.
     */
    private void resetTextColor(int tab) {
        for (int i = 0; i < mRadioButtons.size(); i++) {
            if (i == tab) {
                mRadioButtons.get(i).setTextColor(ContextCompat.getColor(this, R.color.mainColor));
            } else {
                mRadioButtons.get(i).setTextColor(ContextCompat.getColor(this, R.color.whiteColor));
            }
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mRealnamePersonalFragement != null) transaction.hide(mRealnamePersonalFragement);
        if (mRealnameCompanyFragment != null) transaction.hide(mRealnameCompanyFragment);
    }

    /**
     * When the activity is recreated, the fragment manager re-attaches the earlier fragments while
     * these fields are null again; storing them here stops selectFragment from adding a second
     * copy over the restored one.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (null == mRealnamePersonalFragement && fragment instanceof RealnamePersonalFragement) {
            mRealnamePersonalFragement = fragment;
        }

        if (null == mRealnameCompanyFragment && fragment instanceof RealnameCompanyFragment) {
            mRealnameCompanyFragment = fragment;
        }
    }
}
