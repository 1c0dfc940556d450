/*
 * Drives LoginPresenter.login against the server that StubTestBase starts for each test, and
 * checks what reaches the login callback or the latest toast. Each test builds a Robolectric
 * activity, calls login, then uses waitFor to idle the main looper until a bean arrives or the
 * expected toast shows. The last two tests first point pk.publicKey or pk.server elsewhere, and
 * then assert that the callback never ran.
 */
package com.tornenia.pkproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;
import com.tornenia.pkproject.bean.LoginBean;
import com.tornenia.pkproject.login.presenter.LoginPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Base64;

/** The login job through LoginPresenter and LoginModel, and the reply rules every job rests on. */
public class RequestLayerTest extends StubTestBase {
    /**
     * A one-element array lets the callback lambda store the bean; it stays null until a
     * successful reply, and JUnit makes a new instance for each test.
     */
    private final LoginBean[] mResult = new LoginBean[1];

    private LoginPresenter presenter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only a successful login calls this callback, which is what the assertNull checks rely
        // on.
        return new LoginPresenter(activity, bean -> mResult[0] = bean);
    }

    @Test
    public void seededAccountLogsInWithItsUserCode() throws Exception {
        presenter().login("13800000001", "123456");
        waitFor(() -> mResult[0] != null);
        assertEquals("U10001", mResult[0].getData().getUserCode());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        presenter().login("13800000001", "654321");
        waitForToast("密码错误");
        assertNull(mResult[0]);
    }

    @Test
    public void requestUnderAnotherKeyIsRefusedWithVerifyError() throws Exception {
        // A fresh 1024-bit RSA key pair whose public key, Base64 of its encoded form, replaces
        // pk.publicKey, so the request is made under a key other than the server's.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        System.setProperty("pk.publicKey",
                Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded()));
        presenter().login("13800000001", "123456");
        waitForToast("verify error!");
        assertNull(mResult[0]);
    }

    @Test
    public void replyWithAWrongSignIsRefusedWithSignError() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back for pk.server.
        HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fake.createContext("/", exchange -> {
            // Every path gets this fixed body, whose sign "0" must fail checking.
            byte[] body = "{\"flag\":\"0\",\"data\":\"x\",\"sign\":\"0\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        fake.start();
        System.setProperty("pk.server", "http://127.0.0.1:" + fake.getAddress().getPort() + "/");
        try {
            presenter().login("13800000001", "123456");
            waitForToast("sign error!");
            assertNull(mResult[0]);
        } finally {
            fake.stop(0);
        }
    }
}
