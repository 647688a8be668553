package es.cyrolia.games.best.top.cyrolia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class R1Test {

    @Test
    public void spinShowsTheNumberUnderThePointer() {
        r1 screen = Robolectric.buildActivity(r1.class).setup().get();
        // End angles are 750 + the random value; the segment under the pointer sits at 360 - end % 360.
        screen.random = Wheel.fixed(290); // 40: the fourth segment of 0, 32, 15, 19, 4
        assertEquals("4  \u2588", Wheel.spin(screen, R.id.button1));
        screen.random = Wheel.fixed(330); // 360: upper half of the 0 segment
        assertEquals("0", Wheel.spin(screen, R.id.button1));
        screen.random = Wheel.fixed(328); // 2: lower half of the 0 segment
        assertEquals("0", Wheel.spin(screen, R.id.button1));
    }
}
