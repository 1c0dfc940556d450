/*
 * Exercises the Apply tab and sign-up flows against the test server: listing, filtering and
 * refreshing open games, finding one by typed or scanned short code, the sign-up form and
 * pay-channel dialog, and a user's sign-ups with their detail screens. Before each test RxJava's
 * io scheduler is swapped for the trampoline, so requests run on the calling thread one at a time,
 * and after each test it is reset; one test resets early to get background threads back. Rows are
 * read by binding fresh view holders through the adapter, so titles can be checked whether or not
 * the list has laid them out.
 */
package com.tornenia.pkproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.apply_list_details.ApplyDetailsActivity;
import com.tornenia.pkproject.game_details.GameDetailsActivity;
import com.tornenia.pkproject.game_query.GameQueryActivity;
import com.tornenia.pkproject.game_record.GameRecordActivity;
import com.tornenia.pkproject.stubserver.StubState;
import com.tornenia.pkproject.utils.encrypt.AESUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The Apply tab, finding a game, signing up and paying, my sign-ups and their details. */
public class ApplyJobsTest extends StubTestBase {

    /** Requests run one after another as the screen sends them, so a screen's replies arrive in that order. */
    @Before
    public void requestsInOrder() {
        // Every request that would go to the io scheduler runs on the current thread instead,
        // queued behind the task already running there.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void requestsInBackground() {
        // Restores the default schedulers so later tests do not inherit the trampoline.
        RxJavaPlugins.reset();
    }

    @Test
    public void applyTabShowsOpenGamesTypesAndBannerAndRefreshes() {
        MainActivity main = login("13800000001");
        // Waits until at least one game row is present, which means the first reply has been
        // bound.
        RecyclerView list = loaded(main);
        // 乒乓球擂台赛 is sent too, but its cut-off has passed.
        assertEquals(Arrays.asList("乒乓球团体赛", "羽毛球娱乐赛", "足球邀请赛", "羽毛球单打公开赛"), titles(list, R.id.tv_item_apply_title));
        // The type strip is a second list and is read the same way as the titles.
        assertEquals(Arrays.asList("篮球", "足球", "羽毛球", "乒乓球"), titles(main.findViewById(R.id.recyclerView_type), R.id.tv_item_apply_list_type));
        // The banner's first child is its ViewPager, and two pages are expected.
        assertEquals(2, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // Approving a game on the server and refreshing must raise the list from four rows to
        // five.
        server.state.approve(game("周末篮球友谊赛").orderNum);
        refresh(main);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void locationStopsWhenTheMainScreenIsClosed() throws Exception {
        // the user has allowed what the app asks for, so the Apply tab starts locating at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.tornenia.pkproject", PackageManager.GET_PERMISSIONS).requestedPermissions);
        MainActivity main = login("13800000001");
        // After login there is one bound service; it must be gone once the main screen is closed
        // and destroyed.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Destroying is needed because onBackPressed only marks the activity as finishing; the
        // unbinding is awaited after it.
        destroy(main);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void typeRowFiltersTheList() {
        MainActivity main = login("13800000001");
        RecyclerView list = loaded(main);
        // Tapping a type in the strip filters the list; two rows of that sport are expected, in a
        // fixed order.
        row(main.findViewById(R.id.recyclerView_type), R.id.tv_item_apply_list_type, "羽毛球").performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("羽毛球娱乐赛", "羽毛球单打公开赛"), titles(list, R.id.tv_item_apply_title));
    }

    @Test
    public void typedShortCodeFindsTheGameAndRefreshesWithIt() {
        MainActivity main = login("13800000001");
        main.findViewById(R.id.img_search).performClick();
        GameQueryActivity query = next(main, GameQueryActivity.class);
        ((EditText) query.findViewById(R.id.et_game_query_order_short)).setText(game("足球邀请赛").orderShort);
        query.findViewById(R.id.img_game_query_search).performClick();
        RecyclerView list = loaded(query);
        assertEquals("报名>>", text(row(list, R.id.tv_item_apply_title, "足球邀请赛"), R.id.tv_item_apply_status));
        // Clears toasts so the one read after the refresh is the refresh's own.
        ShadowToast.reset();
        refresh(query);
        assertEquals("查询成功", ShadowToast.getTextOfLatestToast());
        // a game stopped by the back office (status 3), found next in the same row, shows no status of the game before
        assertEquals("报名>>", shown(list, R.id.tv_item_apply_status));
        StubState.Game stopped = game("羽毛球娱乐赛");
        // The status is set on the server's record before searching, so the next reply carries the
        // stopped game.
        stopped.isSucess = 3;
        ((EditText) query.findViewById(R.id.et_game_query_order_short)).setText(stopped.orderShort);
        query.findViewById(R.id.img_game_query_search).performClick();
        waitFor(() -> "羽毛球娱乐赛".equals(shown(list, R.id.tv_item_apply_title)));
        // The reused row must show an empty status rather than keep the sign-up label.
        assertEquals("", shown(list, R.id.tv_item_apply_status));
        // a code that finds nothing leaves no rows of the code before
        ((EditText) query.findViewById(R.id.et_game_query_order_short)).setText("PK999");
        query.findViewById(R.id.img_game_query_search).performClick();
        waitForToast("未找到该比赛");
        // Searching an unknown code must toast and empty the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyShortCodeIsAskedFor() {
        MainActivity main = login("13800000001");
        main.findViewById(R.id.img_search).performClick();
        next(main, GameQueryActivity.class).findViewById(R.id.img_game_query_search).performClick();
        // Searching with nothing typed must ask for the short code.
        waitForToast("请输入比赛短编码");
    }

    @Test
    public void scannedShareCodeOpensTheGame() {
        MainActivity main = login("13800000001");
        main.findViewById(R.id.img_scan).performClick();
        // The first tap asks for the permissions; the user allows them and taps again.
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        // new int[n] is all zeros, which equals PERMISSION_GRANTED, so every permission reads as
        // allowed.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        main.findViewById(R.id.img_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // The second tap starts the scanner for a result; only its class name is checked, since
        // Robolectric does not run it.
        assertEquals("com.dtr.zxing.activity.CaptureActivity", scan.intent.getComponent().getClassName());
        String code = game("羽毛球娱乐赛").orderShort;
        // Feeds the scan result back under the result extra, which must open the query screen with
        // the code already filled in.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", code));
        GameQueryActivity query = next(main, GameQueryActivity.class);
        assertEquals(code, text(query.getWindow().getDecorView(), R.id.et_game_query_order_short));
        row(loaded(query), R.id.tv_item_apply_title, "羽毛球娱乐赛").performClick();
        next(query, ApplyDetailsActivity.class);
    }

    @Test
    public void signUpDetailsShowTheGameDialAndAgreement() {
        ApplyDetailsActivity details = details("足球邀请赛");
        View screen = details.getWindow().getDecorView();
        // Fee and taken-of-limit places are checked as the text the screen shows.
        assertEquals("50.00元/人", text(screen, R.id.tv_details_money));
        assertEquals("0/20人", text(screen, R.id.tv_details_num));
        details.findViewById(R.id.tv_apply_details_commit).performClick();
        // The agreement box is still unticked, so the commit must refuse with the agreement toast.
        waitForToast("请阅读并同意《支付服务协议》");
        details.findViewById(R.id.tv_apply_details_contact_tel).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The contact row must start a dial intent with the organiser's phone.
        assertEquals("tel:13800000002", dial.getDataString());
        details.findViewById(R.id.tv_pay_agreement).performClick();
        next(details, PayAgreementActivity.class);
    }

    @Test
    public void signUpFormRefusesMistakes() {
        ApplyDetailsActivity details = details("足球邀请赛");
        // An empty name, then a seven-digit phone, then a ten-character ID number each give their
        // own toast, and the form stays open throughout.
        PopupWindow form = form(details, "", "13800000001", "110101199001010001");
        waitForToast("请输入姓名");
        fill(form, "张三", "1380000", "110101199001010001");
        waitForToast("请输入手机号");
        fill(form, "张三", "13800000001", "1101011990");
        waitForToast("请输入身份证号");
        assertTrue(form.isShowing());
    }

    @Test
    public void commitWaitsForThePayChannels() {
        RxJavaPlugins.reset();  // replies on their own threads, so that the server can hold them back
        MainActivity main = login("13800000001");
        View row = row(loaded(main), R.id.tv_item_apply_title, "足球邀请赛");
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ApplyDetailsActivity details;
        synchronized (server.state) {  // the server answers nothing meanwhile
            row.performClick();
            details = next(main, ApplyDetailsActivity.class);
            ((CheckBox) details.findViewById(R.id.cb_agreement)).setChecked(true);
            tap(details.findViewById(R.id.tv_apply_details_commit));
            // The latest popup is still the one from before, so the commit opened no form while
            // the pay channels were unanswered.
            assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        }
        // Once the lock is released, the channel reply arrives and the commit button must become
        // clickable again.
        waitFor(() -> details.findViewById(R.id.tv_apply_details_commit).isClickable());
        // The button is tapped by touch again now that it accepts touches.
        tap(details.findViewById(R.id.tv_apply_details_commit));
        fill(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "张三", "13800000001", "110101199001010001");
        // Valid form input leads to the pay dialog, which lists two channels.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void freeSignUpIsRecordedAndLeadsToMySignUps() {
        ApplyDetailsActivity details = details("羽毛球娱乐赛");
        // Clears the log so the check below only sees lines written during this sign-up.
        ShadowLog.clear();
        // A free game is expected to need no ID number, so an empty one is accepted.
        form(details, "张三", "13800000001", "");
        // confirm() returns the details screen, and its OK is expected to start the sign-up list
        // from there.
        GameRecordActivity records = next(confirm(), GameRecordActivity.class);
        row(loaded(records), R.id.tv_item_game_record_title, "羽毛球娱乐赛");
        assertNotLogged("张三", "13800000001");
    }

    @Test
    public void alipaySignUpShowsTheSdkStatusWhenUnpaid() {
        // With nothing paid, the status toast appears and the form popup must be closed
        // afterwards.
        pay(details("足球邀请赛"), 1);
        waitForToast("重复请求");
        // The always-true waitFor lets the popup's dismissal be processed before it is checked.
        waitFor(() -> true);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void alipaySignUpPaidIsConfirmedByTheServer() {
        pay(details("足球邀请赛"), 1);
        // Paid as soon as the order exists, before the served SDK answers.
        for (int i = 0; server.state.markPaid(game("足球邀请赛").orderNum, "U10001") == null; i++) {
            assertTrue(i < 100);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        GameRecordActivity records = next(confirm(), GameRecordActivity.class);
        row(loaded(records), R.id.tv_item_game_record_title, "足球邀请赛");
    }

    @Test
    public void wechatSignUpSaysWhenWechatCannotPay() {
        ApplyDetailsActivity details = details("足球邀请赛");
        ShadowLog.clear();
        pay(details, 0);
        // No WeChat app can pay here, so the toast must say so, and none of the typed values may
        // reach the log.
        waitForToast("无法打开微信支付，请确认已安装微信");
        assertNotLogged("张三", "13800000001", "110101199001010001");
    }

    @Test
    public void mySignUpsListAndRefresh() {
        GameRecordActivity records = mySignUps("13800000001");
        RecyclerView list = loaded(records);
        // Two seeded sign-ups in the order the server returns them, each row's status read from a
        // bound holder.
        assertEquals(Arrays.asList("羽毛球双打赛", "乒乓球团体赛"), titles(list, R.id.tv_item_game_record_title));
        assertEquals("已结束>>", text(row(list, R.id.tv_item_game_record_title, "羽毛球双打赛"), R.id.tv_item_game_record_status));
        assertEquals("报名中>>", text(row(list, R.id.tv_item_game_record_title, "乒乓球团体赛"), R.id.tv_item_game_record_status));
        // A new sign-up added on the server must appear first after the refresh.
        server.state.addSignUp(game("羽毛球娱乐赛"), server.state.user("U10001"), null, 0, 9);
        refresh(records);
        assertEquals(Arrays.asList("羽毛球娱乐赛", "羽毛球双打赛", "乒乓球团体赛"), titles(list, R.id.tv_item_game_record_title));
        // a refresh that the server refuses stops too
        server.state.users.remove(server.state.user("U10001"));
        refresh(records);
        assertEquals("用户不存在，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pendingSignUpShowsTheSignInCode() throws Exception {
        GameDetailsActivity details = signUp("13800000001", "乒乓球团体赛");
        ImageView qr = details.findViewById(R.id.img_details_qrcode);
        waitFor(() -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Reads the pixels back through ZXing's QR reader to get the encoded text.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        // The last 16 characters are the AES key and IV; the rest is the Base64 ciphertext.
        String key = code.substring(code.length() - 16);
        StubState.SignUp s = server.state.signUpsOf(game("乒乓球团体赛")).get(0);
        // The fields that the organiser's scan sends to joinGame, which matches them to this sign-up.
        assertEquals(String.join(",", s.orderNum, s.sponsorCode, s.userCode, s.bmInNum),
                AESUtils.decrypt(code.substring(0, code.length() - 16), key, key));
    }

    @Test
    public void signedInSignUpSaysSo() {
        signUp("13800000002", "羽毛球单打公开赛");
        // A signed-in sign-up shows a popup saying so instead of a code.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("已签到", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_pop_common_title));
    }

    @Test
    public void endedGameShowsSignUpsResultsAndPhotos() {
        GameDetailsActivity details = signUp("13800000001", "羽毛球双打赛");
        List<String> tabs = new ArrayList<>();
        // The ended game has three tab fragments: sign-ups, results and photos.
        waitFor(() -> details.getSupportFragmentManager().getFragments().size() == 3);
        for (Fragment tab : details.getSupportFragmentManager().getFragments()) {
            tabs.add(tab.getClass().getSimpleName() + " " + ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
        // The tabs are sorted because the order the fragment manager gives them in is not what the
        // test checks.
        Collections.sort(tabs);
        assertEquals(Arrays.asList("ApplyPeopleFragment 1", "GamePicFragment 1", "GameResultFragment 1"), tabs);
    }

    private StubState.Game game(String title) {
        // Looks up a game by exact title; a missing title fails the test.
        for (StubState.Game g : server.state.games) if (g.bsTitle.equals(title)) return g;
        throw new AssertionError(title);
    }

    private ApplyDetailsActivity details(String title) {
        MainActivity main = login("13800000001");
        row(loaded(main), R.id.tv_item_apply_title, title).performClick();
        ApplyDetailsActivity details = next(main, ApplyDetailsActivity.class);
        // Waits for the details reply, seen when the title matches the tapped row.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_details_title).equals(title));
        return details;
    }

    private PopupWindow form(ApplyDetailsActivity details, String name, String tel, String idCard) {
        ((CheckBox) details.findViewById(R.id.cb_agreement)).setChecked(true);
        details.findViewById(R.id.tv_apply_details_commit).performClick();
        // The latest popup is taken to be the input form that the commit opened.
        PopupWindow form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        fill(form, name, tel, idCard);
        return form;
    }

    private void fill(PopupWindow form, String name, String tel, String idCard) {
        View v = form.getContentView();
        ((EditText) v.findViewById(R.id.et_input_name)).setText(name);
        ((EditText) v.findViewById(R.id.et_input_tel)).setText(tel);
        ((EditText) v.findViewById(R.id.et_input_idcard)).setText(idCard);
        v.findViewById(R.id.tv_input_sure).performClick();
    }

    /** Fills the form and picks the pay channel: 0 WeChat, 1 Alipay. */
    private void pay(ApplyDetailsActivity details, int channel) {
        form(details, "张三", "13800000001", "110101199001010001");
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick selects the channel row by position, and OK then starts that payment.
        choice.getListView().performItemClick(null, channel, channel);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a view by touch, as a finger does: a view that isn't clickable ignores it. */
    private void tap(View view) {
        // Down and up at the same time and point make a tap, not a long press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor(() -> true);
    }

    /** Fails when the device log, since it was cleared, shows any of the values that the user typed. */
    private static void assertNotLogged(String... typed) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Each log message is checked against each typed value, and a failing message is
            // reported.
            for (String value : typed) assertFalse(item.msg, item.msg.contains(value));
        }
    }

    /** Waits for the popup that leads to My sign-ups and taps its OK; returns the details screen. */
    private Activity confirm() {
        PopupWindow[] pop = new PopupWindow[1];
        waitFor(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).isShowing()
                && text(pop[0].getContentView(), R.id.tv_pop_common_title).equals("请到我的报名中查询！"));
        pop[0].getContentView().findViewById(R.id.tv_pop_common_sure).performClick();
        // The popup's content view belongs to the activity that showed it, which is returned for
        // next().
        return (Activity) pop[0].getContentView().getContext();
    }

    private GameRecordActivity mySignUps(String phone) {
        MainActivity main = login(phone);
        main.findViewById(R.id.tv_main_mine).performClick();
        // Waits until the Mine tab's view is attached so its my-apply row can be found.
        waitFor(() -> main.findViewById(R.id.tv_mine_my_apply) != null);
        main.findViewById(R.id.tv_mine_my_apply).performClick();
        return next(main, GameRecordActivity.class);
    }

    private GameDetailsActivity signUp(String phone, String title) {
        GameRecordActivity records = mySignUps(phone);
        row(loaded(records), R.id.tv_item_game_record_title, title).performClick();
        GameDetailsActivity details = next(records, GameDetailsActivity.class);
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_details_title).equals(title));
        return details;
    }

    /** Pulls the screen's list down and waits until the refresh has finished. */
    private void refresh(Activity activity) {
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        pull(layout);
        // pull must start a refresh at once; otherwise waiting for its end would pass trivially.
        assertTrue(layout.isRefreshing());
        waitFor(() -> !layout.isRefreshing());
    }

    private RecyclerView loaded(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for the first reply to fill the list; a list that stays empty never satisfies the
        // wait.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Binds the row at a position as the list would show it. */
    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is made and bound on every call, so rows that are not laid out can be
        // read too; its view is not attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of a view in the first row that the list itself shows, after laying it out. */
    private static String shown(RecyclerView list, int id) {
        // Measures and lays out at a fixed 1080 by 1920 so the list attaches its own children,
        // showing what a reused row really displays.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return text(list.getChildAt(0), id);
    }

    private static List<String> titles(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(text(bound(list, i), id));
        return titles;
    }

    private static View row(RecyclerView list, int id, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = bound(list, i);
            // Returns the first row whose text matches; clicks on it reach whatever listeners
            // binding set.
            if (text(row, id).equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
