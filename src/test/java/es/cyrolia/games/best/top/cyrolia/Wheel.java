package es.cyrolia.games.best.top.cyrolia;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.util.Random;

/** Spins a started wheel screen to an end angle that the test chose. */
final class Wheel {

    /** A Random whose nextInt gives value, so a spin's end angle is the screen's offset + value. */
    static Random fixed(final int value) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }

    /** Clicks the spin button, runs the wheel's animation to its end and returns the result. */
    static String spin(Activity screen, int spinButton) {
        screen.findViewById(spinButton).performClick();
        Animation rotate = screen.findViewById(R.id.iv_wheel).getAnimation();
        rotate.setStartTime(0);
        rotate.getTransformation(rotate.getDuration() + 1, new Transformation());
        return ((TextView) screen.findViewById(R.id.textView)).getText().toString();
    }
}
