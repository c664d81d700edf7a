/*
 * Holds two string constants naming GCM token-sent and registration-complete markers.
 */
package ie.calbenor.fennec.mcnultyperformance.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

}
