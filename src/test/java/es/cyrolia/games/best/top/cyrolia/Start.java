package es.cyrolia.games.best.top.cyrolia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone's launcher does, with Robolectric as its host: each MAIN/LAUNCHER
 * entry of the package is started (create, start, resume) and what it shows is printed, then its
 * Info button is clicked and the info screen shown. The README's start command runs it by name;
 * the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : packages.queryIntentActivities(launcher, 0)) {
            System.out.println("Launcher entry \"" + entry.loadLabel(packages) + "\"");
            AppCompatActivity screen = show(new Intent(launcher).setClassName(
                    entry.activityInfo.packageName, entry.activityInfo.name));
            screen.findViewById(R.id.buttonw).performClick();
            show(shadowOf(screen).getNextStartedActivity());
        }
    }

    private static AppCompatActivity show(Intent intent) throws ClassNotFoundException {
        AppCompatActivity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class),
                intent).create().start().resume().visible().get();
        System.out.println("  screen " + screen.getLocalClassName()
                + ", action bar \"" + screen.getSupportActionBar().getTitle() + "\"");
        print(screen.findViewById(android.R.id.content));
        return screen;
    }

    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            System.out.println("    " + view.getClass().getSimpleName() + " \""
                    + ((TextView) view).getText() + "\"");
        }
    }
}
