/*
 * Builds a plain-text share intent with a store link and launches it twice. The first launch is
 * open to any app that accepts ACTION_SEND. The second is limited by setPackage to one package. If
 * that package is absent the second launch throws ActivityNotFoundException, which is caught.
 */
package es.cyrolia.games.best.top.cyrolia;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class s1f extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s1f);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Best GAME  .. DOWNLOAD IT" +
                        "https://play.google.com/store/apps/details?id=es.cyrolia.games.best.top.cyrolia");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
        sendIntent.setPackage("com.facebook.katana");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            // Facebook is not installed; the unrestricted send above has already started.
        }

    }
}
