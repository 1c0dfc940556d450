/*
 * Runs the company real-name verification screen. On start it asks RealnameInfoPresenter for a
 * saved record and may prefill the three text fields and three image slots from it. Tapping an
 * image slot records the slot in uploadType and opens a one-image picker; onActivityResult encodes
 * the chosen file and sends it through UploadImgPresenter, and uploadImgSuccess stores the
 * returned URL in that slot's path field. The commit button sends the trimmed text and the three
 * stored URLs through RealnameCompanyPresenter, and a successful reply closes the activity. The
 * three presenters are created in initData and answer through the three View interfaces this class
 * implements.
 */
package com.tornenia.pkproject.realname_company;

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
import com.tornenia.pkproject.bean.RealnameCompanyBean;
import com.tornenia.pkproject.bean.RealnameInfoBean;
import com.tornenia.pkproject.bean.UploadImgBean;
import com.tornenia.pkproject.realname_company.contract.RealnameCompanyContract;
import com.tornenia.pkproject.realname_company.presenter.RealnameCompanyPresenter;
import com.tornenia.pkproject.realname_info.contract.RealnameInfoContract;
import com.tornenia.pkproject.realname_info.presenter.RealnameInfoPresenter;
import com.tornenia.pkproject.upload_img.contract.UploadImgContract;
import com.tornenia.pkproject.upload_img.presenter.UploadImgPresenter;
import com.tornenia.pkproject.utils.GlideEngine;
import com.tornenia.pkproject.utils.Img2Base64Util;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

import java.util.List;

/**
 * 实名认证-企业
 */
public class RealnameCompanyFragment extends BaseFragment implements RealnameInfoContract.View, UploadImgContract.View, RealnameCompanyContract.View {

    /*
     获取实名认证信息-presenter
     */
    private RealnameInfoPresenter mRealnameInfoPresenter;
    /*
     上传图片-presenter
     */
    private UploadImgPresenter mUploadImgPresenter;
    /*
     提交审核-presenter
     */
    private RealnameCompanyPresenter mRealnameCompanyPresenter;
    /*
     上下文
     */
    private Activity mActivity;

    /**
     * The holder name, ID number and company name fields are read trimmed on commit and may be
     * overwritten by realnameInfoSuccess.
     */
    private EditText mEtRealnameCompanyName;
    private EditText mEtRealnameCompanyIdcard;
    private EditText mEtRealnameCompanyCompanyName;
    /**
     * The three image slots act as upload buttons and show the uploaded or saved picture.
     */
    private ImageView mImgRealnameCompanyIdcard1;
    private ImageView mImgRealnameCompanyIdcard2;
    private ImageView mImgRealnameCompanyBusiness;
    private Button mBtnRealnameCompanyCommit;
    /*
     1:身份证正面 2:身份证反面 3:营业执照
     */
    private int uploadType = 1;
    /*
     the slot of the upload sent: its result fills this one, whatever slot is tapped meanwhile
     */
    private int uploadingType = 1;
    /*
     服务器图片地址
     */
    private String mServiceImg1Path = "";
    /**
     * Each path stays empty until its upload succeeds or a saved record fills it. Commit sends
     * whatever is set at that moment, empty strings included.
     */
    private String mServiceImg2Path = "";
    private String mServiceBusinessPath = "";

    @Override
    public int bindLayout() {
        return R.layout.fragment_realname_company;
    }

    @Override
    public void initView(View view) {
        mEtRealnameCompanyName = view.findViewById(R.id.et_realname_company_name);
        mEtRealnameCompanyIdcard = view.findViewById(R.id.et_realname_company_idcard);
        mEtRealnameCompanyCompanyName = view.findViewById(R.id.et_realname_company_company_name);
        mImgRealnameCompanyIdcard1 = view.findViewById(R.id.img_realname_company_idcard_1);
        mImgRealnameCompanyIdcard2 = view.findViewById(R.id.img_realname_company_idcard_2);
        mImgRealnameCompanyBusiness = view.findViewById(R.id.img_realname_company_business);
        mBtnRealnameCompanyCommit = view.findViewById(R.id.btn_realname_company_commit);
    }

    @Override
    public void initData() {
        // 上下文
        if (getActivity() != null) {
            // When getActivity() returns null, mActivity keeps its earlier value, which is null on
            // the first run, and the presenters below receive that value.
            mActivity = getActivity();
        }
        // 实例化获取实名认证信息-presenter
        mRealnameInfoPresenter = new RealnameInfoPresenter(mActivity, this);

        // 实例化上传图片-presenter
        mUploadImgPresenter = new UploadImgPresenter(mActivity, this);

        // 提交审核-presenter
        mRealnameCompanyPresenter = new RealnameCompanyPresenter(mActivity, this);

    }

    @Override
    public void setListener() {
        // The fragment itself listens to all four views, and widgetClick tells them apart by id.
        mImgRealnameCompanyIdcard1.setOnClickListener(this);
        mImgRealnameCompanyIdcard2.setOnClickListener(this);
        mImgRealnameCompanyBusiness.setOnClickListener(this);
        mBtnRealnameCompanyCommit.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // uploadType is read later by onActivityResult, which uploads to the slot tapped last.
            case R.id.img_realname_company_idcard_1:
                // 上传身份证正面
                uploadType = 1;
                selectImg();
                break;
            case R.id.img_realname_company_idcard_2:
                // 上传身份证反面
                uploadType = 2;
                selectImg();
                break;
            case R.id.img_realname_company_business:
                // 上传营业执照
                uploadType = 3;
                selectImg();
                break;
            case R.id.btn_realname_company_commit:
                // 提交审核
                try {
                    // Nothing is checked here: empty text or empty path fields go to the presenter
                    // unchanged, and any exception it throws is only printed.
                    mRealnameCompanyPresenter.realnameCompany(mEtRealnameCompanyName.getText().toString().trim(),
                            mEtRealnameCompanyIdcard.getText().toString().trim(),
                            mEtRealnameCompanyCompanyName.getText().toString().trim(),
                            mServiceImg1Path,
                            mServiceImg2Path,
                            mServiceBusinessPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // 获取实名认证信息
        try {
            // The reply reaches realnameInfoSuccess, which may overwrite the text fields and all
            // three stored paths.
            mRealnameInfoPresenter.realnameInfo(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交实名认证-成功
     *
     * @param realnameCompanyBean restful-bean
     */
    @Override
    public void realnameCompanySuccess(RealnameCompanyBean realnameCompanyBean) {
        ToastUtils.showToast("提交审核");
        // finish() closes the host activity, so the form is gone once the commit is accepted.
        mActivity.finish();
    }

    /**
     * 上传图片-成功
     *
     * @param uploadImgBean restful-bean
     */
    @Override
    public void uploadImgSuccess(UploadImgBean uploadImgBean) {
        // uploadingType decides which slot gets the returned URL. Any value outside 1 to 3 stores
        // nothing.
        if (uploadingType == 1) {
            // getData() is read without a null check; the new URL replaces any earlier one for
            // this slot and Glide shows it at once.
            mServiceImg1Path = uploadImgBean.getData().getUrlImg();
            // 加载
            Glide.with(mActivity)
                    .load(mServiceImg1Path)
                    .into(mImgRealnameCompanyIdcard1);
        } else if (uploadingType == 2) {
            mServiceImg2Path = uploadImgBean.getData().getUrlImg();
            // 加载
            Glide.with(mActivity)
                    .load(mServiceImg2Path)
                    .into(mImgRealnameCompanyIdcard2);
        } else if (uploadingType == 3) {
            mServiceBusinessPath = uploadImgBean.getData().getUrlImg();
            // 加载
            Glide.with(mActivity)
                    .load(mServiceBusinessPath)
                    .into(mImgRealnameCompanyBusiness);
        }
    }

    /**
     * 自动填充实名认证信息
     *
     * @param realnameInfoBean restful-bean
     */
    @Override
    public void realnameInfoSuccess(RealnameInfoBean realnameInfoBean) {
        // The form is prefilled only when sign is 1 and the first cardDt entry has ctype 1. get(0)
        // throws if the list is empty. The saved images are kept, so a commit without new uploads
        // sends them again.
        if (realnameInfoBean.getData().getSign() == 1) {
            RealnameInfoBean.DataBean.CardDtBean cardDtBean = realnameInfoBean.getData().getCardDt().get(0);
            if (cardDtBean.getCtype() == 1) {
                mEtRealnameCompanyName.setText(cardDtBean.getUserName());
                mEtRealnameCompanyIdcard.setText(cardDtBean.getUserBodyCard());
                mEtRealnameCompanyCompanyName.setText(cardDtBean.getComName());
                // These overwrite any path uploaded before the saved record arrived.
                mServiceImg1Path = cardDtBean.getCImg1();
                mServiceImg2Path = cardDtBean.getCImg2();
                mServiceBusinessPath = cardDtBean.getCImg3();

                // The saved images are loaded with Glide bound to the fragment, while
                // uploadImgSuccess binds Glide to mActivity.
                Glide.with(this)
                        .load(cardDtBean.getCImg1())
                        .into(mImgRealnameCompanyIdcard1);
                Glide.with(this)
                        .load(cardDtBean.getCImg2())
                        .into(mImgRealnameCompanyIdcard2);
                Glide.with(this)
                        .load(cardDtBean.getCImg3())
                        .into(mImgRealnameCompanyBusiness);
            }
        }
    }

    /**
     * 选择图片（一张）
     */
    private void selectImg() {
        // 图片选择
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部图片加载引擎
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE  PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// 图片加载清晰度
                .rotateEnabled(false)// 裁剪是否可旋转
                .forResult(PictureConfig.CHOOSE_REQUEST);    // 结果在onActivityResult中返回
    }

    /**
     * 选择图片-返回
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to super first; only RESULT_OK continues, so a cancelled picker leaves
        // uploadType and every stored path unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST must match the request code passed to forResult in selectImg, or the picked
                // image is ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 如果压缩了，以取压缩路径为准，否则取原图path
                    String path;
                    // Only the first entry is read, because the picker allows one image; a null or
                    // empty list leaves path null.
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        // A compressed copy takes precedence over the original when the picker
                        // made one.
                        if (media.isCompressed()) {
                            // 是否压缩过
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    } else {
                        path = null;
                    }
                    LogUtils.i("path：" + path);
                    // An empty path covers both an empty selection and an entry without a path;
                    // the toast ends handling with no upload.
                    if (StringUtils.isEmpty(path)) {
                        ToastUtils.showToast("图片获取失败");
                        return;
                    }
                    // 根据uploadType确认上传的图片名称类型
                    // 规则：1:身份证正面 2:身份证反面 3:营业执照
                    String imgName = String.format("userCode%s.jpg", uploadType);
                    // Example: uploadType 2 gives userCode2.jpg and 1 gives userCode1.jpg, while 3
                    // would give userCode3.jpg and is replaced by comCode.jpg.
                    if (uploadType == 3) {
                        // 营业执照取名comCode.jpg
                        imgName = "comCode.jpg";
                    }
                    // 上传图片
                    try {
                        // uploadingType is set before encoding, so if encodeImage or uploadImg
                        // throws, it already points at this slot while that slot's old path stays.
                        uploadingType = uploadType;
                        // uploadType, the file name and the image as returned by
                        // Img2Base64Util.encodeImage are all passed to the presenter.
                        mUploadImgPresenter.uploadImg(uploadType, imgName, Img2Base64Util.encodeImage(path));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
