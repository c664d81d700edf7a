/*
 * Activity that shows the names of the user and the branch, both injected from Core's object
 * graph.
 */
package ie.calbenor.fennec.mcnultyperformance.views.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.R;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.models.User;

import javax.inject.Inject;

/**
 * Shows who is logged in and at which branch
 */
public class DashBoardView extends Activity {
    @Inject
    User user;
    @Inject
    Branch branch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the setText calls below, which read both fields.
        Core.instance.graph.inject(this);
        setContentView(R.layout.dashboard);
        ((TextView) findViewById(R.id.user)).setText(user.name);
        ((TextView) findViewById(R.id.branch)).setText(branch.name);
    }
}
