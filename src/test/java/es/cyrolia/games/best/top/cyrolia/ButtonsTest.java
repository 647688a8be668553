/*
 * Clicks the shared buttons on a freshly set-up roulette screen and checks the intents they start.
 * Every check goes through click, which reads back the next activity Robolectric recorded for that
 * screen. Share and Info follow their intent into the screen it names and build that screen too.
 * The share and rate tests then turn on activity checking, so a start succeeds only when a
 * registered activity matches.
 */
package es.cyrolia.games.best.top.cyrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Share, Info and Rate, the buttons that every wheel screen has, clicked on the roulette screen. */
@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {

    /**
     * Appears twice: glued straight after the share text with no space, and parsed as the rate
     * intent's data.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=es.cyrolia.games.best.top.cyrolia";

    /**
     * JUnit makes a new instance for each test, so each test starts from its own newly built
     * screen.
     */
    private final r1 screen = Robolectric.buildActivity(r1.class).setup().get();

    /**
     * Returns null when the click started nothing.
     */
    private Intent click(int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheStoreLinkThenSendsItToFacebookWhenInstalled() {
        Intent share = click(R.id.buttonf);
        assertEquals(s1f.class.getName(), share.getComponent().getClassName());
        // Passes the share intent in, so s1f is built as if launched by the button.
        Activity sender = Robolectric.buildActivity(s1f.class, share).setup().get();
        // Robolectric keeps the started intent itself, so both entries show the package set last.
        Intent first = shadowOf(sender).getNextStartedActivity();
        // Only the second intent's fields are checked in full; the first is checked only for its
        // action.
        Intent second = shadowOf(sender).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, second.getAction());
        assertEquals("text/plain", second.getType());
        assertEquals("Best GAME  .. DOWNLOAD IT" + STORE_LINK, second.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.facebook.katana", second.getPackage());
        assertEquals(Intent.ACTION_SEND, first.getAction());

        // Without Facebook the screen still opens and sends to any app that takes text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registered for ACTION_SEND with text/plain, so once checking is on a sender still
        // resolves.
        ResolveInfo anyApp = new ResolveInfo();
        anyApp.activityInfo = new ActivityInfo();
        anyApp.activityInfo.packageName = "some.messenger";
        anyApp.activityInfo.name = "Send";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(send, anyApp);
        // Rebuilt with the same share intent now that checking is on.
        sender = Robolectric.buildActivity(s1f.class, share).setup().get();
        assertEquals(Intent.ACTION_SEND, shadowOf(sender).getNextStartedActivity().getAction());
    }

    @Test
    public void infoOpensTheInfoText() {
        Intent info = click(R.id.buttonw);
        assertEquals(s1w.class.getName(), info.getComponent().getClassName());
        Activity infoScreen = Robolectric.buildActivity(s1w.class, info).setup().get();
        // Reads the first child of the content frame, which must be a TextView.
        TextView text = (TextView) ((ViewGroup) infoScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(infoScreen.getString(R.string.info_text), text.getText().toString());
    }

    @Test
    public void rateOpensTheStorePageOrToastsWhenNothingCanOpenIt() {
        Intent rate = click(R.id.button3);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_LINK), rate.getData());
        // Nothing is registered for the store link's VIEW intent, so the next rate click cannot
        // start anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(R.id.button3));
        assertEquals("Unable to Connect Try Again...", ShadowToast.getTextOfLatestToast());
    }
}
