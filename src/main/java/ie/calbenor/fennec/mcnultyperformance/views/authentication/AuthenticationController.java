/*
 * Turns login click events from the event bus into a login call through the sync helper, then
 * posts the outcome back on the same bus as a success or error event. The constructor registers
 * the instance with the bus, so its subscriber method starts receiving events once injection
 * builds it. Nested classes define the result events; only the login ones are posted here.
 */
package ie.calbenor.fennec.mcnultyperformance.views.authentication;

import com.squareup.otto.Subscribe;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.models.User;
import ie.calbenor.fennec.mcnultyperformance.utis.SyncCallback;
import ie.calbenor.fennec.mcnultyperformance.views.authentication.fragments.Login;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class AuthenticationController {

    @Inject
    public AuthenticationController(Core core) {
        this.core = core;
        // Core is assigned first because the handler reads it as soon as it is registered.
        this.core.bus.register(this);
    }

    Core core;

    @Subscribe
    public void onLogin(Login.LoginClickEvent event) {
        // The event's method, credential and password pass through unchanged; the result reaches
        // listeners only through the bus.
        core.syncHelper.loginUser(event.method, event.credential, event.password, new SyncCallback<User>() {
            @Override
            public void onFinishSync(User user) {
                // The returned user is dropped; listeners learn only that login succeeded.
                core.bus.post(new LoginSuccessEvent());
            }

            @Override
            public void onError(RetrofitError error) {
                // Only the error's message text is passed on, not the error itself.
                core.bus.post(new LoginErrorEvent(error.getMessage()));
            }
        });
    }

    /**
     * Events
     */

    public static class LoginSuccessEvent {

    }

    public static class LoginErrorEvent {
        public String message;

        public LoginErrorEvent(String message) {
            this.message = message;
        }
    }

    public static class RegistrationSuccessEvent {
        public User user;

        public RegistrationSuccessEvent(User user) {
            this.user = user;
        }
    }

    public static class RegistrationErrorEvent {
        public String message;

        public RegistrationErrorEvent(String message) {
            this.message = message;
        }
    }

    public static class RecoverSuccessEvent {
        public String message;

        public RecoverSuccessEvent(String message) {
            this.message = message;
        }
    }

    public static class RecoverErrorEvent {
        public String message;

        public RecoverErrorEvent(String message) {
            this.message = message;
        }
    }

}
