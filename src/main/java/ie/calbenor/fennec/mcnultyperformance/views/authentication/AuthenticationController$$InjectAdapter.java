package ie.calbenor.fennec.mcnultyperformance.views.authentication;

import dagger.internal.Binding;
import dagger.internal.Linker;

import ie.calbenor.fennec.mcnultyperformance.Core;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides instances of {@link AuthenticationController} through constructor injection. Note that
 * this type does not implement MembersInjector.
 */
public final class AuthenticationController$$InjectAdapter
extends Binding<AuthenticationController>
implements Provider<AuthenticationController> {
  private Binding<Core> core;

  /** Used internally. */
  public AuthenticationController$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get() builds a new controller
    // that registers itself on the bus again.
    super("ie.calbenor.fennec.mcnultyperformance.views.authentication.AuthenticationController", "members/ie.calbenor.fennec.mcnultyperformance.views.authentication.AuthenticationController", false, AuthenticationController.class);
  }

  /** Used internally to link bindings/providers together at run time. */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
        // attach must run before get(), or core is still null.
        core = (Binding<Core>) linker.requestBinding("ie.calbenor.fennec.mcnultyperformance.Core", AuthenticationController.class, getClass().getClassLoader());
        }

  /** Used internally to get dependencies of the binding. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Core is needed only for construction, so nothing goes in injectMembersBindings.
        getBindings.add(core);
        }

  @Override
  public AuthenticationController get() {
        return new AuthenticationController(core.get());
        }

}
