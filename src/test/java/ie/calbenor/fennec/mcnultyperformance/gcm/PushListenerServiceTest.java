/*
 * Robolectric tests of the push listener service. A delivered message should raise a notification
 * titled with Core's current branch name that opens Splash. setNotification should post a big-text
 * notification that opens DashBoardView and start a branch sync. Setup stores branch b1 under a
 * name the backend does not serve, so a changed name proves the sync wrote it.
 */
package ie.calbenor.fennec.mcnultyperformance.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import ie.calbenor.fennec.mcnultyperformance.Backend;
import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView;
import ie.calbenor.fennec.mcnultyperformance.views.splash.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {
    private Branch branch;
    private ServiceController<PushListenerService> service;

    @Before
    public void saveBranch() {
        branch = new Branch();
        branch.id = "b1";
        branch.name = "Old name";
        Core.instance.getDao(Branch.class).create(branch);
        Core.instance.branch = branch;
        // The extras act as a push message's data; the GcmListenerService base hands "from" and
        // the extras to onMessageReceived when the service is started.
        Intent push = new Intent().putExtra("from", "/topics/classes").putExtra("message", "Spin class at 7");
        service = Robolectric.buildService(PushListenerService.class, push).create();
    }

    private Notification notification(int id) {
        NotificationManager manager = (NotificationManager) Core.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void messageShowsNotificationTitledWithTheBranchOpeningSplash() {
        // Delivers the Intent built in setup. The test expects the notification under id 0, with a
        // "default" identifier extra on the Intent it opens.
        service.startCommand(0, 1);
        Notification shown = notification(0);
        assertEquals("Old name", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Spin class at 7", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), opens.getComponent().getClassName());
        assertEquals("default", opens.getStringExtra("identifier"));
    }

    @Test
    public void setNotificationShowsBigTextOpeningDashboardAndSyncsBranches() throws Exception {
        Backend.start();
        service.get().setNotification("Timetable changed", 7);
        Notification shown = notification(7);
        assertEquals("Timetable changed", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(DashBoardView.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // Waits for the asynchronous sync to bring the table to two rows: b1 renamed plus one new
        // branch.
        Backend.await(() -> Core.instance.getDao(Branch.class).countOf() == 2);
        assertEquals("Dublin Docklands", Core.instance.getDao(Branch.class).queryForId("b1").name);
        assertEquals(2, Core.instance.getDao(Branch.class).countOf());
    }
}
