/*
 * Runs account screens end to end on Robolectric against the test server from StubTestBase: each
 * test logs in or launches the login screen, clicks views, then waits for a toast, a popup or a
 * started screen. Tests read and change server.state directly, holding its monitor while they do.
 * Started activities are read from the shadow's queue, so a test drains it with clearStarted
 * before an action whose screen next() must see. The private helpers at the end switch tabs, feed
 * image-picker results, find popups and read text from views and list rows.
 */
package com.tornenia.pkproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornenia.pkproject.change_login_password.ChangeLoginPasswordActivity;
import com.tornenia.pkproject.earnings_list.EarningsListActivity;
import com.tornenia.pkproject.extract_bind.ExtractBindActivity;
import com.tornenia.pkproject.forget.ForgetActivity;
import com.tornenia.pkproject.game_record.GameRecordActivity;
import com.tornenia.pkproject.login.view.LoginActivity;
import com.tornenia.pkproject.my_publish.MyPublishActivity;
import com.tornenia.pkproject.publish_game.PublishGameActivity;
import com.tornenia.pkproject.stubserver.StubState;
import com.tornenia.pkproject.system_notice.SystemNoticeActivity;
import com.tornenia.pkproject.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Account jobs: reset and change password, the Mine tab, notices, real-name, invites, pay agreement, push messages. */
public class AccountJobsTest extends StubTestBase {
    /**
     * Absolute path to a PNG, resolved against the test working directory; pick hands it back as
     * the chosen picture for the ID and licence slots.
     */
    private static final String IMAGE = new File("stubs/files/idcard.png").getAbsolutePath();

    @Test
    public void resetPasswordBySmsCodeThenOnlyTheNewPasswordLogsIn() {
        LoginActivity login = launch();
        login.findViewById(R.id.tv_login_forget_pwd).performClick();
        ForgetActivity forget = next(login, ForgetActivity.class);
        // A seven-digit number fails the phone format check, so no code is sent yet.
        type(forget, R.id.et_forget_tel, "1380000");
        forget.findViewById(R.id.tv_forget_get_verfic_code).performClick();
        waitForToast("请输入正确的手机号码");

        type(forget, R.id.et_forget_tel, "13800000003");
        forget.findViewById(R.id.tv_forget_get_verfic_code).performClick();
        waitForToast("发送成功");
        // After a send the button counts down and stays disabled, which blocks a second request
        // while the countdown runs.
        waitFor(() -> text(forget, R.id.tv_forget_get_verfic_code).endsWith("秒后重新获取"));
        assertFalse(forget.findViewById(R.id.tv_forget_get_verfic_code).isEnabled());
        String code;
        // Takes the code the server recorded for this phone, under the same lock the other tests
        // use on server.state.
        synchronized (server.state) {
            code = server.state.smsCodes.get("13800000003");
        }
        type(forget, R.id.et_forget_verfic_code, code);
        type(forget, R.id.et_forget_new_password, "abc123");
        forget.findViewById(R.id.btn_forget_commit).performClick();
        waitForToast("修改成功");
        // A successful reset finishes the reset screen, leaving the login screen that is reused
        // below.
        assertTrue(forget.isFinishing());

        type(login, R.id.et_login_tel, "13800000003");
        // The seeded password must now be refused and only the new one accepted, which shows the
        // change reached the server.
        type(login, R.id.et_login_password, "123456");
        login.findViewById(R.id.img_login_btn).performClick();
        waitForToast("密码错误");
        type(login, R.id.et_login_password, "abc123");
        login.findViewById(R.id.img_login_btn).performClick();
        next(login, MainActivity.class);
    }

    @Test
    public void changeLoginPasswordChecksBothAndKeepsTheNewOneForAutoLogin() {
        MainActivity main = login("13800000001");
        tab(main, R.id.tv_main_mine, MineFragment.class);
        main.findViewById(R.id.tv_mine_change_login_pwd).performClick();
        ChangeLoginPasswordActivity change = next(main, ChangeLoginPasswordActivity.class);
        // The old password is right but the confirmation differs, so only the mismatch toast can
        // appear.
        type(change, R.id.et_change_login_password_old_password, "123456");
        type(change, R.id.et_change_login_password_new_password, "654321");
        type(change, R.id.et_change_login_password_new_password_again, "654320");
        change.findViewById(R.id.btn_change_login_password).performClick();
        waitForToast("密码输入不一致");

        // The confirmation now matches and the old password is wrong, which must give the
        // wrong-old-password toast.
        type(change, R.id.et_change_login_password_old_password, "111111");
        type(change, R.id.et_change_login_password_new_password_again, "654321");
        change.findViewById(R.id.btn_change_login_password).performClick();
        waitForToast("原密码错误");

        type(change, R.id.et_change_login_password_old_password, "123456");
        change.findViewById(R.id.btn_change_login_password).performClick();
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        // Drains earlier started screens so that next() sees only what the fresh launch starts;
        // that launch has to log in by itself with the changed password.
        clearStarted(main);
        next(launch(), MainActivity.class);
    }

    @Test
    public void mineTabShowsTheAccountDialsServiceOpensRowsAndLogsOut() {
        MainActivity main = login("13800000001");
        tab(main, R.id.tv_main_mine, MineFragment.class);
        // Balance and service phone both come from server replies, so the test waits for both
        // before reading the other fields.
        waitFor(() -> text(main, R.id.tv_mine_yue).equals("368.50") && text(main, R.id.tv_mine_service_tel).equals("4008001234"));
        assertEquals("张三", text(main, R.id.tv_mine_name));
        assertEquals("13800000001", text(main, R.id.tv_mine_tel));
        // The published and joined counts are derived from server.state for U10001 rather than
        // fixed, so they stay right if the seed data changes.
        assertEquals(String.valueOf(server.state.games.stream().filter(g -> g.sponsorCode.equals("U10001")).count()),
                text(main, R.id.tv_mine_publish_num));
        assertEquals(String.valueOf(server.state.signUps.stream().filter(s -> s.userCode.equals("U10001")).count()),
                text(main, R.id.tv_mine_join_num));

        main.findViewById(R.id.rl_mine_service_tel).performClick();
        // Tapping the service row must start a dial intent for the number shown, not place a call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        // rows and screens are parallel: tapping rows[i] must start screens[i]. The joined-count
        // row and the my-apply row both lead to GameRecordActivity.
        int[] rows = {R.id.ll_mine_publish_num, R.id.ll_mine_join_num, R.id.tv_mine_my_apply, R.id.ll_mine_yue,
                R.id.tv_mine_card_info, R.id.tv_mine_system_notice, R.id.tv_mine_change_login_pwd};
        Class<?>[] screens = {MyPublishActivity.class, GameRecordActivity.class, GameRecordActivity.class, EarningsListActivity.class,
                ExtractBindActivity.class, SystemNoticeActivity.class, ChangeLoginPasswordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // Each started intent is read straight after its tap, so a row that started nothing or
            // the wrong screen fails at its own index.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.tv_mine_exit).performClick();
        // Logging out first asks for confirmation in a popup. Confirming opens the login screen,
        // finishes the main screen and empties the stored userCode.
        PopupWindow pop = popup();
        assertEquals("确定退出登录？", text(pop.getContentView(), R.id.tv_pop_common_title));
        pop.getContentView().findViewById(R.id.tv_pop_common_sure).performClick();
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", SPUtil.get(main, "userCode", ""));
    }

    @Test
    public void noticesListAndPullToRefresh() {
        MainActivity main = login("13800000001");
        tab(main, R.id.tv_main_mine, MineFragment.class);
        main.findViewById(R.id.tv_mine_system_notice).performClick();
        SystemNoticeActivity notices = next(main, SystemNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // Three notices are seeded. The wait also needs row 0 laid out with the expected title,
        // since row() gives null until then.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && "平台上线公告".equals(row(list, 0, R.id.tv_item_system_notice_title)));

        synchronized (server.state) {
            StubState.Notice n = new StubState.Notice();
            n.title = "春节放假通知";
            n.con = "春节期间提现顺延处理。";
            n.createTime = StubState.now();
            // The notice is inserted at index 0 under the lock, so after the pull the list must
            // have four rows with this notice first, following the server's order.
            server.state.notices.add(0, n);
        }
        pull(notices.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 4 && "春节放假通知".equals(row(list, 0, R.id.tv_item_system_notice_title)));
        notices.findViewById(R.id.img_back).performClick();
        assertTrue(notices.isFinishing());
    }

    @Test
    public void invitesListRefreshesAndShareOffersWechatOnly() {
        MainActivity main = login("13800000001");
        // Lookups go through the fragment's own view, so they reach this tab's recyclerView and
        // refreshLayout.
        View root = tab(main, R.id.tv_main_popularize, PopularizeFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Two invited users are seeded; the wait needs the second row bound with its name.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "王五".equals(row(list, 1, R.id.tv_item_popularize_name)));

        synchronized (server.state) {
            StubState.User u = new StubState.User();
            u.userCode = "U10004";
            u.tel = "13800000004";
            u.userName = "赵六";
            u.inviterCode = "INV10004";
            // parentCode links the new user to an inviter; after the refresh this user must appear
            // as the third row.
            u.parentCode = "INV10001";
            server.state.users.add(u);
        }
        pull(root.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 3 && "赵六".equals(row(list, 2, R.id.tv_item_popularize_name)));

        View share = root.findViewById(R.id.btn_popularize);
        // The tap repeats inside waitFor until a popup is showing, so a tap that lands before the
        // screen can show one is simply retried.
        waitFor(() -> {
            share.performClick();
            return popupShowing();
        });
        // The weibo choice only answers with a not-yet-available toast. The popup is then
        // reopened, and the wechat choice must close it.
        popup().getContentView().findViewById(R.id.tv_pop_share_weibo).performClick();
        waitForToast("暂未开通");
        share.performClick();
        PopupWindow pop = popup();
        pop.getContentView().findViewById(R.id.tv_pop_share_wechat).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void publishFormOpensPayAgreementWhoseBackCloses() {
        MainActivity main = login("13800000001");
        View publish = tab(main, R.id.tv_main_publish, PublishFragment.class).getView().findViewById(R.id.tv_publish);
        // A one-element array lets the lambda hand the captured intent back out.
        Intent[] started = new Intent[1];
        clearStarted(main);
        // Repeats the tap until an activity start is recorded, then keeps that intent.
        waitFor(() -> {
            publish.performClick();
            return (started[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(PublishGameActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric records starts without creating the activities, so the form is built from
        // the captured intent to receive its extras.
        PublishGameActivity form = Robolectric.buildActivity(PublishGameActivity.class, started[0]).setup().get();
        form.findViewById(R.id.tv_pay_agreement).performClick();
        PayAgreementActivity agreement = next(form, PayAgreementActivity.class);
        assertEquals("支付服务协议", text(agreement, R.id.tv_title));
        agreement.findViewById(R.id.img_back).performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void pushMessageIsShownWhileMainScreenIsInFront() {
        login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        Intent[] got = new Intent[1];
        // Catches the local broadcast that the test expects the app to send when a push message
        // arrives.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got[0] = intent;
            }
        }, new IntentFilter("com.tornenia.pkproject.MESSAGE_RECEIVED_ACTION"));
        // Mimics a JPush custom-message broadcast: the push action, the app package as category,
        // and the message text and JSON extras.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory("com.tornenia.pkproject");
        push.putExtra("cn.jpush.android.MESSAGE", "明早九点开赛，请准时签到");
        push.putExtra("cn.jpush.android.EXTRA", "{\"orderShort\":\"PK1002\"}");
        app.sendBroadcast(push);
        waitForToast("明早九点开赛，请准时签到");
        waitFor(() -> got[0] != null);
        // The JSON extras must be passed on unchanged under the key extras.
        assertEquals("{\"orderShort\":\"PK1002\"}", got[0].getStringExtra("extras"));
    }

    @Test
    public void mineInfoOpensRealnameWithTheSavedRecordAndItsTabsAndBack() {
        MainActivity main = login("13800000001");
        tab(main, R.id.tv_main_mine, MineFragment.class);
        clearStarted(main);
        main.findViewById(R.id.rl_mine_info).performClick();
        RealnameActivity real = next(main, RealnameActivity.class);
        // Waits for the saved record to be filled in from the server before checking the ID
        // number.
        waitFor(() -> text(real, R.id.et_realname_personal_name).equals("张三"));
        assertEquals("110101199001010001", text(real, R.id.et_realname_personal_idcard));
        // Switching to the company radio button must show the company fields and hide the personal
        // ones.
        real.findViewById(R.id.rb_realname_company).performClick();
        waitFor(() -> real.findViewById(R.id.et_realname_company_name).isShown());
        assertFalse(real.findViewById(R.id.et_realname_personal_name).isShown());
        real.findViewById(R.id.img_back).performClick();
        assertTrue(real.isFinishing());
    }

    @Test
    public void publishGateLeadsToPersonalRealnameWithUploadsThenUnderReview() {
        // This account is expected to lack real-name approval, so opening the publish tab shows
        // the real-name prompt popup.
        MainActivity main = login("13800000003");
        View publish = tab(main, R.id.tv_main_publish, PublishFragment.class).getView().findViewById(R.id.tv_publish);
        PopupWindow pop = popup();
        assertEquals("请先进行实名认证", text(pop.getContentView(), R.id.tv_pop_common_title));
        pop.getContentView().findViewById(R.id.tv_pop_common_sure).performClick();
        RealnameActivity real = next(main, RealnameActivity.class);
        type(real, R.id.et_realname_personal_name, "王五");
        // A 14-digit ID number must give the invalid-ID toast.
        type(real, R.id.et_realname_personal_idcard, "11010119900101");
        real.findViewById(R.id.btn_realname_personal_commit).performClick();
        waitForToast("请输入正确的身份证号");
        // A picker result holding no file must give the image-failure toast.
        pick(real, R.id.img_realname_personal_idcard_1, null);
        waitForToast("图片获取失败");
        pick(real, R.id.img_realname_personal_idcard_1, IMAGE);
        pick(real, R.id.img_realname_personal_idcard_2, IMAGE);
        // With both images uploaded and an 18-digit ID, the submit goes for review and closes the
        // screen.
        type(real, R.id.et_realname_personal_idcard, "110101199001010003");
        real.findViewById(R.id.btn_realname_personal_commit).performClick();
        waitForToast("提交审核");
        assertTrue(real.isFinishing());

        clearStarted(main);
        publish.performClick();
        // Publishing now shows the under-review popup, and its OK must start no screen.
        waitFor(() -> popupShowing() && text(popup().getContentView(), R.id.tv_pop_common_title).equals("实名认证审核中，请耐心等待"));
        popup().getContentView().findViewById(R.id.tv_pop_common_sure).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        tab(main, R.id.tv_main_mine, MineFragment.class);
        clearStarted(main);
        main.findViewById(R.id.rl_mine_info).performClick();
        RealnameActivity again = next(main, RealnameActivity.class);
        waitFor(() -> text(again, R.id.et_realname_personal_idcard).equals("110101199001010003"));
        // sent again with no new uploads: the saved images go with it
        String front = server.state.user("U10003").real.cImg1;
        again.findViewById(R.id.btn_realname_personal_commit).performClick();
        waitFor(again::isFinishing);
        assertEquals(front, server.state.user("U10003").real.cImg1);
    }

    @Test
    public void companyRealnameSubmitsWithLicenceAndIsFilledInAfterwards() {
        MainActivity main = login("13800000003");
        tab(main, R.id.tv_main_mine, MineFragment.class);
        clearStarted(main);
        main.findViewById(R.id.rl_mine_info).performClick();
        RealnameActivity real = next(main, RealnameActivity.class);
        real.findViewById(R.id.rb_realname_company).performClick();
        waitFor(() -> real.findViewById(R.id.et_realname_company_name).isShown());
        type(real, R.id.et_realname_company_name, "王五");
        type(real, R.id.et_realname_company_idcard, "110101199001010003");
        // The company name is left empty, so the submit stops at the company-name toast.
        real.findViewById(R.id.btn_realname_company_commit).performClick();
        waitForToast("请输入企业名称");
        type(real, R.id.et_realname_company_company_name, "五星体育有限公司");
        // Only the business licence slot is filled, and the company form is then accepted for
        // review.
        pick(real, R.id.img_realname_company_business, IMAGE);
        real.findViewById(R.id.btn_realname_company_commit).performClick();
        waitForToast("提交审核");
        assertTrue(real.isFinishing());

        clearStarted(main);
        main.findViewById(R.id.rl_mine_info).performClick();
        RealnameActivity again = next(main, RealnameActivity.class);
        again.findViewById(R.id.rb_realname_company).performClick();
        // The saved company record reopens with its company name once the company tab is chosen.
        waitFor(() -> text(again, R.id.et_realname_company_company_name).equals("五星体育有限公司"));
        // sent again with no new uploads: the saved licence goes with it
        String licence = server.state.user("U10003").real.cImg3;
        again.findViewById(R.id.btn_realname_company_commit).performClick();
        waitFor(again::isFinishing);
        assertEquals(licence, server.state.user("U10003").real.cImg3);
    }

    private <T extends Fragment> T tab(MainActivity main, int tab, Class<T> type) {
        main.findViewById(tab).performClick();
        // Called with a condition that is already true, waitFor only serves to let the click's
        // fragment switch be processed before the search.
        waitFor(() -> true);
        // Returns the first fragment of the wanted type; if none is attached, the test fails and
        // names the type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Taps an image slot and hands the form what the picker returns: the file, or nothing; waits for the upload to show. */
    private void pick(RealnameActivity host, int slot, String path) {
        ImageView image = host.findViewById(slot);
        // The old drawable is kept so the wait below can tell the uploaded image from whatever was
        // there before.
        Drawable before = image.getDrawable();
        image.performClick();
        List<LocalMedia> picked = new ArrayList<>();
        if (path != null) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            picked.add(media);
        }
        // The picker's result goes straight to each visible fragment of the host, so only the form
        // in front receives it and no picker screen runs.
        for (Fragment form : host.getSupportFragmentManager().getFragments()) {
            if (form.isVisible()) form.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        // With no file there is nothing to wait for; the caller waits for the failure toast
        // instead.
        if (path != null) waitFor(() -> image.getDrawable() != null && image.getDrawable() != before);
    }

    /** Drops the screens started so far (the newest is read first), so that next() reads the one a reply starts. */
    private static void clearStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    private PopupWindow popup() {
        // Waits until the latest popup is showing. Only the latest one is ever checked, so an
        // older popup still open does not count.
        waitFor(this::popupShowing);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private boolean popupShowing() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing();
    }

    /** The text of a view in a bound row; null while the row is not laid out. */
    private static String row(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position not yet laid out has no holder; conditions that compare this value with
        // equals then simply stay false.
        return holder == null ? null : text(holder.itemView, id);
    }

    /**
     * Setting the text directly fires the EditText's watchers as typing would, without a keyboard.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
