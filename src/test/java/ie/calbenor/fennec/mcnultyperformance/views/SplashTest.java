/*
 * Robolectric tests of start-up routing. On a first start with nothing saved, the launcher opens
 * Splash, which lists the two served branches in order, saves the tapped one and, with no user
 * saved, goes to the login. With a branch and a user saved, a rerun of Core.onCreate loads the
 * branch, so Splash shows no dialog and goes straight to the dashboard.
 */
package ie.calbenor.fennec.mcnultyperformance.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;

import ie.calbenor.fennec.mcnultyperformance.Backend;
import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.views.authentication.AuthenticationView;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView;
import ie.calbenor.fennec.mcnultyperformance.views.splash.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstStartListsServedBranchesAndSavesTheChosenOne() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Core);
        // Checks that the manifest makes Splash the launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The adapter starts empty and fills only when the branch request answers.
        Backend.await(() -> dialog.getListView().getAdapter().getCount() > 0);
        ListAdapter names = dialog.getListView().getAdapter();
        assertEquals(2, names.getCount());
        assertEquals("Dublin Docklands", names.getItem(0));
        assertEquals("Cork City", names.getItem(1));

        // Item 1 is the second branch, b2. Otto delivers the posted event synchronously on this
        // thread, so the assertions that follow need no waiting.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("b2", Core.instance.preferences.getString("branch", null));
        assertEquals("Cork City", Core.instance.branch.name);
        assertEquals(AuthenticationView.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedBranchAndUserGoStraightToTheDashboardAfterARestart() {
        Branch branch = new Branch();
        branch.id = "b1";
        Core.instance.getDao(Branch.class).create(branch);
        Core.instance.preferences.edit().putString("branch", "b1").putString("user", "u1").apply();
        // Reruns Core's start-up by hand so that branch is loaded from the row and preference just
        // written.
        Core.instance.onCreate();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(DashBoardView.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
