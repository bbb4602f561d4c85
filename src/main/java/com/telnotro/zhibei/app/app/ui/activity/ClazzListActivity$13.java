package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

class ClazzListActivity$13 implements View.OnClickListener {
   final ClazzListActivity activity;
   ClazzListActivity$13(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Retries whatever page was last requested, not necessarily page 1.
      this.activity.requestData(this.activity.pageNo);
      this.activity.layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
   }
}
