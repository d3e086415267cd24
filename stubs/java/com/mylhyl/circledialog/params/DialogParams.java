// Stand-in for CircleDialog: dialog options.
package com.mylhyl.circledialog.params;

public class DialogParams {
    /** Canceled on touch outside. */
    public boolean j = true;
}
