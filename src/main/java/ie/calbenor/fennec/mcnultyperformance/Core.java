/*
 * Application subclass that, on start, publishes itself as the static instance and builds the
 * shared state the rest of the app reads through it: private preferences, an Otto event bus, an
 * OrmLite database with Branch and User tables, the SyncHelper for backend calls and the Dagger
 * object graph. Activities and fragments reach all of these through Core.instance, so onCreate
 * must have run before they do. The branch field is loaded from the id saved under the "branch"
 * preference.
 */
package ie.calbenor.fennec.mcnultyperformance;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.squareup.otto.Bus;

import dagger.ObjectGraph;

import ie.calbenor.fennec.mcnultyperformance.injectors.BasicModule;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.models.User;
import ie.calbenor.fennec.mcnultyperformance.utis.SyncHelper;

import java.sql.SQLException;

/**
 * The application: holds the bus, the database, the backend and the injection graph
 */
public class Core extends Application {
    /**
     * Set in onCreate; any static read before the application is created gives null.
     */
    public static Core instance;

    public Bus bus;
    public SyncHelper syncHelper;
    public SharedPreferences preferences;
    public Branch branch;
    public ObjectGraph graph;
    private OrmLiteSqliteOpenHelper database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("GLOFOX", Context.MODE_PRIVATE);
        bus = new Bus();
        // Database file core.db at schema version 1. Its onCreate makes both tables only when the
        // file is first created, and an SQLException is rethrown unchecked, so start-up fails
        // rather than going on without tables.
        database = new OrmLiteSqliteOpenHelper(this, "core.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db, ConnectionSource source) {
                try {
                    TableUtils.createTable(source, Branch.class);
                    TableUtils.createTable(source, User.class);
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int oldVersion, int newVersion) {
            }
        };
        syncHelper = new SyncHelper(this);
        graph = ObjectGraph.create(new BasicModule(this));
        // queryForId gives null when no row has the saved id, which leaves branch null; Splash
        // takes that as the sign to ask for a branch.
        branch = getDao(Branch.class).queryForId(preferences.getString("branch", ""));
    }

    /**
     * The DAO is keyed by String ids, matching Branch and User, and reports SQL errors as
     * RuntimeException instead of checked exceptions.
     */
    public <T> RuntimeExceptionDao<T, String> getDao(Class<T> type) {
        return database.getRuntimeExceptionDao(type);
    }

    /**
     * Refreshes the stored branches from the backend
     */
    public void requestSync() {
        // With a null callback the branches are only stored, and a failure is only logged.
        syncHelper.syncBranches(null);
    }
}
