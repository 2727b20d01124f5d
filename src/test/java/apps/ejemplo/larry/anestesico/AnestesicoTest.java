/*
 * Drives MainActivity under Robolectric by building it, typing weight and age, clicking buttons
 * and reading what the shadows recorded: started intents, toasts and dialogs. The dose tests take
 * the intent a click queued and build the dose screen from it. Before that, they build a blank
 * start screen, so any result computed there can rest only on that intent. The expiry test zeroes
 * the static catalog_outdated first, so the expected count of 1 comes from its own start alone.
 */
package apps.ejemplo.larry.anestesico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, run from MainActivity as Android would start it (here under Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class AnestesicoTest {

    /**
     * setup() runs create, start, resume and visible in order, so the views and dialogs that
     * onCreate makes already exist on return.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The text goes in after setup, so onCreate has already run and cannot overwrite it; every
     * call builds a new activity.
     */
    private MainActivity startWith(String weight, String age) {
        MainActivity main = start();
        ((TextView) main.findViewById(R.id.pes)).setText(weight);
        ((TextView) main.findViewById(R.id.edad)).setText(age);
        return main;
    }

    /** Types weight 70, clicks the button and launches the intent it started, as Android would. */
    private <T extends Activity> T openDoseScreen(int button, Class<T> screen) {
        MainActivity main = startWith("70", "30");
        main.findViewById(button).performClick();
        // The shadow hands back the intent the click queued; a null, as the validation test
        // expects, means the click started nothing.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A dose screen restored after its process ended has only its intent: a start screen
        // made since holds no weight.
        startWith("", "");
        // setup() runs the dose screen's onCreate with the captured intent as its starting intent.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity screen, int id) {
        // toString drops any spans so the check compares plain text only.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Chooses the option, clicks calc and checks both results. */
    private static void assertCalc(Activity screen, int option, String svc, String cvc) {
        ((RadioButton) screen.findViewById(option)).setChecked(true);
        // The option must be checked before this click, because calc reads whichever option is
        // checked at that moment.
        screen.findViewById(R.id.calc).performClick();
        assertEquals(svc, text(screen, R.id.svc));
        assertEquals(cvc, text(screen, R.id.cvc));
    }

    @Test
    public void startShowsTheExpiryDialogThatOnlyTheBuyButtonCloses() {
        // The field is static and outlives each activity, so it is reset before counting.
        MainActivity.catalog_outdated = 0;
        start();
        assertEquals(1, MainActivity.catalog_outdated);
        AlertDialog expiry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(expiry.isShowing());
        assertEquals("Fecha Caducidad", shadowOf(expiry).getTitle().toString());
        // A dialog that is not cancelable ignores back presses and outside touches.
        assertFalse(shadowOf(expiry).isCancelable());
        assertEquals("Sí comprar ahora", expiry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void doseButtonsAskForWeightAndAgeBeforeOpeningAScreen() {
        MainActivity noAge = startWith("70", "");
        noAge.findViewById(R.id.amid).performClick();
        MainActivity noWeight = startWith("", "30");
        noWeight.findViewById(R.id.este).performClick();
        // The toast count spans both activities; 2 means each click showed exactly one toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("INGRESE LOS DATOS REQUERIDOS.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noAge).getNextStartedActivity());
        assertNull(shadowOf(noWeight).getNextStartedActivity());
    }

    /**
     * Runs under the es-ES locale; the expected results still use a dot and begin with a space.
     */
    @Test
    @Config(qualifiers = "es-rES")
    public void amidaComputesEachOptionFromTheTypedWeight() {
        Amida amida = openDoseScreen(R.id.amid, Amida.class);
        // Both results stay hidden and prilo and bupi stay disabled until calc is clicked.
        assertEquals(View.INVISIBLE, amida.findViewById(R.id.svc).getVisibility());
        assertEquals(View.INVISIBLE, amida.findViewById(R.id.cvc).getVisibility());
        assertFalse(amida.findViewById(R.id.prilo).isEnabled());
        assertFalse(amida.findViewById(R.id.bupi).isEnabled());

        // The expected values follow from the weight of 70 carried in the intent, so a change to
        // that input changes every expected string.
        assertCalc(amida, R.id.lido, " 13.61", " 8.56");
        assertEquals(View.VISIBLE, amida.findViewById(R.id.svc).getVisibility());
        assertEquals(View.VISIBLE, amida.findViewById(R.id.cvc).getVisibility());
        assertCalc(amida, R.id.mepi, " 5.7", " 5.7");
        // For art only svc gets a value; cvc is expected to be empty.
        assertCalc(amida, R.id.art, " 6.81", "");
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void esterComputesEachOptionFromTheTypedWeight() {
        ester ester = openDoseScreen(R.id.este, ester.class);
        assertCalc(ester, R.id.lido, " 11.67", " 7.78");
        assertCalc(ester, R.id.mepi, " 7.78", " 5.19");
    }

    @Test
    public void eachImageButtonShowsItsOwnTextAndImageUntilClosed() {
        MainActivity main = start();
        // Each row pairs a button with the drawable its dialog must show, and texts at the same
        // index holds that dialog's message.
        int[][] cases = {{R.id.emb, R.drawable.emb}, {R.id.pka, R.drawable.pka}, {R.id.fda, R.drawable.fda}};
        String[] texts = {
            "Indicaciones de uso de anestesicos locales en embarazadas y mujeres en perido de lactancia: ",
            "Indicaciones en pka: ",
            "Clasificación de la FDA"};
        for (int i = 0; i < cases.length; i++) {
            main.findViewById(cases[i][0]).performClick();
            Dialog modal = ShadowDialog.getLatestDialog();
            assertTrue(modal.isShowing());
            assertEquals(texts[i], ((TextView) modal.findViewById(R.id.dimelo)).getText().toString());
            ImageView photo = modal.findViewById(R.id.photo_view);
            // The shadow records which resource id the drawable was built from, so the check pins
            // the exact image.
            assertEquals(cases[i][1], shadowOf(photo.getDrawable()).getCreatedFromResId());
            modal.findViewById(R.id.close).performClick();
            assertFalse(modal.isShowing());
        }
    }
}
