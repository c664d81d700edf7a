/*
 * Empty activity with no behaviour beyond Activity's own.
 */
package ie.calbenor.fennec.mcnultyperformance.views.namespace;

import android.app.Activity;

public class NamespaceView extends Activity {
}
