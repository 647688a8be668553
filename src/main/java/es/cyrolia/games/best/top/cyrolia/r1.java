/*
 * Runs a spinning-wheel screen whose wheel image stops on one of 37 numbered segments. A click on
 * the spin button starts a slowing rotation. It begins at the angle the last spin left and ends at
 * a new random total angle. When it ends, currentNumber turns that angle into a label for the text
 * view. The fields degree and degree_old carry the angle from one spin to the next. Other buttons
 * open s1f or s1w or the app's store page, and a banner ad loads when the screen is created.
 */
package es.cyrolia.games.best.top.cyrolia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Views and spin state are set up by onCreate and OnClickButtonListener, then used only from click
 * and animation callbacks on the main thread.
 */
public class r1 extends AppCompatActivity {

    /**
     * Half the width of one segment: 2 × 4.8648 ≈ 9.73 degrees, and 37 × 9.73 ≈ 360, so every
     * boundary in currentNumber is an odd multiple of this value.
     */
    private static final float Factor = 4.8648F;
    Button spinButton, shareButton, infoButton, rateButton;
    TextView textView;
    ImageView iv_wheel;

    /**
     * degree holds the total clockwise turn chosen by the last spin, possibly many turns;
     * degree_old is that total reduced to [0, 360) and starts the next animation.
     */
    int degree = 0, degree_old = 0;

    Random random;

    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.activity_r1);

        // The Mobile Ads SDK is initialized with the app ID before the banner request is built and
        // loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // shareButton must be assigned before OnClickButtonListener runs, because that method sets
        // its listener first.
        shareButton = findViewById(R.id.buttonf);
        infoButton = findViewById(R.id.buttonw);
        OnClickButtonListener();

        infoButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                final Intent i = new Intent(r1.this,s1w.class);
                startActivity(i);
            }
        });


    }

    /**
     * Looks up the rate and spin buttons, text view and wheel image, creates the Random, and
     * attaches the share, rate and spin listeners; onCreate calls it once.
     */
    public void OnClickButtonListener() {

        shareButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                final Intent i = new Intent(r1.this,s1f.class);
                startActivity(i);
            }
        });
        rateButton = findViewById(R.id.button3);
        rateButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                // startActivity throws when no app can open the store link; the catch shows a
                // toast and logs the trace so the screen stays open.
                try {
                    Intent viewIntent =
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=es.cyrolia.games.best.top.cyrolia"));
                    startActivity(viewIntent);

                } catch(Exception e) {
                    Toast.makeText(getApplicationContext(),"Unable to Connect Try Again...",
                            Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });


        spinButton = findViewById(R.id.button1);
        textView = findViewById(R.id.textView);
        iv_wheel = findViewById(R.id.iv_wheel);
        random = new Random();

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new rotation starts where the last one stopped; whole turns are dropped so
                // the start lies in [0, 360).
                degree_old = degree % 360;

                // The target is in [750, 4349], so even from a start of 359 the wheel turns at
                // least 391 degrees. Example: nextInt returns 250, so degree is 1000.
                degree = random.nextInt(3600) + 750;

                // The pivot is the image's centre, at half its width and half its height.
                RotateAnimation rotate = new RotateAnimation(degree_old, degree,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                // The spin lasts 3.6 seconds for any distance, so longer targets start faster; the
                // decelerate interpolator slows the wheel toward the end.
                rotate.setDuration(3600);
                // Keeps the wheel at its final angle, which the next spin's degree_old depends on.
                rotate.setFillAfter(true);
                rotate.setInterpolator(new DecelerateInterpolator());

                rotate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Clears the previous result while the wheel turns.
                        textView.setText("");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Positive angles turn the view clockwise, so the wheel angle under a
                        // fixed point is 360 minus the remainder, a value in [1, 360]. Example:
                        // degree 1000 leaves 280, giving currentNumber(80); 80 / 4.8648 ≈ 16.4,
                        // which falls between 15 and 17 and gives "17  █".
                        textView.setText(currentNumber(360 - (degree % 360)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                iv_wheel.startAnimation(rotate);
            }
        });

    }

    // Maps the wheel's angle to the label of the segment under the pointer.
    private String currentNumber(int degree) {
        // The int argument is compared with float bounds, so each test runs in float; the bands
        // are half-open and adjacent, so each angle from 0 to 360 falls in exactly one.
        String text = "";

        // Spans about 4.86 to 14.59 degrees, next to the segment centred on 0.
        if (degree >= Factor && degree < (3 * Factor)) {
            text = "32 \u25a0";
        }
        if (degree >= (3 * Factor) && degree < (5 * Factor)) {
            text = "15  \u2588";
        }
        if (degree >= (5 * Factor) && degree < (7 * Factor)) {
            text = "19 \u25a0";
        }
        if (degree >= (7 * Factor) && degree < (9 * Factor)) {
            text = "4  \u2588";
        }
        if (degree >= (9 * Factor) && degree < (11 * Factor)) {
            text = "21 \u25a0";
        }
        if (degree >= (11 * Factor) && degree < (13 * Factor)) {
            text = "2  \u2588";
        }

        if (degree >= (13 * Factor) && degree < (15 * Factor)) {
            text = "25 \u25a0";
        }
        if (degree >= (15 * Factor) && degree < (17 * Factor)) {
            text = "17  \u2588";
        }
        if (degree >= (17 * Factor) && degree < (19 * Factor)) {
            text = "34 \u25a0";
        }
        if (degree >= (19 * Factor) && degree < (21 * Factor)) {
            text = "6  \u2588";
        }
        if (degree >= (21 * Factor) && degree < (23 * Factor)) {
            text = "27 \u25a0";
        }
        if (degree >= (23 * Factor) && degree < (25 * Factor)) {
            text = "13  \u2588";
        }
        if (degree >= (25 * Factor) && degree < (27 * Factor)) {
            text = "36 \u25a0";
        }
        if (degree >= (27 * Factor) && degree < (29 * Factor)) {
            text = "11  \u2588";
        }
        if (degree >= (29 * Factor) && degree < (31 * Factor)) {
            text = "30 \u25a0";
        }
        if (degree >= (31 * Factor) && degree < (33 * Factor)) {
            text = "8  \u2588";
        }
        if (degree >= (33 * Factor) && degree < (35 * Factor)) {
            text = "23";
        }
        if (degree >= (35 * Factor) && degree < (37 * Factor)) {
            text = "10  \u2588";
        }
        if (degree >= (37 * Factor) && degree < (39 * Factor)) {
            text = "5";
        }
        if (degree >= (39 * Factor) && degree < (41 * Factor)) {
            text = "24  \u2588";
        }
        if (degree >= (41 * Factor) && degree < (43 * Factor)) {
            text = "16";
        }
        if (degree >= (43 * Factor) && degree < (45 * Factor)) {
            text = "33  \u2588";
        }
        if (degree >= (45 * Factor) && degree < (47 * Factor)) {
            text = "1";
        }
        if (degree >= (47 * Factor) && degree < (49 * Factor)) {
            text = "20";
        }
        if (degree >= (49 * Factor) && degree < (51 * Factor)) {
            text = "14";
        }
        if (degree >= (51 * Factor) && degree < (53 * Factor)) {
            text = "31";
        }
        if (degree >= (53 * Factor) && degree < (55 * Factor)) {
            text = "9";
        }
        if (degree >= (55 * Factor) && degree < (57 * Factor)) {
            text = "22";
        }
        if (degree >= (57 * Factor) && degree < (59 * Factor)) {
            text = "18";
        }
        if (degree >= (59 * Factor) && degree < (61 * Factor)) {
            text = "29";
        }
        if (degree >= (61 * Factor) && degree < (63 * Factor)) {
            text = "7";
        }
        if (degree >= (63 * Factor) && degree < (65 * Factor)) {
            text = "28";
        }
        if (degree >= (65 * Factor) && degree < (67 * Factor)) {
            text = "12";
        }
        if (degree >= (67 * Factor) && degree < (69 * Factor)) {
            text = "35";
        }
        if (degree >= (69 * Factor) && degree < (71 * Factor)) {
            text = "3";
        }
        if (degree >= (71 * Factor) && degree < (73 * Factor)) {
            text = "26";
        }
        // 73 × Factor ≈ 355.1 and 75 × Factor ≈ 364.9, so this band also takes 360, the value for
        // a whole number of turns.
        if (degree >= (73 * Factor) && degree < (75 * Factor)) {
            text = "0";
        }
        // Since 75 × Factor exceeds 360, only [0, Factor) matches here, the lower half of the
        // segment centred on 0.
        if(degree >= (75 * Factor) && degree < 360 || (degree >= 0 && degree < Factor)) {
            text = "0" ;
        }
        // Returned as is to onAnimationEnd, which shows it in the text view.
        return text;
    }
}
