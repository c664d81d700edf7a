/*
 * Fragment with no behaviour of its own, holding a nested ArrayAdapter subclass that passes 0 as
 * its layout resource.
 */
package ie.calbenor.fennec.mcnultyperformance.views.dashboard.fragments;

import android.app.Fragment;
import android.content.Context;
import android.widget.ArrayAdapter;

public class EventDates extends Fragment {

    public static class ClassDatesAdapter extends ArrayAdapter<Object> {
        public ClassDatesAdapter(Context context) {
            super(context, 0);
        }
    }
}
