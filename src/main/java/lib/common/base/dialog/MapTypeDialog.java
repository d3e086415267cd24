/*
 * Binds three text views to map types 1 to 3 by position and highlights the one equal to
 * currentType. A tap reports that type to the listener and then closes the dialog. A currentType
 * outside 1 to 3 leaves none highlighted.
 */
package lib.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lannerel.qqwxsjdt.R;

/** Picks the map layer: normal 1, traffic 2, satellite 3; the current one is selected and blue. */
public class MapTypeDialog extends Dialog {
    public interface OnMapTypeSelectListener {
        void onMapTypeSelected(int type);
    }

    public MapTypeDialog(Context context, OnMapTypeSelectListener listener, int currentType) {
        super(context);
        setContentView(R.layout.dialog_map_type);
        int[] ids = {R.id.tvNormal, R.id.tvTraffic, R.id.tvSatellite};
        for (int i = 0; i < ids.length; i++) {
            // Types follow the order of ids, tvNormal 1, tvTraffic 2 and tvSatellite 3, and each
            // lambda captures its own type.
            int type = i + 1;
            TextView tv = findViewById(ids[i]);
            tv.setSelected(type == currentType);
            tv.setTextColor(type == currentType ? 0xFF2F80ED : 0xFF999999);
            tv.setOnClickListener(v -> {
                listener.onMapTypeSelected(type);
                dismiss();
            });
        }
    }
}
