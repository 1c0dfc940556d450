/*
 * Checks the fields of a new game form in a fixed order and, once all pass, hands them to
 * PublishGameModel, then turns the model's JSON reply into a PublishGameBean. Each failed check
 * shows one toast and returns, so the user sees only the first problem and the model is not
 * called. When the reply's iserror is "0", the bean goes to the view's publishGameSuccess; any
 * other value shows the server's errmsg instead.
 */
package com.tornenia.pkproject.publish_game.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.PublishGameBean;
import com.tornenia.pkproject.publish_game.contract.PublishGameContract;
import com.tornenia.pkproject.publish_game.model.PublishGameModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class PublishGamePresenter implements PublishGameContract.Presenter {

    private PublishGameContract.View mView;
    private PublishGameModel mPublishGameModel;
    private Activity mActivity;

    /**
     * The same activity builds the model and later supplies every toast string read through
     * getString.
     */
    public PublishGamePresenter(Activity activity, PublishGameContract.View view) {
        mView = view;
        mPublishGameModel = new PublishGameModel(activity);
        mActivity = activity;
    }

    @Override
    public void publishGame(String title, String gCode, String gName, String sImg, String cashDeposit, String people, String applyEndTime, String gameTime, String location, String payType, String payTypeName, String applyCost, double applyCostMin, double applyCostMax, String contactTel, boolean isNeedIdcard, boolean isAutoCancel, boolean isAgreement, String details) throws Exception {
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showToast(mActivity.getString(R.string.input_game_title));
            return;
        }
        // If any one of these four fields is empty, the same select_game_type toast is shown.
        if (StringUtils.isEmpty(gCode) || StringUtils.isEmpty(gName) || StringUtils.isEmpty(sImg) || StringUtils.isEmpty(cashDeposit)) {
            ToastUtils.showToast(mActivity.getString(R.string.select_game_type));
            return;
        }
        // people is compared with the select_game_people text itself, so the placeholder counts as
        // nothing chosen; applyEndTime, gameTime, payType and payTypeName get no check at all.
        if (people.equals(mActivity.getString(R.string.select_game_people))) {
            ToastUtils.showToast(mActivity.getString(R.string.select_game_people));
            return;
        }
        if (StringUtils.isEmpty(location)) {
            ToastUtils.showToast(mActivity.getString(R.string.input_game_address));
            return;
        }
        if (StringUtils.isEmpty(applyCost)) {
            ToastUtils.showToast(mActivity.getString(R.string.select_apply_cost));
            return;
        }
        // A non-numeric applyCost makes parseDouble throw NumberFormatException out of the method.
        // Both bounds are inclusive. Example: with min 10, max 100 and "5", the toast reads
        // 报名费请输入10.0-100.0元, since doubles concatenate with .0.
        if (Double.parseDouble(applyCost) < applyCostMin || Double.parseDouble(applyCost) > applyCostMax) {
            ToastUtils.showToast("报名费请输入" + applyCostMin + "-" + applyCostMax + "元");
            return;
        }
        // Only the length is checked: exactly 11 characters of any kind pass.
        if (StringUtils.isEmpty(contactTel) || contactTel.length() != 11) {
            ToastUtils.showToast(mActivity.getString(R.string.input_contact_tel));
            return;
        }

        if (StringUtils.isEmpty(details)) {
            ToastUtils.showToast(mActivity.getString(R.string.input_details));
            return;
        }
        // 判断是否同意协议
        if (!isAgreement) {
            ToastUtils.showToast(mActivity.getString(R.string.read_and_agree) +
                    mActivity.getString(R.string.agreement) +
                    mActivity.getString(R.string.pay_agreement_));
            return;
        }
        // applyCostMin and applyCostMax serve only the range check above and are not passed to the
        // model; the reply arrives later through this callback.
        mPublishGameModel.publishGame(title, gCode, gName, sImg, cashDeposit, people, applyEndTime, gameTime, location, payType, payTypeName, applyCost, contactTel, isNeedIdcard, isAutoCancel, isAgreement, details, result -> {
            // 成功
            LogUtils.i("发布比赛：" + result);
            // 处理数据
            PublishGameBean publishGameBean = new Gson().fromJson(result, PublishGameBean.class);
            // Writing "0".equals means a missing iserror counts as failure instead of throwing.
            if ("0".equals(publishGameBean.getIserror())) {
                // 成功
                mView.publishGameSuccess(publishGameBean);
            } else {
                // 失败
                ToastUtils.showToast(publishGameBean.getErrmsg());
            }
        });
    }
}
