// Stand-in for CircleDialog: progress options.
package com.mylhyl.circledialog.params;

public class ProgressParams {
    /** Progress colour (0: the theme's). */
    public int m;
}
