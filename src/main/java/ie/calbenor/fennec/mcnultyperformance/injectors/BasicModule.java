/*
 * Supplies application-wide objects to the Dagger graph, all obtained from the single Core given
 * to the constructor. Core is bound as a singleton. SharedPreferences, the current Branch and
 * User, LayoutInflater and InputMethodManager are produced on each injection from Core's
 * preferences, DAOs and system services. Branch and User are looked up by the ids stored under
 * "branch" and "user" in core.preferences.
 */
package ie.calbenor.fennec.mcnultyperformance.injectors;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import dagger.Provides;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.conversations.ChatActivity;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.models.User;
import ie.calbenor.fennec.mcnultyperformance.views.authentication.AuthenticationView;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.fragments.EventDates;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.fragments.EventList;
import ie.calbenor.fennec.mcnultyperformance.views.namespace.NamespaceView;
import ie.calbenor.fennec.mcnultyperformance.views.profile.ProfileView;
import ie.calbenor.fennec.mcnultyperformance.views.profile.fragments.Notifications;
import ie.calbenor.fennec.mcnultyperformance.views.splash.SelectBranchDialog;

import javax.inject.Singleton;

/**
 * Basic module for the dependency injection of the application
 */
@dagger.Module(injects = {NamespaceView.class, SelectBranchDialog.class, AuthenticationView.class, DashBoardView.class,
        ProfileView.class, Notifications.class, EventList.class, ChatActivity.class, EventDates.ClassDatesAdapter.class},library = true)
public class BasicModule {
    private final Core core;

    /**
     * Constructor
     * @param core the application core
     */
    public BasicModule(Core core){
        this.core = core;
    }

    /**
     * Core provider
     * @return the core
     */
    @Provides @Singleton Core provideCore(){
        return this.core;
    }

    /**
     * Shared preferences provider
     * @return shared preferences
     */
    @Provides SharedPreferences provideSharedPreferences(){
        // Opens the app's preference file under the fixed name shown, and MODE_PRIVATE keeps it
        // readable only by this app.
        return this.core.getSharedPreferences("GLOFOX", Context.MODE_PRIVATE);
    }

    /**
     * Current branch provider
     * @return the current branch
     */
    @Provides Branch provideCurrentBranch() {
        // The id comes from core.preferences under "branch", with an empty-string default when
        // unset, and the result is whatever the Branch DAO's queryForId returns for that id.
        return this.core.getDao(Branch.class).queryForId(this.core.preferences.getString("branch", ""));
    }

    /**
     * Current user provider
     * @return the current user
     */
    @Provides User providesCurrentUser(){
        // Same lookup as the branch, but with the id stored under "user" and the User DAO.
        return this.core.getDao(User.class).queryForId(this.core.preferences.getString("user", ""));
    }

    /**
     * LayoutInflater provider
     * @return the layout inflater
     */
    @Provides LayoutInflater providesInflater(){
        // getSystemService returns Object, hence the cast, and the service is taken from the
        // application-level Core context.
        return (LayoutInflater) core.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * InputMethod manager provider
     * @return the input method manager
     */
    @Provides InputMethodManager provideInputMethodManager(){
        return (InputMethodManager) core.getSystemService(Service.INPUT_METHOD_SERVICE);
    }
}
