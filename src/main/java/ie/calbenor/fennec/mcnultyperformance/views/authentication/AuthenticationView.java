/*
 * Activity that hosts the Login fragment and reacts to login results posted on Core's bus. A
 * success opens DashBoardView and closes this screen, while an error shows its message as a toast.
 * It gets an AuthenticationController injected from the object graph, and it stays registered with
 * the bus from onCreate to onDestroy.
 */
package ie.calbenor.fennec.mcnultyperformance.views.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.views.authentication.fragments.Login;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView;

import javax.inject.Inject;

/**
 * Shows the login; its controller talks to the backend
 */
public class AuthenticationView extends Activity {
    @Inject
    AuthenticationController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Core.instance.graph.inject(this);
        // Only on first creation: after a recreation the fragment manager restores the Login
        // fragment itself, so adding it again would stack a second form.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new Login()).commit();
        }
        Core.instance.bus.register(this);
    }

    @Override
    protected void onDestroy() {
        Core.instance.bus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onLoginSuccess(AuthenticationController.LoginSuccessEvent event) {
        startActivity(new Intent(this, DashBoardView.class));
        finish();
    }

    @Subscribe
    public void onLoginError(AuthenticationController.LoginErrorEvent event) {
        Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
    }
}
