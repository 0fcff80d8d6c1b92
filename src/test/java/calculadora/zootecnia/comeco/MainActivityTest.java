/*
 * Starts the app from the launch intent its package manager reports, which checks that the
 * manifest points at the start screen. It then clicks each calculator button in turn and checks
 * which screen that click asks to open.
 */
package calculadora.zootecnia.comeco;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachCalculator() throws Exception {
        // The start activity comes from the manifest's launcher entry rather than from the class
        // itself, so a change to the launcher entry makes this test fail.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("calculadora.zootecnia.comeco");
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(start, launch).setup().get();

        // buttons and screens are parallel arrays: the button at each index must open the screen
        // at that same index.
        int[] buttons = {R.id.buttonSilo, R.id.buttonCalculo, R.id.buttonEstatistica, R.id.buttonPasto};
        Class<?>[] screens = {Silo.class, calculo.class, estatistica.class, pasto.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent started by its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
