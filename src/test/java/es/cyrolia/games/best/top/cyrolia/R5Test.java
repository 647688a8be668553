package es.cyrolia.games.best.top.cyrolia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class R5Test {

    @Test
    public void spinAnswersNoOnBothHalvesOfTheSegmentAroundZero() {
        r5 screen = Robolectric.buildActivity(r5.class).setup().get();
        // End angles are 720 + the random value; the segment under the pointer sits at 360 - end % 360.
        screen.random = Wheel.fixed(0); // 360
        assertEquals("No 👎", Wheel.spin(screen, R.id.button5));
        screen.random = Wheel.fixed(350); // 10
        assertEquals("No 👎", Wheel.spin(screen, R.id.button5));
    }
}
