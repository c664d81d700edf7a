/*
 * Empty fragment with no behaviour beyond Fragment's own.
 */
package ie.calbenor.fennec.mcnultyperformance.views.dashboard.fragments;

import android.app.Fragment;

public class EventList extends Fragment {
}
