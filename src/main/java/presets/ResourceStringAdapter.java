package presets;

import androidx.lifecycle.MutableLiveData;

import fragment.ListenerTarget;

import java.util.List;

/**
 * A list of items labelled by string resources. A row click (ClickListener type 2) publishes the
 * text of the chosen item in result.
 */
public abstract class ResourceStringAdapter extends ListenerTarget {
    public List<Object> items;
    public final MutableLiveData<String> result = new MutableLiveData<>();
}
