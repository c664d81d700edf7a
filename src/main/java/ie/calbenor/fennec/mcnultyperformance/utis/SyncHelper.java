/*
 * Wraps the Retrofit backend for the namespace named in the app's string resources, and writes
 * each successful answer into Core's database before passing it on. Calls are asynchronous: the
 * Backend methods return at once, and Retrofit later calls success or failure, which forward to a
 * SyncCallback. loginUser also records the user's id under the "user" preference, which Splash
 * checks to choose between the login and the dashboard.
 */
package ie.calbenor.fennec.mcnultyperformance.utis;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.R;
import ie.calbenor.fennec.mcnultyperformance.facades.UserData;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.models.User;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import timber.log.Timber;

/**
 * Talks to the backend and stores what it answers
 */
public class SyncHelper {

    interface Backend {
        @POST("/login/{method}")
        void login(@Path("method") String method, @Body UserData data, Callback<User> callback);

        @GET("/namespaces/{namespace}/branches")
        void branches(@Path("namespace") String namespace, Callback<List<Branch>> callback);
    }

    private final Core core;
    private final String namespace;
    private final Backend backend;

    /**
     * The namespace and the endpoint are read once here and stay fixed for the life of this
     * helper.
     */
    public SyncHelper(Core core) {
        this.core = core;
        this.namespace = core.getString(R.string.namespace);
        this.backend = new RestAdapter.Builder().setEndpoint(core.getString(R.string.backend_url)).build()
                .create(Backend.class);
    }

    /**
     * Logs the user in, stores it and saves its id under "user"
     */
    public void loginUser(String method, String credential, String password, final SyncCallback<User> callback) {
        UserData data = new UserData();
        data.namespace = namespace;
        data.login = credential;
        data.password = password;
        backend.login(method, data, new Callback<User>() {
            @Override
            public void success(User user, Response response) {
                // Stored before the id is saved, so the id written below already has a row behind
                // it; createOrUpdate overwrites a row with the same id.
                core.getDao(User.class).createOrUpdate(user);
                core.preferences.edit().putString("user", user.id).apply();
                callback.onFinishSync(user);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Stores the namespace's branches; the callback may be null
     */
    public void syncBranches(final SyncCallback<List<Branch>> callback) {
        backend.branches(namespace, new Callback<List<Branch>>() {
            @Override
            public void success(List<Branch> branches, Response response) {
                RuntimeExceptionDao<Branch, String> dao = core.getDao(Branch.class);
                // Each branch is inserted, or overwritten when its id already exists; stored rows
                // missing from the answer are kept.
                for (Branch branch : branches) {
                    dao.createOrUpdate(branch);
                }
                if (callback != null) {
                    callback.onFinishSync(branches);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Logged even when a callback handles the error, so failures from requestSync's
                // null callback still leave a trace.
                Timber.e(error, "Branch sync failed");
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
}
