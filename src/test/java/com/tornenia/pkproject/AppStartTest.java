package com.tornenia.pkproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tornenia.pkproject.login.view.LoginActivity;
import com.tornenia.pkproject.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start job: the launcher opens the login screen, a seeded account logs in, the tabs show. */
public class AppStartTest extends StubTestBase {

    static LoginActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tornenia.pkproject");
        return (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /** Waits until the activity has started another screen, and opens that one. */
    <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    @Test
    public void seededAccountLogsInAndEachTabShows() {
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.et_login_tel)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.img_login_btn).performClick();
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        int[] tabs = {R.id.tv_main_apply, R.id.tv_main_activity, R.id.tv_main_publish, R.id.tv_main_popularize, R.id.tv_main_mine};
        Class<?>[] fragments = {ApplyFragment.class, ActivityFragment.class, PublishFragment.class, PopularizeFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            waitFor(() -> true);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertEquals(fragments[i] == fragment.getClass(), fragment.isVisible());
            }
        }
    }

    @Test
    public void emptyPhoneIsAskedFor() {
        LoginActivity login = launch();
        login.findViewById(R.id.img_login_btn).performClick();
        waitForToast("请输入用户名");
    }

    @Test
    public void storedCredentialsLogInByThemselves() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "loginTel", "13800000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "loginPassword", "123456");
        next(launch(), MainActivity.class);
    }
}
