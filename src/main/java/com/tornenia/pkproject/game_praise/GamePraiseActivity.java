/*
 * Drives the end-of-game prize screen, which lists prize tiers in a RecyclerView. The user picks
 * winners from the order's player list, uploads up to three proof photos and then submits the
 * whole result to end the game. Adapters report user actions through EventBus events. The handlers
 * here keep what an event carries (a row's TextView, list and index for the picker; an image list,
 * adapter and slot for uploads) until the matching picker choice or network reply arrives.
 * EventBus registration in initData is paired with unregistration in onDestroy. After gameEnd
 * succeeds, a GameStatusChangeEvent is posted and the screen closes.
 */
package com.tornenia.pkproject.game_praise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.adapter.GamePraiseAdapter;
import com.tornenia.pkproject.adapter.VoucherAdapter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.GameEndBean;
import com.tornenia.pkproject.bean.GameEndPeopleListBean;
import com.tornenia.pkproject.bean.GameEndUpLoadImgBean;
import com.tornenia.pkproject.bean.GamePraiseBean;
import com.tornenia.pkproject.event.AddPraiseEvent;
import com.tornenia.pkproject.event.GameEndEvent;
import com.tornenia.pkproject.event.GamePraiseContentEvent;
import com.tornenia.pkproject.event.GameStatusChangeEvent;
import com.tornenia.pkproject.event.PeopleListEvent;
import com.tornenia.pkproject.event.PraisePeopleEvent;
import com.tornenia.pkproject.event.UploadPraisePicEvent;
import com.tornenia.pkproject.game_end.contract.GameEndContract;
import com.tornenia.pkproject.game_end.presenter.GameEndPresenter;
import com.tornenia.pkproject.game_end_people_list.contract.GameEndPeopleListContract;
import com.tornenia.pkproject.game_end_people_list.presenter.GameEndPeopleListPresenter;
import com.tornenia.pkproject.game_end_upload_img.contract.GameEndUploadImgContract;
import com.tornenia.pkproject.game_end_upload_img.presenter.GameEndUploadImgPresenter;
import com.tornenia.pkproject.utils.GlideEngine;
import com.tornenia.pkproject.utils.Img2Base64Util;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GamePraiseActivity extends BaseActivity implements GameEndContract.View, GameEndPeopleListContract.View,
        GameEndUploadImgContract.View {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    /**
     * Read from the "orderNum" extra and sent with every request; it stays null when the intent
     * has no extras.
     */
    private String mOrderNum;
    private List<GamePraiseBean.DataBean> mPraisePeopleBeans;
    /**
     * Names shown in the picker, index-aligned with getDt() of the player list so a picker index
     * maps straight to a player entry.
     */
    private List<String> mPeopleNames;
    private GamePraiseAdapter mGamePraiseAdapter;
    private GameEndPeopleListPresenter mGameEndPeopleListPresenter;
    private GameEndPeopleListBean mGameEndPeopleListBean;
    /**
     * This field and the two below, mDtBeans and mPeopleListPosition, are set by onPeopleListEvent
     * and read when the user confirms a picker choice.
     */
    private TextView mPeopleNameTextView;
    private OptionsPickerView<String> mOptionsPickerView;
    private List<GamePraiseBean.DataBean.PraisePeopleBean> mDtBeans;
    private int mPeopleListPosition;
    private GameEndPresenter mGameEndPresenter;
    private GameEndUploadImgPresenter mGameEndUploadImgPresenter;
    /**
     * This list, mVoucherAdapter and mPosition are set by onUploadPraisePicEvent, and a newer
     * event overwrites them, so only one upload can be pending at a time.
     */
    private List<String> mImgPaths;
    /**
     * Photo slot, 1 to 3; it goes out as the sign parameter and inside the file name, and indexes
     * mImgPaths as mPosition - 1.
     */
    private int mPosition;
    /**
     * "0" marks a slot with no uploaded photo and is sent as-is to gameEnd when the slot stays
     * empty.
     */
    private String mGameEndImg1Path = "0";
    private String mGameEndImg2Path = "0";
    private String mGameEndImg3Path = "0";
    private VoucherAdapter mVoucherAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_game_praise;
    }

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        mTvTitle.setText(getString(R.string.game_end));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderNum = bundle.getString("orderNum");
        }
        mPeopleNames = new ArrayList<>();
        mGameEndUploadImgPresenter = new GameEndUploadImgPresenter(this, this);
        mGameEndPeopleListPresenter = new GameEndPeopleListPresenter(this, this);
        mGameEndPresenter = new GameEndPresenter(this, this);
        mPraisePeopleBeans = new ArrayList<>();
        // The first tier is built by hand with code 1 (the list is still empty, so size + 1 = 1)
        // and one placeholder winner; later tiers come from onAddPraiseEvent.
        GamePraiseBean.DataBean dataBean = new GamePraiseBean.DataBean();
        dataBean.setPraiseLevel("一等奖");
        dataBean.setPraiseCode(mPraisePeopleBeans.size() + 1);
        List<GamePraiseBean.DataBean.PraisePeopleBean> list = new ArrayList<>();
        GamePraiseBean.DataBean.PraisePeopleBean praisePeopleBean = new GamePraiseBean.DataBean.PraisePeopleBean();
        praisePeopleBean.setPeopleName("请选择中奖人员");
        praisePeopleBean.setPraisLevelName("一等奖");
        list.add(praisePeopleBean);
        dataBean.setPraisePeople(list);
        mPraisePeopleBeans.add(dataBean);
        mGamePraiseAdapter = new GamePraiseAdapter(this, mPraisePeopleBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setAdapter(mGamePraiseAdapter);
        mRecyclerView.setLayoutManager(manager);
        // The picker is built once here; its listener reads the picker-target fields only when a
        // choice is confirmed.
        initOptionsPicker();
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Loads the player list up front so the first picker tap usually finds names ready;
            // failures are only printed.
            mGameEndPeopleListPresenter.gameEndPeopleList(mOrderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gameEndUploadImgSuccess(GameEndUpLoadImgBean gameEndUpLoadImgBean) {
        // Swaps the placeholder at the slot for the returned URL. Example for slot 1 with list
        // [""]: remove index 0 gives [], adding the URL at 0 gives [URL], and adding "" gives
        // [URL, ""], so a new empty slot appears.
        mImgPaths.remove(mPosition - 1);
        if (mPosition == 1) {
            mGameEndImg1Path = gameEndUpLoadImgBean.getData().getUrlImg();
            mImgPaths.add(mPosition - 1, gameEndUpLoadImgBean.getData().getUrlImg());
            mImgPaths.add("");
        } else if (mPosition == 2) {
            mGameEndImg2Path = gameEndUpLoadImgBean.getData().getUrlImg();
            mImgPaths.add(mPosition - 1, gameEndUpLoadImgBean.getData().getUrlImg());
            mImgPaths.add("");
        } else if (mPosition == 3) {
            mGameEndImg3Path = gameEndUpLoadImgBean.getData().getUrlImg();
            mImgPaths.add(mPosition - 1, gameEndUpLoadImgBean.getData().getUrlImg());
        }
        // Refreshes the adapter that came with the upload event, the one showing mImgPaths.
        mVoucherAdapter.notifyDataSetChanged();
    }

    @Override
    public void gameEndPeopleListSuccess(GameEndPeopleListBean gameEndPeopleListBean) {
        mGameEndPeopleListBean = gameEndPeopleListBean;
        // Names are listed in getDt() order. The picker's index options1 relies on this to look
        // up the matching getDt() entry. A repeated call lists the names anew.
        mPeopleNames.clear();
        for (int i = 0; i < mGameEndPeopleListBean.getData().getDt().size(); i++) {
            mPeopleNames.add(mGameEndPeopleListBean.getData().getDt().get(i).getUserName());
        }
    }

    @Override
    public void gameEndSuccess(GameEndBean gameEndBean) {
        EventBus.getDefault().post(new GameStatusChangeEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPraiseEvent(AddPraiseEvent event) {
        GamePraiseBean.DataBean dataBean = new GamePraiseBean.DataBean();
        // The new tier's code is the current count plus one. With two tiers the new one gets code
        // 3 and 三等奖; past 9, getPraiseLevelName returns 参与奖.
        dataBean.setPraiseLevel(getPraiseLevelName(mPraisePeopleBeans.size() + 1));
        dataBean.setPraiseCode(mPraisePeopleBeans.size() + 1);
        List<GamePraiseBean.DataBean.PraisePeopleBean> list = new ArrayList<>();
        GamePraiseBean.DataBean.PraisePeopleBean praisePeopleBean = new GamePraiseBean.DataBean.PraisePeopleBean();
        praisePeopleBean.setPeopleName("请选择中奖人员");
        list.add(praisePeopleBean);
        dataBean.setPraisePeople(list);
        mPraisePeopleBeans.add(dataBean);
        mGamePraiseAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraisePeopleEvent(PraisePeopleEvent event) {
        // Type 0 removes the winner at the given position from the tier list carried by the event,
        // and type 1 appends a placeholder winner; both refresh the inner adapter.
        if (event.getType() == 0) {
            event.getPraisePeopleBeans().remove(event.getPosition());
            event.getGamePraiseInAdapter().notifyDataSetChanged();
        } else if (event.getType() == 1) {
            GamePraiseBean.DataBean.PraisePeopleBean praisePeopleBean = new GamePraiseBean.DataBean.PraisePeopleBean();
            praisePeopleBean.setPeopleName("请选择中奖人员");
            event.getPraisePeopleBeans().add(praisePeopleBean);
            event.getGamePraiseInAdapter().notifyDataSetChanged();
        }
        // The outer tier list is refreshed for every type, including types handled by neither
        // branch.
        mGamePraiseAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPraisePicEvent(UploadPraisePicEvent event) {
        mImgPaths = event.getImgPaths();
        mVoucherAdapter = event.getVoucherAdapter();
        mPosition = event.getPosition();
        // The picked image comes back through onActivityResult, which starts the upload for the
        // slot stored above.
        selectImg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleListEvent(PeopleListEvent event) {
        mPeopleNameTextView = event.getTextView();
        mPeopleListPosition = event.getPosition();
        mDtBeans = event.getDtBeans();
        // When names are not loaded yet, this only requests the list and shows no picker.
        // gameEndPeopleListSuccess fills the names without opening it, so the user has to tap
        // again.
        if (mPeopleNames.size() == 0) {
            try {
                mGameEndPeopleListPresenter.gameEndPeopleList(mOrderNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mOptionsPickerView.setTitleText("选择获奖人员");
            // Options are set again on each open, so names reloaded since the last open are shown.
            mOptionsPickerView.setPicker(mPeopleNames);
            mOptionsPickerView.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameEndEvent(GameEndEvent event) {
        // Builds one "id,pId,code,level,name" record per winner, separated by ";". For example,
        // tier 1 一等奖 named X with winners (a,b) and (c,d) gives "a,b,1,一等奖,X;c,d,1,一等奖,X".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < event.getDtBeans().size(); i++) {
            GamePraiseBean.DataBean dataBean = event.getDtBeans().get(i);
            LogUtils.i("getPraiseLevel：" + event.getDtBeans().get(i).getPraiseLevel());
            LogUtils.i("getPraiseName：" + event.getDtBeans().get(i).getPraiseName());
            LogUtils.i("getPraiseCode：" + event.getDtBeans().get(i).getPraiseCode());
            // The tier part is formatted once per tier and repeated for each of its winners.
            String result = String.format("%s,%s,%s", dataBean.getPraiseCode(), dataBean.getPraiseLevel(),
                    dataBean.getPraiseName());
            LogUtils.i("***********************");
            for (int j = 0; j < event.getDtBeans().get(i).getPraisePeople().size(); j++) {
                GamePraiseBean.DataBean.PraisePeopleBean peopleBean = dataBean.getPraisePeople().get(j);
                LogUtils.i("getPeopleName：" + peopleBean.getPeopleName());
                LogUtils.i("getPraisName：" + peopleBean.getPraisName());
                LogUtils.i("getId：" + peopleBean.getId());
                LogUtils.i("getpId：" + peopleBean.getpId());
                builder.append(peopleBean.getId());
                builder.append(",");
                builder.append(peopleBean.getpId());
                builder.append(",");
                builder.append(result);
                builder.append(";");
                LogUtils.i("----------------------------");
            }
        }
        // substring drops the final ";" that the loop leaves after the last record.
        LogUtils.i("result:" + builder.toString().substring(0, builder.toString().length() - 1));
        try {
            // The remark reads "<userCode>确认比赛结束", and each photo argument is an uploaded URL or
            // "0" for a slot never filled.
            mGameEndPresenter.gameEnd(mOrderNum, String.format("%s确认比赛结束",
                    String.valueOf(SPUtil.get(GamePraiseActivity.this, "userCode", ""))), mGameEndImg1Path, mGameEndImg2Path,
                    mGameEndImg3Path, builder.toString().substring(0, builder.toString().length() - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamePraiseContentEvent(GamePraiseContentEvent event) {
        // Only the model entry at the given position is updated; no adapter is refreshed here.
        event.getDtBeans().get(event.getPosition()).setPraisName(event.getGamePraise());
    }

    /**
     * Single selection mode returns one image per pick. Crop and compression are on, and the
     * result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void selectImg() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    String path = null;
                    // Only the first selected item is used, and its compressed path is preferred
                    // when compression produced one.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    LogUtils.i("path：" + path);
                    // An empty or missing path ends the flow with a toast and no upload, so the
                    // slot keeps its placeholder.
                    if (StringUtils.isEmpty(path)) {
                        ToastUtils.showToast("图片获取失败");
                        return;
                    }
                    // The slot number is built into both names: slot 2 gives "endRemark2.jpg" and
                    // "endRemark2".
                    String fileName = String.format("endRemark%s.jpg", mPosition);
                    String endRemark = String.format("endRemark%s", mPosition);
                    try {
                        // The image at path goes through Img2Base64Util.encodeImage and is sent as
                        // tData, with mPosition as the sign.
                        mGameEndUploadImgPresenter.gameEndUploadImg(endRemark, mOrderNum, mPosition, fileName, Img2Base64Util.encodeImage(path));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling this activity after it is gone.
        EventBus.getDefault().unregister(this);
    }

    private void initOptionsPicker() {
        // A confirmed choice writes the name into the row's TextView and copies the id and pId of
        // getDt()[options1] into the winner at mPeopleListPosition. This relies on mPeopleNames
        // being index-aligned with getDt().
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mPeopleNameTextView.setText(mPeopleNames.get(options1));
                mDtBeans.get(mPeopleListPosition).setPeopleName(mPeopleNames.get(options1));
                mDtBeans.get(mPeopleListPosition).setId(mGameEndPeopleListBean.getData().getDt().get(options1).getId());
                mDtBeans.get(mPeopleListPosition).setpId(mGameEndPeopleListBean.getData().getDt().get(options1).getPId());
            }
        });
        builder.setSubmitText(getString(R.string.sure));
        builder.setCancelText(getString(R.string.cancel));
        builder.setSubCalSize(16);
        builder.setTitleSize(18);
        builder.setTitleColor(ContextCompat.getColor(this, R.color.mainColor));
        builder.setSubmitColor(ContextCompat.getColor(this, R.color.mainColor));
        builder.setCancelColor(ContextCompat.getColor(this, R.color.grayColor_6));
        builder.setContentTextSize(18);
        builder.isCenterLabel(false);
        // The picker does not wrap around, opens on the first option and restores the chosen item.
        builder.setCyclic(false, false, false);
        builder.setSelectOptions(0, 0, 0);
        builder.isRestoreItem(true);
        mOptionsPickerView = builder.build();
    }


    /**
     * Codes 1 to 9 map to the numbered tiers; any other value, including 0 or a negative, becomes
     * 参与奖.
     */
    private String getPraiseLevelName(int code) {
        String name;
        switch (code) {
            case 1:
                name = "一等奖";
                break;
            case 2:
                name = "二等奖";
                break;
            case 3:
                name = "三等奖";
                break;
            case 4:
                name = "四等奖";
                break;
            case 5:
                name = "五等奖";
                break;
            case 6:
                name = "六等奖";
                break;
            case 7:
                name = "七等奖";
                break;
            case 8:
                name = "八等奖";
                break;
            case 9:
                name = "九等奖";
                break;
            default:
                name = "参与奖";
        }
        return name;
    }
}
