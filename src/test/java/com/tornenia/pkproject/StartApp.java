/*
 * Launches the manifest's launcher screen and, if -Dphone is given, fills the phone and password,
 * taps login, opens the MainActivity started by that screen and keeps the looper idling about 2 s
 * more. It then prints the visible text of the view tree and draws the decor view into
 * target/start.png. NATIVE graphics and the w360dp-h640dp-mdpi qualifiers give a real-drawing
 * screen of fixed size.
 */
package com.tornenia.pkproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tornenia.pkproject.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B test -Dtest=StartApp [-Dphone=.. -Dpassword=..]): runs the
 * app as Android would against the stand-in server, prints what the screen shows and saves its
 * picture to target/start.png. Not part of the test run (its name is no test's).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp extends StubTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        String phone = System.getProperty("phone", "");
        // With no phone property, nothing is typed and the login screen itself is printed and
        // drawn.
        if (!phone.isEmpty()) {
            ((EditText) screen.findViewById(R.id.et_login_tel)).setText(phone);
            ((EditText) screen.findViewById(R.id.et_login_password)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.img_login_btn).performClick();
            // An effectively final copy for the lambda, since screen is reassigned below.
            Activity login = screen;
            Intent[] started = new Intent[1];
            // Keeps taking the next started intent until one appears, and opens MainActivity with
            // it.
            waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
            screen = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
            // A condition that turns true only after 2 s, so waitFor keeps idling the main looper
            // and lets late replies reach the screen, well inside its 10 s limit.
            long end = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > end);
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The decor view's size after setup laid it out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    /**
     * Depth first; a view that is not shown ends the walk for its whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
