/*
 * Empty activity with no behaviour beyond Activity's own.
 */
package ie.calbenor.fennec.mcnultyperformance.conversations;

import android.app.Activity;

public class ChatActivity extends Activity {
}
