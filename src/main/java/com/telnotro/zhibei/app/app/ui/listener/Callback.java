/*
 * Declares one nested listener interface used to request moving between questions.
 */
package com.telnotro.zhibei.app.app.ui.listener;

public class Callback {
    public interface ChangeQuestion {
        /**
         *
         * @param prev : true代表上一题
         */
        void showNextQuestion(boolean prev);
    }
}
