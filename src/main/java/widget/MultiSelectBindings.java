package widget;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.CallbackAdapter;
import app.switches.SwitchListAdapter;

import com.talreren.demo.ui.customizedviews.multiselection.MultiSelectView;

/**
 * The binding adapters of MultiSelectView (multiselect., bindings. and io.MultiSelectBindings are
 * the same class): its items, a name per flag, and the mask of the checked ones. closeFinally is
 * kotlin's Closeable.closeFinally.
 */
public abstract class MultiSelectBindings {

    /** Shows the items of names (flag to name) with the tips of tips (flag to tip, may be null). */
    public static void setItems(MultiSelectView view, Map names, Map tips) {
        LinkedHashMap<Long, String> items = new LinkedHashMap<>();
        for (Object entry : names.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            items.put(((Number) item.getKey()).longValue(), String.valueOf(item.getValue()));
        }
        long mask = getSelectedMask(view);
        SwitchListAdapter adapter = new SwitchListAdapter(items, view.getMode(), new CallbackAdapter(23, view));
        if (tips != null) {
            String[] descriptions = new String[items.size()];
            int i = 0;
            for (Long flag : items.keySet()) {
                Object tip = tips.get(flag);
                descriptions[i++] = tip != null ? tip.toString() : null;
            }
            adapter.setDescriptions(descriptions);
        }
        adapter.setCheckedMask(mask);
        view.setAdapter(adapter);
    }

    public static void setSelectedMask(MultiSelectView view, long mask) {
        SwitchListAdapter adapter = (SwitchListAdapter) view.getAdapter();
        if (adapter.getCheckedMask() != mask) {
            adapter.setCheckedMask(mask);
        }
    }

    public static long getSelectedMask(MultiSelectView view) {
        return ((SwitchListAdapter) view.getAdapter()).getCheckedMask();
    }

    public static long getSelectionMask(MultiSelectView view) {
        return getSelectedMask(view);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
