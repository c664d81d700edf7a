/*
 * Robolectric tests that drive the real login form against the server started by Backend.start. A
 * wrong password must show the 401 status as a toast, save no user and start nothing. The right
 * password must save user u1, finish the login screen and open a dashboard showing the user's name
 * and the stored branch's name.
 */
package ie.calbenor.fennec.mcnultyperformance.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import ie.calbenor.fennec.mcnultyperformance.Backend;
import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.R;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.views.authentication.AuthenticationView;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationViewTest {
    private AuthenticationView view;

    @Before
    public void startLogin() throws Exception {
        Backend.start();
        // setup() takes the activity through resume, so the Login fragment is attached and its
        // views can be found from the activity.
        view = Robolectric.buildActivity(AuthenticationView.class).setup().get();
    }

    private void logIn(String credential, String password) {
        ((TextView) view.findViewById(R.id.credential)).setText(credential);
        ((TextView) view.findViewById(R.id.password)).setText(password);
        // The click posts the LoginClickEvent; what follows runs asynchronously, hence the
        // Backend.await calls in the tests.
        view.findViewById(R.id.login).performClick();
    }

    @Test
    public void wrongPasswordShowsTheErrorAndSavesNoUser() throws Exception {
        logIn("aoife@example.com", "sprint5");
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expected text is the HTTP status and reason from RetrofitError's message, not the
        // JSON error body.
        assertEquals("401 Unauthorized", ShadowToast.getTextOfLatestToast());
        assertFalse(Core.instance.preferences.contains("user"));
        assertEquals(null, shadowOf(view).getNextStartedActivity());
    }

    @Test
    public void rightPasswordOpensTheDashboardWithUserAndBranch() throws Exception {
        Branch branch = new Branch();
        branch.id = "b1";
        branch.name = "Dublin Docklands";
        // Stored before logging in so that the dashboard opened afterwards has branch b1 to show.
        Core.instance.getDao(Branch.class).create(branch);
        Core.instance.preferences.edit().putString("branch", "b1").apply();

        logIn("aoife@example.com", "tr4ining");
        Backend.await(() -> view.isFinishing());
        assertEquals("u1", Core.instance.preferences.getString("user", null));
        Intent next = shadowOf(view).getNextStartedActivity();
        assertEquals(DashBoardView.class.getName(), next.getComponent().getClassName());

        DashBoardView dashboard = Robolectric.buildActivity(DashBoardView.class, next).setup().get();
        assertEquals("Aoife Byrne", ((TextView) dashboard.findViewById(R.id.user)).getText().toString());
        assertEquals("Dublin Docklands", ((TextView) dashboard.findViewById(R.id.branch)).getText().toString());
    }
}
