/*
 * Fragment showing the login form. A click on the login button posts a LoginClickEvent on Core's
 * bus, carrying the method "email" and the current texts of the credential and password fields.
 * The call to the backend is left to whatever bus subscriber handles that event.
 */
package ie.calbenor.fennec.mcnultyperformance.views.authentication.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.R;

/**
 * The login form: an email and a password
 */
public class Login extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.login, container, false);
        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // The texts are read at click time, not when the view is built, so the event
                // carries what the user has typed.
                Core.instance.bus.post(new LoginClickEvent("email", text(view, R.id.credential), text(view, R.id.password)));
            }
        });
        return view;
    }

    /**
     * Casts the found view to TextView; an id missing from the layout gives null here, and the
     * getText call then throws a NullPointerException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static class LoginClickEvent {
        public String method;
        public String credential;
        public String password;

        public LoginClickEvent(String method, String credential, String password) {
            this.method = method;
            this.credential = credential;
            this.password = password;
        }
    }
}
