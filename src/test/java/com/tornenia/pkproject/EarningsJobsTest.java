/*
 * Runs the earnings and withdrawal screens against the stub server whose data sits in
 * server.state. Each test logs in, opens the Mine tab, and reaches the earnings list, the
 * withdrawal screen or the card form by tapping views. It then types into fields and asserts on
 * shown text, toasts and whether a screen is finishing. Robolectric does not launch the screens
 * that the app starts, so the helpers read each started intent and build that screen themselves.
 * openEarnings records every earnings screen it builds so that the @After method can destroy it.
 */
package com.tornenia.pkproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornenia.pkproject.earnings_list.EarningsListActivity;
import com.tornenia.pkproject.extract.ExtractActivity;
import com.tornenia.pkproject.extract_bind.ExtractBindActivity;
import com.tornenia.pkproject.stubserver.StubState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Earnings and withdrawals: the earnings list, withdrawing, binding and changing the withdrawal card. */
public class EarningsJobsTest extends StubTestBase {
    /**
     * Controllers are kept rather than activities, because only a controller can drive a screen's
     * lifecycle down to destroy.
     */
    private final List<ActivityController<?>> earningsScreens = new ArrayList<>();

    /** Destroys the earnings screens, so that none stays subscribed to the next test's withdrawal. */
    @After
    public void closeEarningsScreens() {
        for (ActivityController<?> screen : earningsScreens) {
            // The steps run in the order Android would use to take a resumed screen down.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void earningsScreenShowsBalanceAndRowsAndRefreshes() {
        // The account logged in here starts with a balance of 368.50 and three earnings rows, the
        // newest first.
        EarningsListActivity earnings = openEarnings(login("13800000001"), "张三");
        assertEquals("368.50", text(earnings, R.id.tv_earnings_list_yue));
        RecyclerView rows = earnings.findViewById(R.id.recyclerView);
        // The rows load asynchronously, so the count is polled rather than read once.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("报名费收入", row(rows, 0, R.id.tv_item_earnings_list_type));
        assertEquals("+100.00", row(rows, 0, R.id.tv_item_earnings_list_money));

        // The earning is put straight into the stub state, so only a refresh can bring it onto the
        // screen; dated now, it becomes row 0.
        StubState.Earning e = new StubState.Earning();
        e.userCode = "U10001";
        e.getTypeName = "推广收益";
        e.getDate = StubState.now();
        e.getMoney = 12.5;
        server.state.earnings.add(e);
        pull(earnings.findViewById(R.id.refreshLayout));
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // 12.5 is shown with a plus sign and two decimals, as "+12.50".
        assertEquals("+12.50", row(rows, 0, R.id.tv_item_earnings_list_money));
    }

    @Test
    public void boundUserWithdrawsTwiceAndBothBalancesFollow() {
        MainActivity main = login("13800000001");
        EarningsListActivity earnings = openEarnings(main, "张三");
        ExtractActivity extract = openExtract(earnings);
        // The withdrawal screen shows a fee of 2.00 and one earlier withdrawal record for this
        // account.
        assertEquals("提现手续费2.00元", text(extract, R.id.tv_extract_fee));
        RecyclerView records = extract.findViewById(R.id.recyclerView);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("-100.00", row(records, 0, R.id.tv_item_earnings_list_money));

        // 368.50 − 300 = 68.50: the fee is not taken from the balance shown afterwards.
        type(extract, R.id.et_extract_input_money, "300");
        extract.findViewById(R.id.btn_extract_commit).performClick();
        waitForToast("提现申请已提交");
        assertTrue(extract.isFinishing());
        // Both the earnings screen and the Mine tab show the new balance without being reloaded.
        assertEquals("68.50", text(earnings, R.id.tv_earnings_list_yue));
        assertEquals("68.50", text(main, R.id.tv_mine_yue));

        // a second withdrawal lowers the already lowered balance
        ExtractActivity again = openExtract(earnings);
        RecyclerView newRecords = again.findViewById(R.id.recyclerView);
        // The first withdrawal is now the newest of two records.
        waitFor(() -> newRecords.getAdapter().getItemCount() == 2);
        assertEquals("-300.00", row(newRecords, 0, R.id.tv_item_earnings_list_money));
        // The withdraw-all control copies the whole balance into the amount field, so committing
        // it leaves 68.50 − 68.50 = 0.00.
        again.findViewById(R.id.tv_extract_all_extract).performClick();
        assertEquals("68.50", text(again, R.id.et_extract_input_money));
        again.findViewById(R.id.btn_extract_commit).performClick();
        // Here the test waits for the screen to finish, not for a toast.
        waitFor(again::isFinishing);
        assertEquals("0.00", text(earnings, R.id.tv_earnings_list_yue));
        assertEquals("0.00", text(main, R.id.tv_mine_yue));
    }

    @Test
    public void emptyAmountAndMoreThanTheBalanceAreRefused() {
        ExtractActivity extract = openExtract(openEarnings(login("13800000001"), "张三"));
        // The empty-field toast is read at once, with no wait, so this check completes before any
        // request is made.
        extract.findViewById(R.id.btn_extract_commit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) extract.findViewById(R.id.et_extract_input_money)).setText("500");
        extract.findViewById(R.id.btn_extract_commit).performClick();
        waitForToast("可提现余额不足");
        assertFalse(extract.isFinishing());
    }

    @Test
    public void unboundUserIsSentToBindAndBindsACard() {
        // This account has no card bound, so the withdraw control opens the card form instead of
        // the withdrawal screen.
        EarningsListActivity earnings = openEarnings(login("13800000003"), "王五");
        earnings.findViewById(R.id.tv_earnings_list_extract).performClick();
        ExtractBindActivity bind = next(earnings, ExtractBindActivity.class);
        type(bind, R.id.et_extract_bind_name, "王五");
        type(bind, R.id.et_extract_bind_idcard, "110101199001010003");
        pickBank(bind, 1);
        assertEquals("中国建设银行", text(bind, R.id.tv_extract_bind_select_bank));
        type(bind, R.id.et_extract_bind_cardnum, "6217000000000000003");
        type(bind, R.id.et_extract_bind_tel, "13800000003");
        type(bind, R.id.et_extract_bind_alipay_account, "13800000003");
        bind.findViewById(R.id.btn_extract_bind_commit).performClick();
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());

        // Once a card is bound, the same control opens the withdrawal screen, whose limit for this
        // account is 0.00.
        earnings.findViewById(R.id.tv_earnings_list_extract).performClick();
        ExtractActivity extract = next(earnings, ExtractActivity.class);
        waitFor(() -> "最多可提0.00元".equals(text(extract, R.id.tv_extract_max)));
    }

    @Test
    public void bindFormNamesTheIdCardTheBankAndTheCardNumber() {
        // The form checks the ID number, then the bank, then the card number, and shows each
        // refusal as a toast at once.
        ExtractBindActivity bind = openCardInfo(login("13800000003"), "王五");
        type(bind, R.id.et_extract_bind_name, "王五");
        // 17 digits are refused as an ID number; the 18-digit number typed next passes.
        type(bind, R.id.et_extract_bind_idcard, "11010119900101000");
        bind.findViewById(R.id.btn_extract_bind_commit).performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_extract_bind_idcard, "110101199001010003");
        bind.findViewById(R.id.btn_extract_bind_commit).performClick();
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        pickBank(bind, 0);
        // A 15-digit card number is refused, while the 19-digit numbers typed in the other tests
        // pass.
        type(bind, R.id.et_extract_bind_cardnum, "621700000000003");
        bind.findViewById(R.id.btn_extract_bind_commit).performClick();
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void boundUserChangesTheCard() {
        MainActivity main = login("13800000001");
        ExtractBindActivity bind = openCardInfo(main, "张三");
        // For a bound account the form loads the stored card, the commit button shows the edit
        // label, and the name field is locked.
        waitFor(() -> "修改".equals(text(bind, R.id.btn_extract_bind_commit)));
        assertEquals("招商银行", text(bind, R.id.tv_extract_bind_select_bank));
        assertEquals("6225880000000001", text(bind, R.id.et_extract_bind_cardnum));
        assertFalse(bind.findViewById(R.id.et_extract_bind_name).isEnabled());
        pickBank(bind, 0);
        type(bind, R.id.et_extract_bind_cardnum, "6222020000000000002");
        bind.findViewById(R.id.btn_extract_bind_commit).performClick();
        waitForToast("修改成功");
        assertTrue(bind.isFinishing());

        // Reopening the form reads the card back, so the shown values prove the change was stored.
        main.findViewById(R.id.tv_mine_card_info).performClick();
        ExtractBindActivity again = next(main, ExtractBindActivity.class);
        waitFor(() -> "修改".equals(text(again, R.id.btn_extract_bind_commit)));
        assertEquals("中国工商银行", text(again, R.id.tv_extract_bind_select_bank));
        assertEquals("6222020000000000002", text(again, R.id.et_extract_bind_cardnum));
    }

    /** Opens the Mine tab, waits for the account, and opens the earnings screen from the balance. */
    private EarningsListActivity openEarnings(MainActivity main, String name) {
        main.findViewById(R.id.tv_main_mine).performClick();
        waitFor(() -> name.equals(text(main, R.id.tv_mine_name)));
        main.findViewById(R.id.ll_mine_yue).performClick();
        // A one-element array lets the lambda hand out the intent it polled.
        Intent[] started = new Intent[1];
        // Each call takes the next started intent off the log; the poll continues until an intent
        // naming a component appears.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null);
        // setup() takes the new screen through create, start and resume before it is returned.
        ActivityController<EarningsListActivity> screen =
                Robolectric.buildActivity(EarningsListActivity.class, started[0]).setup();
        earningsScreens.add(screen);
        return screen.get();
    }

    private ExtractActivity openExtract(EarningsListActivity earnings) {
        earnings.findViewById(R.id.tv_earnings_list_extract).performClick();
        ExtractActivity extract = next(earnings, ExtractActivity.class);
        // A non-empty limit text shows that the screen's data has arrived.
        waitFor(() -> !text(extract, R.id.tv_extract_max).isEmpty());
        return extract;
    }

    private ExtractBindActivity openCardInfo(MainActivity main, String name) {
        main.findViewById(R.id.tv_main_mine).performClick();
        waitFor(() -> name.equals(text(main, R.id.tv_mine_name)));
        main.findViewById(R.id.tv_mine_card_info).performClick();
        return next(main, ExtractBindActivity.class);
    }

    /** Taps the bank row until the picker opens (while the bank list loads, a tap only loads it), then picks a bank. */
    private void pickBank(Activity bind, int index) {
        View bank = bind.findViewById(R.id.tv_extract_bind_select_bank);
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // A ProgressDialog is also an AlertDialog, so it is excluded; it is not the bank
            // picker.
            if (dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                return true;
            }
            bank.performClick();
            // Returning false makes waitFor tap again on its next round.
            return false;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a view in a bound row of the list. */
    private static String row(RecyclerView list, int position, int id) {
        // A RecyclerView binds no rows until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null. Only rows inside the 1920-pixel height
        // get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
