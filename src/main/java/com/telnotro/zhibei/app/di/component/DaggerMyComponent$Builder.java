package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.di.module.MyModule;

public final class DaggerMyComponent$Builder {
  MyModule myModule;

  com.jess.arms.di.component.AppComponent appComponent;

  DaggerMyComponent$Builder() {}

  /**
   * Returns this for chaining. Calling it again replaces the earlier value.
   */
  public DaggerMyComponent$Builder myModule(MyModule myModule) {
    this.myModule = Preconditions.checkNotNull(myModule);
    return this;
  }

  public DaggerMyComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  /**
   * Both myModule and appComponent must be set first. Otherwise an IllegalStateException names the
   * missing type.
   */
  public MyComponent build() {
    if (myModule == null) {
      throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerMyComponent(this);
  }
}
