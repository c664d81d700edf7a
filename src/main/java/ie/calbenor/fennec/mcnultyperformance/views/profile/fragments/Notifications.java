/*
 * Empty fragment with no behaviour beyond Fragment's own.
 */
package ie.calbenor.fennec.mcnultyperformance.views.profile.fragments;

import android.app.Fragment;

public class Notifications extends Fragment {
}
