/*
 * Runs the organiser's screens against the stub server: the Publish tab and My Publish lists, the
 * details screens, the scanner sign-in, the match-ending screen, the Activity tab and the publish
 * form with its deposit. Each test first sets main to the screen returned by login. The result
 * helpers use main's log of activities started for a result: they wait for the scanner or the
 * image picker and feed a reply back to the screen that asked. Games, sign-ups, orders and prizes
 * are read from server.state while holding its monitor. Most waits poll the UI, because the app's
 * requests finish asynchronously.
 */
package com.tornenia.pkproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.activity_details.ActivityDetailsActivity;
import com.tornenia.pkproject.game_praise.GamePraiseActivity;
import com.tornenia.pkproject.my_publish.MyPublishActivity;
import com.tornenia.pkproject.publish_details.PublishDetailsActivity;
import com.tornenia.pkproject.publish_game.PublishGameActivity;
import com.tornenia.pkproject.stubserver.StubState.Game;
import com.tornenia.pkproject.stubserver.StubState.PayOrder;
import com.tornenia.pkproject.stubserver.StubState.Prize;
import com.tornenia.pkproject.stubserver.StubState.SignUp;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.AESUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The organiser's side: my games, publishing and the deposit, sharing, the sign-in scan, details, start, end, the activity tab. */
public class PublishJobsTest extends StubTestBase {
    /**
     * Set at the start of each test; started() and scan() read main's log, so this field must be
     * assigned before they run.
     */
    private MainActivity main;

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // The height of 20000 is large enough for every row these lists hold to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    Game game(String title) {
        // The lookup holds server.state's monitor, so it does not interleave with other code
        // locking the same object.
        synchronized (server.state) {
            for (Game g : server.state.games) if (g.bsTitle.equals(title)) return g;
        }
        // The message of the error is the title that was not found.
        throw new AssertionError(title);
    }

    /** The sign-in code that the participant's screen shows for the sign-up. */
    static String signInCode(SignUp s) {
        // The code joins the order number, sponsor code, user code and sign-up number with commas
        // and encrypts them with a fresh key, which is passed twice. The same key is then appended
        // as plain text after the cipher text.
        String key = AESKeyUtis.getAESKeyString();
        return AESUtils.encrypt(s.orderNum + "," + s.sponsorCode + "," + s.userCode + "," + s.bmInNum, key, key) + key;
    }

    SignUp signUp(String title, String userCode) {
        synchronized (server.state) {
            for (SignUp s : server.state.signUpsOf(game(title))) if (s.userCode.equals(userCode)) return s;
        }
        throw new AssertionError(userCode);
    }

    /** Taps a bottom tab and returns the view of its fragment. */
    View tab(MainActivity main, int tabId, Class<? extends Fragment> type) {
        main.findViewById(tabId).performClick();
        // A wait whose condition is already true only gives queued main-thread work, such as the
        // fragment switch, a turn before the fragments are searched.
        waitFor(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type);
    }

    /** Opens the Publish tab and waits for the five games of 张三 (U10001). */
    RecyclerView publishList(MainActivity main) {
        RecyclerView list = tab(main, R.id.tv_main_publish, PublishFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 5);
        return list;
    }

    /** Opens MyPublishActivity from the Mine tab and waits for its five games. */
    RecyclerView myPublish(MainActivity main) {
        tab(main, R.id.tv_main_mine, MineFragment.class).findViewById(R.id.ll_mine_publish_num).performClick();
        RecyclerView list = next(main, MyPublishActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 5);
        return list;
    }

    /** The list of a details screen's tab. */
    static RecyclerView tabList(FragmentActivity details, Class<? extends Fragment> type) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError(type);
    }

    /** Waits until the screen of the class is started for a result (the log is shared: others are passed over). */
    Intent started(String className) {
        IntentForResult[] s = new IntentForResult[1];
        // Each call removes one entry from the log, so entries for other classes are dropped while
        // the wait looks for this one.
        waitFor(() -> (s[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && s[0].intent.getComponent() != null && className.equals(s[0].intent.getComponent().getClassName()));
        return s[0].intent;
    }

    /** Answers the scanner that the activity started with the code. */
    void scan(Activity from, String code) {
        Intent scanner = started("com.dtr.zxing.activity.CaptureActivity");
        // The scanned text goes back to the requesting screen in the "result" extra with
        // RESULT_OK.
        shadowOf(from).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    static View popup() {
        // This is the latest popup window of the whole application, or null when none has been
        // shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null ? null : pop.getContentView();
    }

    /** Does the action and waits for the popup that it opens. */
    View popupAfter(Runnable action) {
        // The popup shown before the action is remembered, so that an old popup is not taken for
        // the new one.
        View before = popup();
        action.run();
        waitFor(() -> popup() != null && popup() != before);
        return popup();
    }

    static void grantCamera() {
        // With these permissions granted, a tap on scan opens the scanner rather than a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void myPublishedGamesShowTheirStatusAndOpenTheirDetails() {
        main = login("13800000001");
        RecyclerView list = publishList(main);
        // The five rows cover five states: ended, in progress, signing in (scan to enter), open
        // for sign-up (share), and awaiting review.
        assertEquals("已结束>>", text(row(list, 0), R.id.tv_item_publish_status));
        assertEquals("比赛中>>", text(row(list, 1), R.id.tv_item_publish_status));
        assertEquals("扫码入场", text(row(list, 2), R.id.tv_item_publish_scan_qrcode));
        assertEquals("分享比赛", text(row(list, 3), R.id.tv_item_publish_scan_qrcode));
        assertEquals("待审核>>", text(row(list, 4), R.id.tv_item_publish_status));
        pull(tab(main, R.id.tv_main_publish, PublishFragment.class).findViewById(R.id.refreshLayout));
        waitFor(() -> count(list) == 5);
        row(list, 3).performClick();
        PublishDetailsActivity details = next(main, PublishDetailsActivity.class);
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_details_title).equals("羽毛球单打公开赛"));

        // On My Publish, the status control of the open game only answers that the match has not
        // started.
        row(myPublish(main), 3).findViewById(R.id.tv_item_publish_game_status).performClick();
        assertEquals("比赛未开始", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareShowsTheGamesShortCode() {
        main = login("13800000001");
        View pop = popupAfter(() -> row(publishList(main), 3).findViewById(R.id.tv_item_publish_scan_qrcode).performClick());
        // The popup shows the game's stored short code followed by the sign-up prompt, and counts
        // 2 of 8 places taken.
        assertEquals(game("羽毛球单打公开赛").orderShort + "\n立即扫码报名吧！", text(pop, R.id.tv_details_qrcode_info));
        assertEquals("2/8人", text(pop, R.id.tv_details_num));
        pop.findViewById(R.id.tv_pop_share_weibo).performClick();
        // Sharing to the first channel is not available and shows only a toast.
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.tv_pop_share_wechat).performClick(); // to the served SDK; no WeChat here
    }

    @Test
    public void endedGameDetailsOpenOnTheResults() {
        main = login("13800000001");
        row(publishList(main), 0).performClick();
        PublishDetailsActivity details = next(main, PublishDetailsActivity.class);
        // A finished game opens on the second page (index 1), the results, which hold two rows.
        waitFor(() -> ((ViewPager) details.findViewById(R.id.viewPager)).getCurrentItem() == 1
                && count(tabList(details, GameResultFragment.class)) == 2);
        assertEquals(2, count(tabList(details, ApplyPeopleFragment.class)));
        // The start/end button is hidden once the game has ended.
        assertEquals(View.GONE, details.findViewById(R.id.btn_publish_details_cut).getVisibility());
    }

    @Test
    public void startingAMatchRefreshesTheListOnce() {
        main = login("13800000001");
        RecyclerView list = publishList(main);
        row(list, 3).performClick();
        PublishDetailsActivity details = next(main, PublishDetailsActivity.class);
        TextView button = details.findViewById(R.id.btn_publish_details_cut);
        // The button only gets its start label after the details have loaded.
        waitFor(() -> button.getText().toString().equals("开始比赛"));
        button.performClick();
        waitForToast("比赛已开始");
        assertTrue(details.isFinishing());
        // The list shows the match as started without a pull, and the stored status becomes 7.
        waitFor(() -> count(list) == 5 && text(row(list, 3), R.id.tv_item_publish_status).equals("比赛中>>"));
        assertEquals(7, game("羽毛球单打公开赛").isSucess);
    }

    @Test
    public void scanningAParticipantsCodeSignsThemInAndAnUnreadableCodeIsRefused() {
        grantCamera();
        main = login("13800000001");
        row(publishList(main), 2).findViewById(R.id.tv_item_publish_scan_qrcode).performClick();
        // A valid sign-in code scanned from the game in row 2 shows a success popup and sets the
        // sign-up's status to 8.
        assertEquals("王五签到成功", text(popupAfter(() -> scan(main, signInCode(signUp("乒乓球擂台赛", "U10003")))), R.id.tv_pop_common_title));
        assertEquals(8, signUp("乒乓球擂台赛", "U10003").isSucess);

        RecyclerView list = myPublish(main);
        // The list's context is the My Publish screen, which is the screen the scanner answers.
        Activity mine = (Activity) list.getContext();
        // Two codes are refused: the game's own short code, which is a share code and not a
        // sign-in code, and a string in a different format.
        for (String unreadable : new String[]{game("羽毛球单打公开赛").orderShort, "0123456789abcdef0123456789abcdef"}) {
            row(list, 3).findViewById(R.id.tv_item_publish_scan_qrcode).performClick();
            scan(mine, unreadable);
            assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
        }
        row(list, 3).findViewById(R.id.tv_item_publish_scan_qrcode).performClick();
        // The same participant is then signed in to the open game with a proper code.
        assertEquals("王五签到成功", text(popupAfter(() -> scan(mine, signInCode(signUp("羽毛球单打公开赛", "U10003")))), R.id.tv_pop_common_title));
        assertEquals(8, signUp("羽毛球单打公开赛", "U10003").isSucess);
    }

    /** Picks a photo in the result grid's slot (1-based) and waits for its upload. */
    void uploadPhoto(GamePraiseActivity praise, GridView grid, int slot, String file) throws InterruptedException {
        Thread.sleep(1000); // the picker ignores a second tap within 0.8 s (by the wall clock)
        // getView builds the slot's view afresh, and a tap on its image starts the picker for that
        // slot.
        grid.getAdapter().getView(slot - 1, null, grid).findViewById(R.id.img_item_voucher).performClick();
        Intent picker = started("com.luck.picture.lib.PictureSelectorActivity");
        LocalMedia media = new LocalMedia();
        media.setPath("stubs/files/" + file);
        // putIntentResult wraps the chosen media as the picker's result extras.
        shadowOf(praise).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The slot's item turns into an http URL once the upload has finished.
        waitFor(() -> grid.getAdapter().getItem(slot - 1).toString().startsWith("http"));
    }

    /** Picks the winner of a prize tier (its only row) and types its prize. */
    static void award(RecyclerView tiers, int tier, int person, String prize) {
        RecyclerView inner = row(tiers, tier).findViewById(R.id.recyclerView);
        // Row 1 of the tier's inner list is the winner field, and row 2 holds the prize text.
        row(inner, 1).findViewById(R.id.tv_item_in_game_end_foot_name).performClick();
        // The dialog lists the game's sign-ups, and person is the index of one of them in that
        // list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(person);
        ((TextView) row(inner, 2).findViewById(R.id.et_item_in_game_end_foot_2)).setText(prize);
    }

    @Test
    public void endingAMatchStoresWinnersAndPhotos() throws Exception {
        main = login("13800000001");
        RecyclerView list = publishList(main);
        // Row 1 is the game in progress; its status control opens the match-ending screen.
        row(list, 1).findViewById(R.id.tv_item_publish_game_status).performClick();
        GamePraiseActivity praise = next(main, GamePraiseActivity.class);
        waitForToast("获取成功");
        RecyclerView tiers = praise.findViewById(R.id.recyclerView);
        award(tiers, 0, 0, "奖杯");
        // With one tier, the outer list holds the tier and, at row 1, a footer with the photo grid
        // and the add-tier button.
        GridView grid = row(tiers, 1).findViewById(R.id.gridView);
        uploadPhoto(praise, grid, 1, "photo1.png");
        row(tiers, 1).findViewById(R.id.btn_item_out_game_end_add_praise).performClick();
        // Adding a tier gives three rows, and the footer moves to row 2.
        waitFor(() -> count(tiers) == 3);
        GridView kept = row(tiers, 2).findViewById(R.id.gridView);
        // The grid still holds the uploaded photo, plus one free slot.
        assertEquals(2, kept.getAdapter().getCount());
        award(tiers, 1, 1, "奖牌");
        uploadPhoto(praise, kept, 2, "photo2.png");
        row(tiers, 2).findViewById(R.id.btn_item_out_game_end).performClick();
        waitForToast("比赛已结束");
        assertTrue(praise.isFinishing());

        Game g = game("五人制足球赛");
        // Ending the match stores status 1 and two distinct photo URLs, and one prize record per
        // tier, in the order of the tiers.
        assertEquals(1, g.isSucess);
        assertTrue(g.endRemark1.startsWith("http") && g.endRemark2.startsWith("http") && !g.endRemark1.equals(g.endRemark2));
        StringBuilder winners = new StringBuilder();
        for (Prize z : server.state.prizes) if (z.pId == g.Id) winners.append(z.jName).append(z.userName).append(z.jMess).append(';');
        assertEquals("一等奖李四奖杯;二等奖王五奖牌;", winners.toString());
        // The ended game reaches the list without a pull, and its details show the results tab
        // with the first prize.
        waitFor(() -> count(list) == 5 && text(row(list, 1), R.id.tv_item_publish_status).equals("已结束>>"));
        row(list, 1).performClick();
        PublishDetailsActivity details = next(main, PublishDetailsActivity.class);
        waitFor(() -> count(tabList(details, GameResultFragment.class)) == 2);
        assertEquals("奖品：奖杯", text(row(tabList(details, GameResultFragment.class), 0), R.id.tv_item_game_result_prize));
    }

    @Test
    public void winnersTappedBeforeThePeopleArriveAreListedOnce() {
        main = login("13800000001");
        RecyclerView list = publishList(main);
        // the screen's requests wait until the winner's field has been tapped
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        GamePraiseActivity praise;
        try {
            row(list, 1).findViewById(R.id.tv_item_publish_game_status).performClick();
            praise = next(main, GamePraiseActivity.class);
            RecyclerView inner = row(praise.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerView);
            row(inner, 1).findViewById(R.id.tv_item_in_game_end_foot_name).performClick();
            // triggerActions runs the queued requests only after the tap.
            held.triggerActions();
        } finally {
            // Resetting in finally restores the real io scheduler even when a step above fails.
            RxJavaPlugins.reset();
        }
        waitFor(() -> true);
        award(praise.findViewById(R.id.recyclerView), 0, 0, "奖杯");
        // Two people are offered, so the early tap did not add a second copy of the list.
        assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
    }

    @Test
    public void activityTabListsGamesAndOpensTheirResults() {
        main = login("13800000001");
        View tab = tab(main, R.id.tv_main_activity, ActivityFragment.class);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The Activity tab lists nine games, and its banner pager holds two pages.
        waitFor(() -> count(list) == 9);
        assertEquals(2, ((ViewPager) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("三对三篮球赛", text(row(list, 4), R.id.tv_item_activity_title));
        assertEquals("已结束>>", text(row(list, 4), R.id.tv_item_activity_status));
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        pull(refresh);
        // The wait also requires the refresh to have stopped, so the tap below does not land
        // during a reload.
        waitFor(() -> count(list) == 9 && !refresh.isRefreshing());
        row(list, 4).performClick();
        ActivityDetailsActivity details = next(main, ActivityDetailsActivity.class);
        waitFor(() -> ((ViewPager) details.findViewById(R.id.viewPager)).getCurrentItem() == 1
                && count(tabList(details, GameResultFragment.class)) == 2);
        assertEquals(2, count(tabList(details, ApplyPeopleFragment.class)));
    }

    /** Taps "发布" on the Publish tab as 张三 (a tap before the real-name status is in only fetches it). */
    private PublishGameActivity openForm() {
        main = login("13800000001");
        View publish = tab(main, R.id.tv_main_publish, PublishFragment.class).findViewById(R.id.tv_publish);
        // Earlier starts are cleared, so only a start caused by the taps below counts.
        shadowOf(main).clearNextStartedActivities();
        // performClick returns true when a click listener ran, so the wait keeps tapping until a
        // start is queued; a view with no listener would end the loop at once.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || !publish.performClick());
        return next(main, PublishGameActivity.class);
    }

    /** Taps the field until its picker shows (a first tap may only fetch the items), then picks the item. */
    private void pick(View field, String title, int item) {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The title check ensures that a picker left showing from another field is not taken;
            // without the parentheses, && binds tighter than ||.
            return d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle())) || !field.performClick();
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Fills the form for a 篮球 match of 10; publishing before the title is typed asks for it. */
    private void fill(PublishGameActivity form, String fee, int payType) {
        pick(form.findViewById(R.id.tv_publish_game_type_select), "选择分类", 0);
        // Type index 0, and people index 6, which this form treats as a match of 10.
        pick(form.findViewById(R.id.tv_publish_game_people_select), "选择人数", 6);
        pick(form.findViewById(R.id.tv_publish_game_pay_type_select), "选择报名缴费方式", payType);
        View pay = form.findViewById(R.id.btn_publish_game_pay);
        // The title prompt can only appear once the pickers are filled and the form has loaded its
        // data, so the fields are typed only after it shows.
        waitFor(() -> "请输入比赛标题".equals(ShadowToast.getTextOfLatestToast()) || !pay.performClick());
        ((EditText) form.findViewById(R.id.et_publish_game_title)).setText("周五篮球赛");
        ((EditText) form.findViewById(R.id.et_publish_game_address)).setText("市体育馆二号场");
        ((EditText) form.findViewById(R.id.et_publish_game_cost_select)).setText(fee);
        ((EditText) form.findViewById(R.id.et_publish_game_tel)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_publish_game_details_info)).setText("三局两胜");
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
    }

    /** Publishes and returns the pay-channel dialog. */
    private androidx.appcompat.app.AlertDialog publish(PublishGameActivity form) {
        form.findViewById(R.id.btn_publish_game_pay).performClick();
        // The pay-channel chooser is an androidx AlertDialog, unlike the android.app pickers, so
        // its type alone identifies it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    private PayOrder lastOrder() {
        synchronized (server.state) {
            // Returns the most recently added order; an empty list throws.
            return server.state.orders.get(server.state.orders.size() - 1);
        }
    }

    private Game latest() {
        synchronized (server.state) {
            return server.state.games.get(server.state.games.size() - 1);
        }
    }

    @Test
    public void publishingStoresTheGameWithTheDepositShown() {
        PublishGameActivity form = openForm();
        // With a fee of 20 and pay type index 1, the button shows a deposit of 100.0.
        fill(form, "20", 1);
        assertEquals("发布并交纳保证金100.0元", ((TextView) form.findViewById(R.id.btn_publish_game_pay)).getText().toString());
        // a game type picked after 发布者承担 shows that pay type's deposit too
        pick(form.findViewById(R.id.tv_publish_game_type_select), "选择分类", 0);
        pick(form.findViewById(R.id.tv_publish_game_people_select), "选择人数", 6);
        assertEquals("发布并交纳保证金100.0元", ((TextView) form.findViewById(R.id.btn_publish_game_pay)).getText().toString());
        assertEquals("保证金100.0元", text(form.getWindow().getDecorView(), R.id.tv_publish_game_cost_details));
        form.findViewById(R.id.tv_publish_game_date_select).performClick();
        // The date picker is confirmed with its preset value.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        androidx.appcompat.app.AlertDialog channels = publish(form);
        // Two pay channels are offered, and the game is already stored with status 0 and a deposit
        // of 100.0.
        assertEquals(2, channels.getListView().getAdapter().getCount());
        assertEquals("周五篮球赛", latest().bsTitle);
        assertEquals(0, latest().isSucess);
        assertEquals(100.0, latest().bzjMoney, 0);
    }

    @Test
    public void depositThatTheServerReportsPaidClosesTheFormAndListsTheGame() throws Exception {
        PublishGameActivity form = openForm();
        fill(form, "20", 0);
        androidx.appcompat.app.AlertDialog channels = publish(form);
        // The second channel is selected and then confirmed.
        channels.getListView().performItemClick(null, 1, 1);
        channels.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Paid elsewhere (the served SDK answers unpaid): marked paid as soon as the order exists,
        // one main-thread task at a time, so before the app's query about it leaves.
        for (int i = 0; !lastOrder().kind.equals("deposit"); i++) {
            assertTrue(i < 500);
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(20);
        }
        // The order is marked paid in the stub state itself, with no payment step on the screen.
        server.state.markPaid(lastOrder().orderNum, lastOrder().userCode);
        waitForToast("订单支付成功，审核中");
        // The duplicate-request toast is also expected during this flow.
        assertTrue(ShadowToast.showedToast("重复请求"));
        // The form returns result code 2, and feeding that result to main makes the Publish tab
        // list six games, the new one with status 9.
        assertEquals(2, shadowOf(form).getResultCode());
        shadowOf(main).receiveResult(form.getIntent(), 2, new Intent());
        RecyclerView list = tab(main, R.id.tv_main_publish, PublishFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 6);
        assertEquals(9, latest().isSucess);
    }

    @Test
    public void wechatDepositSaysWhenWechatCannotTakeIt() {
        PublishGameActivity form = openForm();
        fill(form, "20", 0);
        // Confirming with the first channel creates an order for the "wx" channel; the payment app
        // cannot be opened here, so a toast says so.
        publish(form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("无法打开微信支付，请确认已安装微信");
        assertEquals("wx", lastOrder().channel);
    }

    @Test
    public void feeOutsideTheTypesRangeIsRefused() {
        PublishGameActivity form = openForm();
        // A fee of 150 is outside this type's range of 0.0 to 100.0 and is refused, and the stored
        // games stay at nine.
        fill(form, "150", 0);
        form.findViewById(R.id.btn_publish_game_pay).performClick();
        assertEquals("报名费请输入0.0-100.0元", ShadowToast.getTextOfLatestToast());
        assertEquals(9, server.state.games.size());
    }
}
