/*
 * Finds the note editor and character counter in a TakeNotesActivity's view tree and assigns them
 * to its fields. unbind clears them again. The one-argument constructor searches the window's
 * decor view. A missing or wrongly typed view makes binding fail with an exception.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class TakeNotesActivity_ViewBinding implements Unbinder {
  private TakeNotesActivity target;

  @UiThread
  public TakeNotesActivity_ViewBinding(TakeNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeNotesActivity_ViewBinding(TakeNotesActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeNotesActivity target = this.target;
    // unbind works only once. A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_content_count = null;
  }
}
