/*
 * Base activity that sets up a lazily created component manager and injects AppActivity's members
 * once a context is available. The constructors register the listener, and the listener calls
 * inject(). inject() takes the component from the manager and casts it to
 * AppActivity_GeneratedInjector. The default view model factory is wrapped so view model requests
 * pass through the component.
 */
package com.vallaria.thearabic.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that a manager published under the lock is fully visible to threads
   * that read it without locking.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures members are injected at most once, even if inject() is called more than once.
   */
  private boolean injected = false;

  Hilt_AppActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AppActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models the component knows about come from the
    // component and all others fall back to the normal factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppActivity_GeneratedInjector) generatedComponent()).injectAppActivity(((AppActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
    // the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
