package es.cyrolia.games.best.top.cyrolia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class R3Test {

    private final r3 screen = Robolectric.buildActivity(r3.class).setup().get();

    @Test
    public void spinAndRateEachDoTheirOwnJob() {
        screen.random = Wheel.fixed(260); // end 980: 100 is under the pointer
        assertEquals("Rock✊", Wheel.spin(screen, R.id.button1));
        screen.findViewById(R.id.button3).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void everyBandOfTheThreeWayWheelHasItsLabel() {
        // End angles are 720 + the random value; the segment under the pointer sits at 360 - end % 360.
        screen.random = Wheel.fixed(120); // 240
        assertEquals("Paper ✋ ", Wheel.spin(screen, R.id.button1));
        screen.random = Wheel.fixed(0); // 360: upper half of the segment around 0
        assertEquals("Scissor ✌", Wheel.spin(screen, R.id.button1));
        screen.random = Wheel.fixed(330); // 30: its lower half
        assertEquals("Scissor ✌", Wheel.spin(screen, R.id.button1));
    }
}
