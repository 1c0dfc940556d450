/*
 * Personal real-name form: it loads a saved record into the name, ID-card and two image fields,
 * lets the user replace either image by picking and uploading it, and submits the text with the
 * two image URLs. Three presenters drive it, each calling back into this fragment through its
 * contract's View. Tapping a slot sets uploadType, and the picker's result copies that into
 * uploadingType and starts the upload. uploadImgSuccess then writes the returned URL into that
 * slot's path, which the commit reads.
 */
package com.tornenia.pkproject.realname_personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.RealnameInfoBean;
import com.tornenia.pkproject.bean.RealnamePersonalBean;
import com.tornenia.pkproject.bean.UploadImgBean;
import com.tornenia.pkproject.realname_info.contract.RealnameInfoContract;
import com.tornenia.pkproject.realname_info.presenter.RealnameInfoPresenter;
import com.tornenia.pkproject.realname_personal.contract.RealnamePersonalContract;
import com.tornenia.pkproject.realname_personal.presenter.RealnamePersonalPresenter;
import com.tornenia.pkproject.upload_img.contract.UploadImgContract;
import com.tornenia.pkproject.upload_img.presenter.UploadImgPresenter;
import com.tornenia.pkproject.utils.GlideEngine;
import com.tornenia.pkproject.utils.Img2Base64Util;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

import java.util.List;

public class RealnamePersonalFragement extends BaseFragment implements RealnameInfoContract.View, UploadImgContract.View, RealnamePersonalContract.View{
    private Activity mActivity;
    /**
     * All three presenters are built in initData and used by doBusiness and widgetClick, so
     * initData has to run before either.
     */
    private RealnameInfoPresenter mRealnameInfoPresenter;
    private UploadImgPresenter mUploadImgPresenter;
    private RealnamePersonalPresenter mRealnamePersonalPresenter;
    private EditText mEtRealnamePersonalName;
    private EditText mEtRealnamePersonalIdcard;
    private ImageView mImgRealnamePersonalIdcard1;
    private ImageView mImgRealnamePersonalIdcard2;
    private Button mBtnRealnamePersonalCommit;
    /**
     * The image slot (1 or 2) that the current pick belongs to; uploadingType keeps the slot of
     * the upload sent, for its result, whatever slot is tapped meanwhile.
     */
    private int uploadType = 1;
    private int uploadingType = 1;
    /**
     * Empty until a saved record or an upload fills them; a commit before either sends empty
     * strings.
     */
    private String mServiceImg1Path = "";
    private String mServiceImg2Path = "";

    @Override
    public int bindLayout() {
        return R.layout.fragment_realname_personal;
    }

    @Override
    public void initView(View view) {
        mEtRealnamePersonalName = view.findViewById(R.id.et_realname_personal_name);
        mEtRealnamePersonalIdcard = view.findViewById(R.id.et_realname_personal_idcard);
        mImgRealnamePersonalIdcard1 = view.findViewById(R.id.img_realname_personal_idcard_1);
        mImgRealnamePersonalIdcard2 = view.findViewById(R.id.img_realname_personal_idcard_2);
        mBtnRealnamePersonalCommit = view.findViewById(R.id.btn_realname_personal_commit);
    }

    @Override
    public void initData() {
        // When getActivity is null, mActivity keeps its earlier value, null at first, and the
        // presenters below receive that.
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        mRealnameInfoPresenter = new RealnameInfoPresenter(mActivity, this);
        mUploadImgPresenter = new UploadImgPresenter(mActivity, this);
        mRealnamePersonalPresenter = new RealnamePersonalPresenter(mActivity, this);
    }

    @Override
    public void setListener() {
        // The fragment itself is the listener for the two image slots and the commit button.
        mImgRealnamePersonalIdcard1.setOnClickListener(this);
        mImgRealnamePersonalIdcard2.setOnClickListener(this);
        mBtnRealnamePersonalCommit.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_realname_personal_idcard_1:
                // The slot is set before the picker opens so onActivityResult knows which image
                // the pick replaces.
                uploadType = 1;
                selectImg();
                break;
            case R.id.img_realname_personal_idcard_2:
                uploadType = 2;
                selectImg();
                break;

            case R.id.btn_realname_personal_commit:
                try {
                    // Sends the trimmed text and whatever URLs the two slots hold now, whether
                    // they came from the saved record or from uploads in this session.
                    mRealnamePersonalPresenter.realnamePersonal(
                            mEtRealnamePersonalName.getText().toString().trim(),
                            mEtRealnamePersonalIdcard.getText().toString().trim(),
                            mServiceImg1Path,
                            mServiceImg2Path);
                } catch (Exception e) {
                    // An exception from the presenter is only printed, and the form stays open.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // true goes through to the model's observer as isShowLoading.
            mRealnameInfoPresenter.realnameInfo(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void realnameInfoSuccess(RealnameInfoBean realnameInfoBean) {

        // Only a sign of 1 fills the form, and only from the first cardDt entry.
        if (realnameInfoBean.getData().getSign() == 1) {
            RealnameInfoBean.DataBean.CardDtBean cardDtBean = realnameInfoBean.getData().getCardDt().get(0);
            // The company model submits ctype 1, so such a record leaves this form untouched.
            if (cardDtBean.getCtype() == 0) {
                mEtRealnamePersonalName.setText(cardDtBean.getUserName());
                mEtRealnamePersonalIdcard.setText(cardDtBean.getUserBodyCard());
                // The saved images are kept, so a commit without new uploads sends them again.
                mServiceImg1Path = cardDtBean.getCImg1();
                mServiceImg2Path = cardDtBean.getCImg2();
                Glide.with(this).load(cardDtBean.getCImg1()).into(mImgRealnamePersonalIdcard1);
                Glide.with(this).load(cardDtBean.getCImg2()).into(mImgRealnamePersonalIdcard2);

            }
        }
    }

    /**
     * Stores the returned URL as the slot's path, which the next commit sends, and shows it in
     * that slot's image view.
     */
    @Override
    public void uploadImgSuccess(UploadImgBean uploadImgBean) {
        // Any other uploadingType value is ignored.
        if (uploadingType == 1) {
            mServiceImg1Path = uploadImgBean.getData().getUrlImg();
            Glide.with(mActivity).load(mServiceImg1Path).into(mImgRealnamePersonalIdcard1);
        } else if (uploadingType == 2) {
            mServiceImg2Path = uploadImgBean.getData().getUrlImg();
            Glide.with(mActivity).load(mServiceImg2Path).into(mImgRealnamePersonalIdcard2);

        }

    }

    @Override
    public void realnamePersonalSuccess(RealnamePersonalBean realnamePersonalBean) {
        ToastUtils.showToast("提交审核");
        // Finishing the host activity closes the form after the toast.
        mActivity.finish();
    }

    /**
     * Picks one image from the gallery or camera, with crop and compression. The request code CHOOSE_REQUEST
     * must match the check in onActivityResult.
     */
    private void selectImg() {
        // Passing the fragment to PictureSelector.create sends the result to this fragment's
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used; a null or empty list leaves path null.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = null;
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    // selectImg turns compress on, so the compressed file is used when present and
                    // the original path is the fallback.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                }
                LogUtils.i("path：" + path);
                // With no path the upload is skipped, and both slot paths stay as they were.
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showToast("图片获取失败");
                    return;
                }
                try {
                    // Example: tap slot 2 and pick a file, and uploadingType becomes 2 here.
                    // Tapping slot 1 while the upload runs changes only uploadType, so the result
                    // still fills slot 2.
                    uploadingType = uploadType;
                    // The file name comes from the slot number alone, so slot 2 gives
                    // "userCode2.jpg". The image is sent as the string Img2Base64Util.encodeImage
                    // builds from the file.
                    mUploadImgPresenter.uploadImg(uploadType, String.format("userCode%s.jpg", uploadType), Img2Base64Util.encodeImage(path));
                } catch (Exception e) {
                    // If encoding or the call throws, nothing is uploaded, but uploadingType
                    // already holds the new slot.
                    e.printStackTrace();
                }
            }
        }
    }

}
