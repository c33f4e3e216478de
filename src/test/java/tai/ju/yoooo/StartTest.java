/*
 * Robolectric tests of the first launch. StartActivity shows an agreement dialog, and agreeing
 * starts LauncherActivity and finishes. The splash then starts MainActivity within one second of
 * looper time. Once agreement is stored, a second StartActivity must skip the dialog. Disagreeing
 * must close without starting anything. A splash brought to the front must finish at once and
 * start nothing, even after two seconds.
 */
package tai.ju.yoooo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tai.ju.yoooo.activty.LauncherActivity;
import tai.ju.yoooo.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Presses a button of the latest dialog, then runs what the press posted, so finishing and
     * starting are visible right away.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeOpensSplashThenMainAndIsRemembered() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        click(DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        // Moves the paused main looper's clock forward one second, so the splash's delayed start
        // runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // If the second StartActivity had shown the agreement again, the latest dialog would be a
        // new one. assertSame proves none was shown and the screen went straight to the splash.
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        StartActivity again = Robolectric.setupActivity(StartActivity.class);
        assertSame(agreement, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeCloses() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        // Null means no activity was started at all.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void splashBroughtToFrontJustCloses() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
