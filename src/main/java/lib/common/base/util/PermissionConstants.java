/*
 * Holds fine and coarse location, requested together as one array.
 */
package lib.common.base.util;

import android.Manifest;

public final class PermissionConstants {
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
