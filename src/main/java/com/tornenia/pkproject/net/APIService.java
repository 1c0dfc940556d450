package com.tornenia.pkproject.net;

import com.tornenia.pkproject.base.BaseEntry;
import com.tornenia.pkproject.bean.ActivityListBean;
import com.tornenia.pkproject.bean.ApplyListBean;
import com.tornenia.pkproject.bean.ApplyListDetailsBean;
import com.tornenia.pkproject.bean.ApplyPayAliPayBean;
import com.tornenia.pkproject.bean.ApplyPayChannelBean;
import com.tornenia.pkproject.bean.ApplyPayFreeBean;
import com.tornenia.pkproject.bean.ApplyPayQueryBean;
import com.tornenia.pkproject.bean.ApplyPayWechatPayBean;
import com.tornenia.pkproject.bean.CashDepositAliPayBean;
import com.tornenia.pkproject.bean.CashDepositChannelBean;
import com.tornenia.pkproject.bean.CashDepositPayQueryBean;
import com.tornenia.pkproject.bean.CashDepositWechatPayBean;
import com.tornenia.pkproject.bean.ChangeLoginPasswordBean;
import com.tornenia.pkproject.bean.CommonBean;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.bean.EarningsListBean;
import com.tornenia.pkproject.bean.ExtractBalanceBean;
import com.tornenia.pkproject.bean.ExtractBankBean;
import com.tornenia.pkproject.bean.ExtractBean;
import com.tornenia.pkproject.bean.ExtractBindBean;
import com.tornenia.pkproject.bean.ExtractChangeCardBean;
import com.tornenia.pkproject.bean.ExtractInfoBean;
import com.tornenia.pkproject.bean.ExtractRecordBean;
import com.tornenia.pkproject.bean.GameEndBean;
import com.tornenia.pkproject.bean.GameEndPeopleListBean;
import com.tornenia.pkproject.bean.GameEndUpLoadImgBean;
import com.tornenia.pkproject.bean.GameQueryBean;
import com.tornenia.pkproject.bean.GameRecordBean;
import com.tornenia.pkproject.bean.GameRecordDetailsBean;
import com.tornenia.pkproject.bean.GameSignInBean;
import com.tornenia.pkproject.bean.GameStartBean;
import com.tornenia.pkproject.bean.GameTypeBean;
import com.tornenia.pkproject.bean.LoginBean;
import com.tornenia.pkproject.bean.MyAccountBean;
import com.tornenia.pkproject.bean.MyIntroducerBean;
import com.tornenia.pkproject.bean.MyPublishBean;
import com.tornenia.pkproject.bean.PublishGameBean;
import com.tornenia.pkproject.bean.RealnameCompanyBean;
import com.tornenia.pkproject.bean.RealnameInfoBean;
import com.tornenia.pkproject.bean.RealnamePersonalBean;
import com.tornenia.pkproject.bean.RealnameStatusBean;
import com.tornenia.pkproject.bean.ServiceTelBean;
import com.tornenia.pkproject.bean.ShareGameBean;
import com.tornenia.pkproject.bean.ShareInfoBean;
import com.tornenia.pkproject.bean.SystemNoticeBean;
import com.tornenia.pkproject.bean.UpdateBean;
import com.tornenia.pkproject.bean.UploadImgBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 项目中用到的API接口
 */

public interface APIService {
    /**
     * 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userLogin/login.aspx")
    Observable<BaseEntry<LoginBean>> login(@FieldMap HashMap<String, Object> params);

    /**
     * 升级
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userLogin/upload.aspx")
    Observable<BaseEntry<UpdateBean>> update(@FieldMap HashMap<String, Object> params);

    /**
     * 忘记密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/editPass/resetLogin.aspx")
    Observable<BaseEntry<CommonBean>> forgetPassword(@FieldMap HashMap<String, Object> params);

    /**
     * 修改登录密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/editPass/editLogin.aspx")
    Observable<BaseEntry<ChangeLoginPasswordBean>> changeLoginPassword(@FieldMap HashMap<String, Object> params);

    /**
     * 短信
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/sms/sendsms.aspx")
    Observable<BaseEntry<CommonBean>> sms(@FieldMap HashMap<String, Object> params);

    /**
     * 我的赛事发布 列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/userFBList.aspx")
    Observable<BaseEntry<MyPublishBean>> myPublish(@FieldMap HashMap<String, Object> params);

    /**
     * 赛事详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/game/gameById.aspx")
    Observable<BaseEntry<CommonDetailsBean>> gameDetails(@FieldMap HashMap<String, Object> params);

    /**
     * 系统通知
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/news/newsList.aspx")
    Observable<BaseEntry<SystemNoticeBean>> systemNotice(@FieldMap HashMap<String, Object> params);

    /**
     * 赛事游戏类型
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/gameType.aspx")
    Observable<BaseEntry<GameTypeBean>> gameType(@FieldMap HashMap<String, Object> params);

    /**
     * 上传赛事图片
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/upImg.aspx")
    Observable<BaseEntry<UploadImgBean>> uploadImg(@FieldMap HashMap<String, Object> params);

    /**
     * 发布赛事
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/gameAdd.aspx")
    Observable<BaseEntry<PublishGameBean>> publishGame(@FieldMap HashMap<String, Object> params);

    /**
     * 活动列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/game/gameList.aspx")
    Observable<BaseEntry<ActivityListBean>> activityList(@FieldMap HashMap<String, Object> params);

    /**
     * 根据id查询赛事
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/game/findGameById.aspx")
    Observable<BaseEntry<ShareGameBean>> shareGame(@FieldMap HashMap<String, Object> params);

    /**
     * 分享地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/share/shareCon.aspx")
    Observable<BaseEntry<ShareInfoBean>> shareInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 游戏条件查询
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/game/findGame.aspx")
    Observable<BaseEntry<GameQueryBean>> gameQuery(@FieldMap HashMap<String, Object> params);

    /**
     * 报名接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump//userCon/joinGame.aspx")
    Observable<BaseEntry<GameSignInBean>> gameSignIn(@FieldMap HashMap<String, Object> params);

    /**
     * 游戏记录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBM/findMyGame.aspx")
    Observable<BaseEntry<GameRecordBean>> gameRecord(@FieldMap HashMap<String, Object> params);

    /**
     * 游戏记录详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBM/findMyGameById.aspx")
    Observable<BaseEntry<GameRecordDetailsBean>> gameRecordDetails(@FieldMap HashMap<String, Object> params);

    /**
     * 收益清单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/findUsersLog.aspx")
    Observable<BaseEntry<EarningsListBean>> earningsList(@FieldMap HashMap<String, Object> params);

    /**
     * 提现余额
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/usersBalance.aspx")
    Observable<BaseEntry<ExtractBalanceBean>> extractBalance(@FieldMap HashMap<String, Object> params);

    /**
     * 银行列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/bankList.aspx")
    Observable<BaseEntry<ExtractBankBean>> extractBankList(@FieldMap HashMap<String, Object> params);

    /**
     * 绑定银行卡
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/usersBindBank.aspx")
    Observable<BaseEntry<ExtractBindBean>> extractBind(@FieldMap HashMap<String, Object> params);

    /**
     * 查询银行信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/findUsersBank.aspx")
    Observable<BaseEntry<ExtractInfoBean>> extractInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 提现申请
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/apply.aspx")
    Observable<BaseEntry<ExtractBean>> extract(@FieldMap HashMap<String, Object> params);

    /**
     * 提现记录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/usersApplyList.aspx")
    Observable<BaseEntry<ExtractRecordBean>> extractRecord(@FieldMap HashMap<String, Object> params);

    /**
     * 修改银行卡
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBalance/usersBindEdit.aspx")
    Observable<BaseEntry<ExtractChangeCardBean>> extractChangeCard(@FieldMap HashMap<String, Object> params);

    /**
     * 个人用户实名认证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/upUsers.aspx")
    Observable<BaseEntry<RealnamePersonalBean>> realnamePersonal(@FieldMap HashMap<String, Object> params);

    /**
     * 企业用户实名认证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/upUsersByCom.aspx")
    Observable<BaseEntry<RealnameCompanyBean>> realnameCompany(@FieldMap HashMap<String, Object> params);

    /**
     * 查询实名信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/findName.aspx")
    Observable<BaseEntry<RealnameInfoBean>> realnameInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 顶部工具栏信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userCon/users.aspx")
    Observable<BaseEntry<MyAccountBean>> myAccount(@FieldMap HashMap<String, Object> params);

    /**
     * 查询实名状态
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userGame/isFb.aspx")
    Observable<BaseEntry<RealnameStatusBean>> realnameStatus(@FieldMap HashMap<String, Object> params);

    /**
     * 赛事游戏活动详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/game/gameById.aspx")
    Observable<BaseEntry<CommonDetailsBean>> activityDetails(@FieldMap HashMap<String, Object> params);

    /**
     * 开始游戏
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userCon/beginGame.aspx")
    Observable<BaseEntry<GameStartBean>> gameStart(@FieldMap HashMap<String, Object> params);

    /**
     * 游戏报名人员列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userCon/findJoinUsers.aspx")
    Observable<BaseEntry<GameEndPeopleListBean>> gameEndPeopleList(@FieldMap HashMap<String, Object> params);

    /**
     * 上传游戏结果图片
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userCon/upBSImg.aspx")
    Observable<BaseEntry<GameEndUpLoadImgBean>> gameEndUploadImg(@FieldMap HashMap<String, Object> params);

    /**
     * 发起对局结束
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userCon/endGame.aspx")
    Observable<BaseEntry<GameEndBean>> gameEnd(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/index/productList.aspx")
    Observable<BaseEntry<ApplyListBean>> applyList(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 列表详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/index/productById.aspx")
    Observable<BaseEntry<ApplyListDetailsBean>> applyListDetails(@FieldMap HashMap<String, Object> params);

    /**
     * 我的下级用户
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userCon/usersLower.aspx")
    Observable<BaseEntry<MyIntroducerBean>> myIntroducer(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 分公司缴费
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBM/isChannel.aspx")
    Observable<BaseEntry<ApplyPayChannelBean>> applyPayChannel(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 分公司微信充值
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBM/wxCard/payInterface.aspx")
    Observable<BaseEntry<ApplyPayWechatPayBean>> applyPayWechatPay(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 分公司支付宝充值
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBM/zfbCard/payInterface.aspx")
    Observable<BaseEntry<ApplyPayAliPayBean>> applyPayAliPay(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 分公司充值查询接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBM/findInterface.aspx")
    Observable<BaseEntry<ApplyPayQueryBean>> applyPayQuery(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 分公司免费申请
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/userBM/addGame.aspx")
    Observable<BaseEntry<ApplyPayFreeBean>> applyPayFree(@FieldMap HashMap<String, Object> params);

    /**
     * 申请期 分公司搜索
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/index/productListByType.aspx")
    Observable<BaseEntry<ApplyListBean>> applyListType(@FieldMap HashMap<String, Object> params);

    /**
     * 缴纳保证金 微信充值
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/pay/wxCard/payInterface.aspx")
    Observable<BaseEntry<CashDepositWechatPayBean>> cashDepositWechatPay(@FieldMap HashMap<String, Object> params);

    /**
     * 缴纳保证金 支付宝充值
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/pay/zfbCard/payInterface.aspx")
    Observable<BaseEntry<CashDepositAliPayBean>> cashDepositAliPay(@FieldMap HashMap<String, Object> params);

    /**
     * 缴纳保证金 分公司缴费
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/pay/isChannel.aspx")
    Observable<BaseEntry<CashDepositChannelBean>> cashDepositChannel(@FieldMap HashMap<String, Object> params);

    /**
     * 缴纳保证金 分公司充值查询接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/pay/findInterface.aspx")
    Observable<BaseEntry<CashDepositPayQueryBean>> cashDepositPayQuery(@FieldMap HashMap<String, Object> params);

    /**
     * 缴纳保证金 客服电话
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/webJump/index/aboutUs.aspx")
    Observable<BaseEntry<ServiceTelBean>> serviceTel(@FieldMap HashMap<String, Object> params);
}
