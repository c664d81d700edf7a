/*
 * Launch activity that routes on saved state. With a branch already loaded it goes straight on;
 * otherwise it shows SelectBranchDialog and waits for a BranchSelectedEvent on the bus. The chosen
 * branch is saved under the "branch" preference and set on Core before going on. The "user"
 * preference then decides between the dashboard and the login.
 */
package ie.calbenor.fennec.mcnultyperformance.views.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.events.ui.BranchSelectedEvent;
import ie.calbenor.fennec.mcnultyperformance.views.authentication.AuthenticationView;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView;

/**
 * Start of the app: asks for the branch once, then goes on to the login or the dashboard
 */
public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before registering, so this instance never subscribes, and onDestroy skips the
        // unregister because branch is non-null.
        if (Core.instance.branch != null) {
            goOn();
            return;
        }
        Core.instance.bus.register(this);
        if (savedInstanceState == null) {
            // Only on first creation, because the fragment manager restores a dialog already
            // shown.
            new SelectBranchDialog().show(getFragmentManager(), "branch");
        }
    }

    @Override
    protected void onDestroy() {
        // Still waiting for a branch: a new Splash takes over the restored dialog
        if (Core.instance.branch == null) {
            Core.instance.bus.unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onBranchSelected(BranchSelectedEvent event) {
        // Unregistered here because onDestroy skips it once branch is set below.
        Core.instance.bus.unregister(this);
        Core.instance.preferences.edit().putString("branch", event.branch.id).apply();
        Core.instance.branch = event.branch;
        goOn();
    }

    private void goOn() {
        boolean loggedIn = Core.instance.preferences.contains("user");
        startActivity(new Intent(this, loggedIn ? DashBoardView.class : AuthenticationView.class));
        finish();
    }
}
