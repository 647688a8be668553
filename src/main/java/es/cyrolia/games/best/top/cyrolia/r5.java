/*
 * Runs a yes/no wheel screen split into six 60-degree segments. A spin click turns the wheel image
 * from where the last spin stopped to a new random total angle. When the animation ends, that
 * total is folded into an angle under a fixed point. currentNumber then returns "Yes" or "No" with
 * a thumb sign for display. onCreate loads the banner ad and wires the info button, then
 * OnClickButtonListener wires the share, rate and spin buttons.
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

public class r5 extends AppCompatActivity {

    /**
     * Half of one 60-degree segment; six segments of 2 × 30 cover 360, one of them centred on 0.
     */
    private static final float Factor = 30F;
    Button spinButton, shareButton, rateButton, infoButton;
    TextView textView;
    ImageView iv_wheel;

    /**
     * Total turn of the last spin, and that total modulo 360, which starts the next spin.
     */
    int degree = 0, degree_old = 0;

    Random random;

    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups, which search this layout.
        setContentView(R.layout.activity_r5);

        // The SDK is initialized with the app ID before the banner request is loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        shareButton = findViewById(R.id.buttonf);
        infoButton = findViewById(R.id.buttonw);
        // Runs after shareButton is assigned, since this method sets its listener first.
        OnClickButtonListener();

        infoButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                final Intent i = new Intent(r5.this,s1w.class);
                startActivity(i);
            }
        });
    }
    public void OnClickButtonListener() {

        shareButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                final Intent i = new Intent(r5.this,s1f.class);
                startActivity(i);
            }
        });
        rateButton = findViewById(R.id.button3);
        rateButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                // The store link opens through ACTION_VIEW; if startActivity throws, a toast is
                // shown and the trace logged.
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

        // The spin button on this screen has the id button5.
        spinButton = findViewById(R.id.button5);
        textView = findViewById(R.id.textView);
        iv_wheel = findViewById(R.id.iv_wheel);
        random = new Random();

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The spin starts from the angle the fill-after left the wheel at, with full turns
                // removed.
                degree_old = degree % 360;

                // The target is in [720, 4319]; the wheel turns about its centre for 3.6 seconds
                // and slows at the end.
                degree = random.nextInt(3600) + 720;

                RotateAnimation rotate = new RotateAnimation(degree_old, degree,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                rotate.setDuration(3600);
                rotate.setFillAfter(true);
                rotate.setInterpolator(new DecelerateInterpolator());

                rotate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Clears the last answer during the spin.
                        textView.setText("");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The argument is in [1, 360]. Example: degree 1000 gives 280, so
                        // currentNumber(80) lands in the 30–90 band.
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
    private String currentNumber(int degree){
        // Bounds are floats and each band is half-open; every angle in [0, 360] falls in one band,
        // and the labels alternate Yes and No around the wheel.
        String text="";

        if(degree >= Factor && degree < (3*Factor)){
            text="Yes 👍";
        }
        if(degree >= (3*Factor) && degree < (5*Factor)){
            text="No 👎";
        }
        if(degree >= (5*Factor) && degree < (7*Factor)){
            text="YES 👍";
        }
        if(degree >= (7*Factor) && degree < (9*Factor)){
            text="NO 👎 ";
        }
        if(degree >= (9*Factor) && degree < (11*Factor)){
            text="Yes 👍";
        }
        if(degree >= (11*Factor) && degree < (13*Factor)){
            text="No 👎";
        }
        // 13 × 30 = 390 exceeds 360, so only [0, 30) matches here; with the 330 to 390 band above,
        // it forms the No segment centred on 0, which also takes 360.
        if(degree >= (13*Factor) && degree < 360
                || degree >= 0 && degree < Factor) {
            text = "No 👎" ;
        }
        // Returned to onAnimationEnd for display.
        return text;
    }
}
