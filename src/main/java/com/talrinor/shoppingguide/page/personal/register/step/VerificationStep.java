/*
 * Declares a BaseStep subtype whose one added operation, execute, takes no arguments and returns
 * nothing.
 */
package com.talrinor.shoppingguide.page.personal.register.step;

import com.talrinor.shoppingguide.base.BaseStep;

public interface VerificationStep extends BaseStep {
    void execute();
}
