package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.b.a.a_2;
import com.telnotro.zhibei.app.di.module.MyModule;

public final class DaggerMyComponent$Builder {
  MyModule myModule;

  com.jess.arms.b.a.a_2 appComponent;

  DaggerMyComponent$Builder() {}

  /**
   * Returns this for chaining. Calling it again replaces the earlier value.
   */
  public DaggerMyComponent$Builder myModule(MyModule myModule) {
    this.myModule = c.a(myModule);
    return this;
  }

  public DaggerMyComponent$Builder appComponent(a_2 appComponent) {
    this.appComponent = c.a(appComponent);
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
      throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
    }
    return new DaggerMyComponent(this);
  }
}
