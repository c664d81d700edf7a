/*
 * Adapts BasicModule to Dagger's runtime graph. The constructor gives ModuleAdapter the keys of
 * the classes whose members may be injected, plus the module flags, and getBindings registers one
 * ProvidesBinding per provider method under the fully qualified name of its return type. Each
 * nested adapter keeps the module instance, and its get() only delegates to the matching
 * BasicModule method, so all lookups happen there. Only the Core binding is marked singleton;
 * every other type is obtained again on each injection.
 */
package ie.calbenor.fennec.mcnultyperformance.injectors;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.models.User;

import javax.inject.Provider;

public final class BasicModule$$ModuleAdapter extends ModuleAdapter<BasicModule> {
  /**
   * Each "members/" key names a class whose fields the graph may inject; the list mirrors the
   * injects array on BasicModule, with the nested EventDates$ClassDatesAdapter written with a
   * dollar sign.
   */
  private static final String[] INJECTS = { "members/ie.calbenor.fennec.mcnultyperformance.views.namespace.NamespaceView", "members/ie.calbenor.fennec.mcnultyperformance.views.splash.SelectBranchDialog", "members/ie.calbenor.fennec.mcnultyperformance.views.authentication.AuthenticationView", "members/ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView", "members/ie.calbenor.fennec.mcnultyperformance.views.profile.ProfileView", "members/ie.calbenor.fennec.mcnultyperformance.views.profile.fragments.Notifications", "members/ie.calbenor.fennec.mcnultyperformance.views.dashboard.fragments.EventList", "members/ie.calbenor.fennec.mcnultyperformance.conversations.ChatActivity", "members/ie.calbenor.fennec.mcnultyperformance.views.dashboard.fragments.EventDates$ClassDatesAdapter", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public BasicModule$$ModuleAdapter() {
    // Arguments in order: the module class, the injectable keys, no static injections, no
    // overriding of other bindings, no included modules, a complete module, and a library module.
    super(BasicModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, BasicModule module) {
    map.contributeProvidesBinding("ie.calbenor.fennec.mcnultyperformance.Core", new ProvideCoreProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("ie.calbenor.fennec.mcnultyperformance.models.Branch", new ProvideCurrentBranchProvidesAdapter(module));
    map.contributeProvidesBinding("ie.calbenor.fennec.mcnultyperformance.models.User", new ProvidesCurrentUserProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvidesInflaterProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new ProvideInputMethodManagerProvidesAdapter(module));
  }

  public static final class ProvideCoreProvidesAdapter extends ProvidesBinding<Core> implements Provider<Core> {
    private final BasicModule module;

    public ProvideCoreProvidesAdapter(BasicModule module) {
      // The second argument true marks the binding as singleton, matching @Singleton on
      // provideCore, so the graph calls get() once and reuses the Core it returns.
      super("ie.calbenor.fennec.mcnultyperformance.Core", true, "ie.calbenor.fennec.mcnultyperformance.injectors.BasicModule", "provideCore");
      this.module = module;
      // Marks the binding as part of a library module, so the graph does not report it as unused.
      setLibrary(true);
    }

    @Override public Core get() {
      return module.provideCore();
    }
  }

  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final BasicModule module;

    public ProvideSharedPreferencesProvidesAdapter(BasicModule module) {
      // false makes this binding non-singleton, so provideSharedPreferences is called for every
      // injection.
      super("android.content.SharedPreferences", false, "ie.calbenor.fennec.mcnultyperformance.injectors.BasicModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override public SharedPreferences get() {
      return module.provideSharedPreferences();
    }
  }

  public static final class ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager> implements Provider<InputMethodManager> {
    private final BasicModule module;

    public ProvideInputMethodManagerProvidesAdapter(BasicModule module) {
      // Non-singleton: the system service is looked up again from Core on each injection.
      super("android.view.inputmethod.InputMethodManager", false, "ie.calbenor.fennec.mcnultyperformance.injectors.BasicModule", "provideInputMethodManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public InputMethodManager get() {
      return module.provideInputMethodManager();
    }
  }

  public static final class ProvidesInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater> implements Provider<LayoutInflater> {
    private final BasicModule module;

    public ProvidesInflaterProvidesAdapter(BasicModule module) {
      // Non-singleton: the inflater is looked up again from Core on each injection.
      super("android.view.LayoutInflater", false, "ie.calbenor.fennec.mcnultyperformance.injectors.BasicModule", "providesInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override public LayoutInflater get() {
      return module.providesInflater();
    }
  }

  public static final class ProvidesCurrentUserProvidesAdapter extends ProvidesBinding<User> implements Provider<User> {
    private final BasicModule module;

    public ProvidesCurrentUserProvidesAdapter(BasicModule module) {
      // Non-singleton: the user is read again on each injection, so it reflects the id stored in
      // preferences at that moment.
      super("ie.calbenor.fennec.mcnultyperformance.models.User", false, "ie.calbenor.fennec.mcnultyperformance.injectors.BasicModule", "providesCurrentUser");
      this.module = module;
      setLibrary(true);
    }

    @Override public User get() {
      return module.providesCurrentUser();
    }
  }

  public static final class ProvideCurrentBranchProvidesAdapter extends ProvidesBinding<Branch> implements Provider<Branch> {
    private final BasicModule module;

    public ProvideCurrentBranchProvidesAdapter(BasicModule module) {
      // Non-singleton: the branch is read again on each injection, so it follows the current
      // "branch" preference.
      super("ie.calbenor.fennec.mcnultyperformance.models.Branch", false, "ie.calbenor.fennec.mcnultyperformance.injectors.BasicModule", "provideCurrentBranch");
      this.module = module;
      setLibrary(true);
    }

    @Override public Branch get() {
      return module.provideCurrentBranch();
    }
  }
}
