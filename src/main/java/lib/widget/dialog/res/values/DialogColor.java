package lib.widget.dialog.res.values;

/**
 * BACKGROUND is ARGB: alpha 0x80 is 128 of 255, about half opaque, over black.
 */
public final class DialogColor {
    /** Translucent black behind the dialogs. */
    public static final int BACKGROUND = 0x80000000;
}
