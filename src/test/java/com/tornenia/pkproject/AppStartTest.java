/*
 * Checks app start against the test server: login and every bottom tab, the empty-phone check, and
 * automatic login from stored credentials.
 */
package com.tornenia.pkproject;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.tornenia.pkproject.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start job: the launcher opens the login screen, a seeded account logs in, the tabs show. */
public class AppStartTest extends StubTestBase {

    @Test
    public void seededAccountLogsInAndEachTabShows() {
        MainActivity main = login("13800000001");
        int[] tabs = {R.id.tv_main_apply, R.id.tv_main_activity, R.id.tv_main_publish, R.id.tv_main_popularize, R.id.tv_main_mine};
        Class<?>[] fragments = {ApplyFragment.class, ActivityFragment.class, PublishFragment.class, PopularizeFragment.class, MineFragment.class};
        // tabs and fragments are parallel. After each click exactly the matching fragment must be
        // visible and every other one hidden.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The always-true waitFor lets the tab switch be processed before visibility is read.
            waitFor(() -> true);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertEquals(fragments[i] == fragment.getClass(), fragment.isVisible());
            }
        }
    }

    @Test
    public void emptyPhoneIsAskedFor() {
        launch().findViewById(R.id.img_login_btn).performClick();
        waitForToast("请输入用户名");
    }

    @Test
    public void storedCredentialsLogInByThemselves() {
        // The phone and password are stored before launch, so the login screen must reach
        // MainActivity without any typing.
        SPUtil.put(RuntimeEnvironment.getApplication(), "loginTel", "13800000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "loginPassword", "123456");
        next(launch(), MainActivity.class);
    }
}
