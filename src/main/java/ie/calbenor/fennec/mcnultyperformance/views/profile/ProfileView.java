/*
 * Empty activity with no behaviour beyond Activity's own.
 */
package ie.calbenor.fennec.mcnultyperformance.views.profile;

import android.app.Activity;

public class ProfileView extends Activity {
}
